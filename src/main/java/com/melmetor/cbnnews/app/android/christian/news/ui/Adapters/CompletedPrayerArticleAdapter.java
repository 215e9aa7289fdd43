/*
 * Shows a list of completed prayer articles as calendar-style rows, one per
 * CompletedPrayerArticle, with the month, weekday, day of month and the article's news title. The
 * constructor stores the article list. RecyclerView then calls onCreateViewHolder to inflate
 * prayer_list_layout and onBindViewHolder to fill a row. Each bind parses the article's date
 * string through PrayerUtil and looks at the article just before it to decide whether the month
 * label is shown. Row count is the size of the same list, so positions always index it directly.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.PrayerCalendarCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.CompletedPrayerArticle;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CompletedPrayerArticleAdapter extends RecyclerView.Adapter<CompletedPrayerArticleAdapter.ViewHolder>
{
    private List<String> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private PrayerCalendarCallback prayerCalendarCallback;
    private Context context;
    private int height;
    private HashMap prayerList;
    /**
     * Set to the month name of the most recently bound row that began a new month, so it follows
     * bind order, which changes with scrolling.
     */
    private String currentMonth;
    /**
     * Overwritten with the date string of whichever dated row was bound last.
     */
    private String curentDate;
    private ArrayList<CompletedPrayerArticle> completedPrayerArticles;

    // data is passed into the constructor
    public CompletedPrayerArticleAdapter(Context context,ArrayList<CompletedPrayerArticle> completedPrayerArticles, HashMap prayerList, PrayerCalendarCallback prayerCalendarCallback) {
        // Built once from the constructor's context and reused for every row inflation.
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.prayerCalendarCallback = prayerCalendarCallback;
        this.prayerList = prayerList;
        this.completedPrayerArticles = completedPrayerArticles;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = mInflater.inflate(R.layout.prayer_list_layout, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view.
    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // Replaces the row container's layout params on every bind with FrameLayout params of full
        // width and content height.
        holder.ll_parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      if(completedPrayerArticles != null) {

            // getItemCount returns this list's size, so position is always a valid index here.
            CompletedPrayerArticle articles = completedPrayerArticles.get(position);
            String date  = articles.getDate();

            if(date != null && !date.isEmpty()) {
                // One Calendar parsed from the date drives the month name, weekday and day number
                // below.
                Calendar calendar = PrayerUtil.convertStringDateToCalendar(date);
                String monName = PrayerUtil.getMonthNameByCalendar(calendar);
                holder.tv_month_name.setText(monName);

                // The month is compared with the previous article's month in the list. Articles in
                // March, March and April show "March", "" and "April".
                String prevMonth = null;
                if(position > 0) {
                    String prevDate = completedPrayerArticles.get(position - 1).getDate();
                    if(prevDate != null && !prevDate.isEmpty()) {
                        prevMonth = PrayerUtil.getMonthNameByCalendar(PrayerUtil.convertStringDateToCalendar(prevDate));
                    }
                }
                // prevMonth is also null when the previous article has no date, so a row after an
                // undated row shows its month again even if it matches.
                if(prevMonth == null || !prevMonth.equals(monName)){
                    currentMonth = monName;
                    holder.tv_month_name.setText( monName);
                }else{
                    holder.tv_month_name.setText("");
                }

                // The "EEEE" pattern gives the full weekday name, such as Monday, in the default
                // locale.
                String dayName = new SimpleDateFormat("EEEE").format(calendar.getTime());
                // DAY_OF_MONTH is 1 to 31 and is shown as plain text, for example "7".
                String dayNum = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

                holder.tv_dayName.setText( dayName);
                holder.tv_day_of_month.setText( dayNum);
                holder.tv_prayer.setText(articles.getNewsItem().getTitle());
                this.curentDate = date;
            } else {
                // Undated rows blank all three date views so a recycled holder does not keep the
                // previous row's values, but the title is still shown.
                holder.tv_month_name.setText("");
                holder.tv_dayName.setText("");
                holder.tv_day_of_month.setText("");
                holder.tv_prayer.setText(articles.getNewsItem().getTitle());
            }

            articles.getNewsItem().getTitle();


        }
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return completedPrayerArticles.size();
    }



    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tv_month_name;
        TextView tv_dayName;
        TextView tv_day_of_month;
        TextView tv_prayer;
        LinearLayout ll_tv_prayer_container;
        LinearLayout ll_parent;

        ViewHolder(View itemView)
        {
            super(itemView);
            ll_parent = itemView.findViewById(R.id.ll_parent);
            tv_month_name = itemView.findViewById(R.id.tv_month_name);
            ll_tv_prayer_container = itemView.findViewById(R.id.ll_tv_prayer_container);
            tv_dayName = itemView.findViewById(R.id.tv_dayName);
            tv_day_of_month = itemView.findViewById( R.id.tv_day_of_month );
            tv_prayer = itemView.findViewById(R.id.tv_prayer);
        }

        /**
         * Passes the holder's current adapter position to mClickListener, and does nothing when no
         * listener has been set through setClickListener.
         */
        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    String getItem(int id) {
        return mData.get(id);
    }


    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives item click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Casts the context to Activity, so it fails with ClassCastException if the adapter was built
     * with any other Context; returns the full display height in pixels.
     */
    private int getItemHeight() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

}
