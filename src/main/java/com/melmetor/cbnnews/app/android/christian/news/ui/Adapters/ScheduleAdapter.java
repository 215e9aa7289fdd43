/*
 * Binds a list of LiveScheduleItem rows to schedule rows in a RecyclerView. onCreateViewHolder
 * inflates one row layout, and ViewHolder looks up the time text, the title text and the row
 * container. onBindViewHolder hands each item's show name and timestamp to TimeUtil, which fills
 * both text views, then picks a dark or light background. A row with no item or no timestamp is
 * blanked instead, so a recycled view keeps no old text or colour.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.TimeUtil;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {
    /**
     * Set on each bind from the number of rows with a timestamp above the row, so the colour
     * alternates over those rows by position, whatever the order of bind calls.
     */
    boolean backGroundDark =true;
    /**
     * Held by reference as passed in. getItemCount reads its size with no null check, so the
     * constructor is expected to receive a non-null list.
     */
    private List<LiveScheduleItem> scheduleDataSet;
    /**
     * Used here only to resolve the two background colours during bind.
     */
    private Context context;
    public ScheduleAdapter(List<LiveScheduleItem> liveScheduleItems,Context context) {

        this.scheduleDataSet = liveScheduleItems;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_full_schedule_item, viewGroup, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if(this.scheduleDataSet!=null && this.scheduleDataSet.size()>-1){
            LiveScheduleItem item = scheduleDataSet.get(position);
            // A null item and a null timestamp both lead to the blank branch below.
            Long timestampToConvert = item != null ? item.getTimestamp() : null;
            if(item!=null && timestampToConvert!=null){
                TimeUtil.getLocalTimeWithShowTitle(item.getShowname(),timestampToConvert, viewHolder.tv_time,viewHolder.tv_showName_and_date);
                // Counts the rows above this one that have a timestamp. Example: if positions 0, 1
                // and 3 are timed and 2 is not, position 3 sees 2 and gets dark, and position 4
                // sees 3 and gets light. The scan restarts from 0 on every bind, so its cost grows
                // with position.
                int timedRowsAbove = 0;
                for (int i = 0; i < position; i++) {
                    if (scheduleDataSet.get(i) != null && scheduleDataSet.get(i).getTimestamp() != null) timedRowsAbove++;
                }
                backGroundDark = timedRowsAbove % 2 == 0;
                // After painting, the field is flipped to the opposite of this row's colour. The
                // next bind recomputes it before it is read.
                if(backGroundDark) {
                    viewHolder.ll_scheduleItem.setBackgroundColor(context.getResources().getColor(R.color.dark_black_background));
                   backGroundDark=false;

                }
                else{
                    viewHolder.ll_scheduleItem.setBackgroundColor(context.getResources().getColor(R.color.light_black_background));
                    backGroundDark=true;
                }
            }
            else{
                // Clearing is needed because the holder may have been recycled from a timed row
                // that set text and colour.
                viewHolder.tv_time.setText("");
                viewHolder.tv_showName_and_date.setText("");
                // A resource id of 0 removes the background drawable entirely.
                viewHolder.ll_scheduleItem.setBackgroundResource(0);
            }

        }

    }


    @Override
    public int getItemCount() {
        return scheduleDataSet.size();
    }

    /**
     * Caches the three views from list_full_schedule_item once per inflation, so each bind avoids
     * repeated findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_showName_and_date,tv_time;
        public LinearLayout ll_scheduleItem;

        public ViewHolder(View v){
            super(v);
            tv_showName_and_date=(TextView) v.findViewById(R.id.tv_showName_and_date);
            tv_time=(TextView)v.findViewById(R.id.tv_time);
            ll_scheduleItem=(LinearLayout)v.findViewById(R.id.ll_scheduleItem);

        }
    }
}
