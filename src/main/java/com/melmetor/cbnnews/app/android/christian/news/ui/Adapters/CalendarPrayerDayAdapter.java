/*
 * Fills a seven-column month grid with 42 cells, six rows of seven. onBindViewHolder maps each
 * grid position to a day of the month using the month's start-day offset, writes the day number
 * and adds one single-line text view per prayer on that day. A touch listener on each prayer view
 * compares the finger's Y at press and release, and a near-vertical-still release reports that
 * day's PrayerDay to the callback. One press coordinate stored on the adapter serves every prayer
 * view in the grid.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.PrayerCalendarCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Prayer;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerDay;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerMonth;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomCalendarTextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarPrayerDayAdapter extends RecyclerView.Adapter<CalendarPrayerDayAdapter.ViewHolder> {
    private int height;
    private LayoutInflater mInflater;
    private List<String> mData;
    private ItemClickListener mClickListener;
    private Context context;
    private boolean mIsScrolling, mShown;
    private int mTouchSlop;
    /**
     * Y of the latest ACTION_DOWN on any prayer view in this adapter; because it is shared, it
     * only holds the gesture currently in progress.
     */
    private float mDownY;
    private PrayerCalendarCallback prayerCalendarCallback;
    private float yMovement;
    private PrayerMonth prayerMonth;
    private ArrayList<PrayerDay> prayerDays;

    CalendarPrayerDayAdapter(PrayerCalendarCallback prayerCalendarCallback,
                             Context context, PrayerMonth prayerMonth,
                             int height) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.prayerMonth = prayerMonth;
        this.height = height;
        // Cached from the month, though binding reads prayerMonth.getPrayerDays() directly.
        this.prayerDays = prayerMonth.getPrayerDays();

        this.prayerCalendarCallback = prayerCalendarCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.prayer_day_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each cell gets one sixth of the supplied height, so six rows fill it; the cast-free
        // FrameLayout params assume ll_parent sits in a FrameLayout.
        holder.ll_parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height / 6));
        // Holders are recycled, so prayer views from a previously bound day are cleared before
        // this day's are added.
        holder.ll_tv_container.removeAllViews();

        if (prayerMonth != null) {

            int startDay = prayerMonth.getMonthStartDay();

            // Positions before startDay and past the month's last day stay empty. Example:
            // startDay 3 with 30 days makes positions 3 to 32 days 1 to 30, so position 10 becomes
            // day index 7 and shows "8", while positions 0 to 2 and 33 to 41 get no prayers.
            if (startDay <= position && position < startDay + prayerMonth.getNumDaysInMonth()) {

                final int day = position - startDay;
                holder.tv_day_of_month.setText(Integer.toString(day + 1));

                // The month may hold fewer PrayerDay entries than days, so later days simply show
                // no prayers.
                if (day < prayerMonth.getPrayerDays().size()) {
                    List<Prayer> prayerList = prayerMonth.getPrayerDays().
                            get(day).getPrayerList();


                    if (prayerList != null) {

                        for (int y = 0; y < prayerList.size(); y++) {
                            Prayer prayer = prayerList.get(y);

                            CustomCalendarTextView prayerTextView = new CustomCalendarTextView(context);
                            prayerTextView.setText(prayer.getNewsItem().getTitle());
                            prayerTextView.setBackground(context.getResources().getDrawable(R.drawable.prayer_background));
                            prayerTextView.setTextColor(context.getResources().getColor(R.color.white));


                            holder.ll_tv_container.addView(prayerTextView);

                            // false makes children views not scrollable
                            ViewCompat.setNestedScrollingEnabled(holder.sv_prayers, false);

                            prayerTextView.setLines(1);

                            prayerTextView.setTextSize(11);

                            LinearLayout.LayoutParams params = new LinearLayout
                                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            params.setMargins(10, 5, 10, 5);
                            prayerTextView.setPadding(3, 3, 3, 3);

                            prayerTextView.setLayoutParams(params);

                            // The listener captures the final day index, so a release on this view
                            // always reports the PrayerDay bound here.
                            prayerTextView.setOnTouchListener(new View.OnTouchListener() {
                                boolean sameTextViewDown = false;

                                @Override
                                public boolean onTouch(View v, MotionEvent event) {

                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_DOWN:
                                            mShown = false;
                                            // down touch is on an item,  record the y coordinate
                                            mDownY = event.getY();

                                            // Returning false leaves the event unconsumed, so the
                                            // surrounding views still receive it and can scroll.
                                            return false;

                                        case MotionEvent.ACTION_UP:
                                            // Positive when the finger moved down. Example: press
                                            // at Y 100 and release at 130 gives 30, inside the
                                            // 50-pixel band, so it counts as a tap; release at 160
                                            // gives 60 and is ignored as a scroll.
                                            int yDifference = calculateDistanceY(event);

                                            int oldYMovement = (int) yMovement;
                                            yMovement = yDifference;

                                            // only treat it as a tap when the finger barely moved vertically
                                            if (yDifference < 50 && yDifference > -50) {
                                                PrayerDay prayerDay = prayerMonth.getPrayerDays().get(day);
                                                prayerCalendarCallback.showPrayerOnList(prayerDay);
                                            }

                                            mIsScrolling = true;
                                            return false;


                                        default:
                                            break;
                                    }
                                    return false;
                                }
                            });

                        }

                    }
                }
            }
        }
    }

    String getItem(int id) {
        return mData.get(id);
    }

    /**
     * Reads the display height in pixels; the cast requires context to be an Activity.
     */
    private int getItemHeight() {

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        //height is in pixels
        int height = dm.heightPixels;

        return height;
    }

    /**
     * Truncates the float difference toward zero, so 49.9 becomes 49.
     */
    private int calculateDistanceY(MotionEvent ev) {
        return (int) (ev.getY() - mDownY);
    }

    @Override
    public int getItemCount() {
        // Fixed at six rows of seven so any month fits whatever weekday it starts on; cells
        // outside the month stay blank.
        return 42;
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_day_of_month;
        LinearLayout ll_parent, ll_tv_container;
        NestedScrollView sv_prayers;

        ViewHolder(View itemView) {
            super(itemView);
            ll_parent = (LinearLayout) itemView.findViewById(R.id.ll_parent);
            sv_prayers = (NestedScrollView) itemView.findViewById(R.id.sv_prayers);
            ll_tv_container = (LinearLayout) itemView.findViewById(R.id.ll_tv_container);
            tv_day_of_month = (TextView) itemView.findViewById(R.id.tv_day_of_month);
        }

        /**
         * Reports the holder's current adapter position, and does nothing when no listener has
         * been set.
         */
        @Override
        public void onClick(View view) {
            if (mClickListener != null)
                mClickListener.onItemClick(view, this.getAdapterPosition());
        }
    }
}
