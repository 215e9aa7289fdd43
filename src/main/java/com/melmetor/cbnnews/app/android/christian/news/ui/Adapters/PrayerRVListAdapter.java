/*
 * Shows a calendar list of PrayerDay rows, each with an optional month header, the weekday name,
 * the day number, and one clickable line per prayer that day. The prayer lines are TextViews built
 * in code on every bind inside ll_prayer_articles. Tapping a line passes its Prayer to
 * PrayerCalendarCallback.prayerArticleClicked.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.PrayerCalendarCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Prayer;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerDay;
import com.melmetor.cbnnews.app.android.christian.news.R;

import java.util.ArrayList;
import java.util.List;

public class PrayerRVListAdapter extends RecyclerView.Adapter<PrayerRVListAdapter.ViewHolder>
{
    private List<String> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private PrayerCalendarCallback prayerCalendarCallback;
    private Context mContext;
    private int height;
    private ArrayList<PrayerDay> prayerDayList;

    // data is passed into the constructor
    public PrayerRVListAdapter(Context context, PrayerCalendarCallback prayerCalendarCallback, ArrayList<PrayerDay> prayerDayList) {
        // Built once from the constructor's context and reused for every row inflation.
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.prayerDayList = prayerDayList;
        this.prayerCalendarCallback = prayerCalendarCallback;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = mInflater.inflate(R.layout.prayerday_list_layout, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view.
    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        if(prayerDayList != null) {

            PrayerDay day = prayerDayList.get(position);

            day.getCalendar();
            String monName = day.getCurrentPrayerMonth();
            // Only days that carry a month name show the header; on other days it is GONE, so the
            // row takes no space for it.
            if(monName != null){
                holder.tv_month_name.setVisibility(View.VISIBLE);
                holder.tv_month_name.setText(day.getCurrentPrayerMonth());
            }else{
                holder.tv_month_name.setVisibility(View.GONE);
            }
            String dayNum = String.valueOf(day.getDayOfMonth());
            holder.tv_dayName.setText(day.getWeekdayName());
            holder.tv_day_of_month.setText(dayNum);

            // Article lines from an earlier binding are cleared first, so binding the same holder again
            // does not duplicate them or keep another day's lines.
            holder.ll_prayer_articles.removeAllViews();
            // The child count is always zero here right after removeAllViews, so the lines are
            // rebuilt on every bind.
            if (holder.ll_prayer_articles.getChildCount() < 1) {
                for (int i = 0; i < day.getPrayerList().size(); i++) {
                    // The prayer list holds untyped elements, so each one is cast to Prayer.
                    Prayer prayer = (Prayer) day.getPrayerList().get(i);
                    // Each line is one text line at 16 sp in the cbn_blue color, with pixel
                    // margins of 10 on the sides and 5 above and below, and 3 pixels of padding.
                    TextView tv = new TextView(mContext);
                    tv.setText(prayer.getNewsItem().getTitle());
                    tv.setTextColor(mContext.getResources().getColor(R.color.cbn_blue));
                    holder.ll_prayer_articles.addView(tv);
                    tv.setLines(1);
                    tv.setTextSize(16);
                    LinearLayout.LayoutParams params = new LinearLayout.
                            LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, 5, 10, 5);
                    tv.setPadding(3, 3, 3, 3);
                    // Set after addView, so these params replace the defaults the LinearLayout
                    // gave the view when it was added.
                    tv.setLayoutParams(params);

                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewsItem newsItem = new NewsItem();
                            newsItem.setNodeId(prayer.getNewsItem().getNodeId());
                            newsItem.setTitle(prayer.getNewsItem().getTitle());
                            // The callback receives the Prayer captured for this line, not the row
                            // position.
                            prayerCalendarCallback.prayerArticleClicked(prayer);
                        }
                    });
                }
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return prayerDayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tv_month_name;
        TextView tv_dayName;
        TextView tv_day_of_month;
        LinearLayout ll_prayer_articles;

        ViewHolder(View itemView)
        {
            super(itemView);
            ll_prayer_articles = itemView.findViewById(R.id.ll_prayer_articles);
            tv_month_name = itemView.findViewById(R.id.tv_month_name);
            tv_dayName = itemView.findViewById(R.id.tv_dayName);
            tv_day_of_month = itemView.findViewById( R.id.tv_day_of_month );
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    String getItem(int id) {
        return mData.get(id);
    }

    @Override
    public void onViewRecycled(PrayerRVListAdapter.ViewHolder holder)
    {
        // Only delegates to RecyclerView; old article lines are cleared at the start of the next
        // bind instead.
        super.onViewRecycled(holder);
    }


    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        // Without this call mClickListener stays null, and ViewHolder.onClick does nothing.
        this.mClickListener = itemClickListener;
    }

    // receives item click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
