/*
 * Like the plain calendar pager, supplies one ViewPager page per PrayerMonth, using the inflated
 * calendar list layout as both the page view and its key, so destroyItem and the identity check in
 * isViewFromObject line up. Each page's RecyclerView also gets a seven-column grid and its own
 * CalendarPrayerDayAdapter for that month. The shared callback and height are handed down, so taps
 * inside any page reach the same callback and every grid cell is sized from the same height.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.PrayerCalendarCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerMonth;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil;

import java.util.ArrayList;

public class DBCalendarPagerAdapter extends PagerAdapter {
    private ArrayList<PrayerMonth> monthList;
    private Context mContext;
    private PrayerCalendarCallback prayerCalendarCallback;
    private int height;

    public DBCalendarPagerAdapter(Context context, PrayerCalendarCallback prayerCalendarCallback,
                                  int height, ArrayList<PrayerMonth> monthList) {
        mContext = context;
        this.prayerCalendarCallback = prayerCalendarCallback;
        this.monthList = monthList;
        this.height = height;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        PrayerMonth month = monthList.get(position);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.calendar_list_layout, collection, false);
        RecyclerView rv_prayer_month_list = (RecyclerView) layout.findViewById(R.id.rv_prayer_month_list);

        // The page is attached before its list is configured; the RecyclerView lays out its cells
        // once it is measured inside the pager.
        collection.addView(layout);

        if(monthList != null && monthList.size() >= position) {
            // A new day adapter is built per page, so each month's grid binds only its own
            // PrayerMonth.
            CalendarPrayerDayAdapter prayerDayAdapter = new CalendarPrayerDayAdapter(prayerCalendarCallback,
                    mContext, monthList.get(position), height);
            // one column per weekday
            rv_prayer_month_list.setLayoutManager(new GridLayoutManager(mContext, 7));
            rv_prayer_month_list.setAdapter(prayerDayAdapter);
        }
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return monthList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PrayerMonth month = monthList.get(position);
        // The title comes from the month number through PrayerUtil, while getMonthName below uses
        // the month's stored name and year.
        return PrayerUtil.getMonthName(month.getMonth());
    }

    public String getMonthName(int position) {
        PrayerMonth month = monthList.get(position);

        return month.getMonthName() + " " + month.getYear();
    }
}
