/*
 * Feeds a ViewPager one page per PrayerMonth in monthList. instantiateItem inflates the calendar
 * list layout, adds it to the pager's container and returns that same view as the page key.
 * destroyItem removes that view, and isViewFromObject matches by identity, so the key and the page
 * view must stay one instance. Page count, page titles and the month-plus-year label all index
 * monthList by position, so every position must lie within its bounds.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.PrayerCalendarCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerMonth;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarPagerAdapter extends PagerAdapter {
    private ArrayList<PrayerMonth> monthList;
    private Context mContext;
    private PrayerCalendarCallback prayerCalendarCallback;
    private int height;
    private HashMap prayerList;

    public CalendarPagerAdapter(Context context, PrayerCalendarCallback prayerCalendarCallback,
                                ArrayList<PrayerMonth> monthList,
                                int height, HashMap prayerList) {
        mContext = context;
        this.prayerCalendarCallback = prayerCalendarCallback;
        this.monthList = monthList;
        this.height = height;
        this.prayerList = prayerList;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        PrayerMonth prayerMonth = monthList.get(position);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false so the call returns the page layout itself rather than
        // the container; it is attached explicitly with addView below, and a view can have only
        // one parent.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.calendar_list_layout, collection, false);
        RecyclerView rv_prayer_month_list = (RecyclerView) layout.findViewById(R.id.rv_prayer_month_list);

        collection.addView(layout);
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
        // Works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PrayerMonth month = monthList.get(position);
        // The title is derived from the month number through PrayerUtil, not from the month's
        // stored name as getMonthName below does.
        return PrayerUtil.getMonthName(month.getMonth());
    }

    public String getMonthName(int position) {
        PrayerMonth month = monthList.get(position);

        // Joins the month's stored name and year with a single space.
        return month.getMonthName() + " " + month.getYear();
    }
}
