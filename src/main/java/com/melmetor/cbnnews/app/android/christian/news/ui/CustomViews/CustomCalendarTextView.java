/*
 * Calendar day cell that tells a drag from a tap by the vertical distance between the down and up
 * events. It asks its parent not to intercept on every event and claims the gesture on down. On up
 * it either scrolls the CustomCalendarNestedScrollView two levels up by the drag distance or, for
 * a tap, passes the PrayerDay in its tag to the hosting PrayerCalendarActivity. Start coordinates
 * are held in yDown and xDown and are zeroed after each up.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerDay;
import com.melmetor.cbnnews.app.android.christian.news.PrayerCalendarActivity;

public class CustomCalendarTextView extends AppCompatTextView
{
    private float yDown = 0;
    private float xDown = 0;
    /**
     * Kept from the constructor so a tap can reach the activity; taps only act when the view was
     * created with a PrayerCalendarActivity as its context.
     */
    private Context mContext;

    public CustomCalendarTextView(Context context)
    {
        super(context);
        mContext = context;
    }

    public CustomCalendarTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
    }

    public CustomCalendarTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        int actionMasked = ev.getActionMasked();
        // Runs before the switch for every event, so the scroll view above cannot take over the
        // gesture; getParent() must be non-null here.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (actionMasked)
        {
            case MotionEvent.ACTION_DOWN:
                yDown = ev.getY();
                xDown = ev.getX();

                // Returning true on down is what makes the later move and up events arrive at this
                // view; every other path returns false.
                return true;

            case MotionEvent.ACTION_CANCEL:
                float curY = ev.getRawX();

                break;

            case MotionEvent.ACTION_UP:
                float diffX = ev.getX();
                float diffY = ev.getY() - yDown;
                // A vertical drag beyond 10px scrolls the calendar; anything smaller counts as a tap.
                boolean directionFlag = diffY > 10 || diffY < -10;
                if (directionFlag)
                {
                    // The scroll view must be the grandparent; at any other depth a drag is
                    // ignored.
                    if (getParent() != null && getParent().getParent() != null
                            && getParent().getParent() instanceof CustomCalendarNestedScrollView)
                    {
                        CustomCalendarNestedScrollView mScrollView =
                                (CustomCalendarNestedScrollView) getParent().getParent();
                        // Scrolls against the finger like a normal drag: lifting 50px above the
                        // start gives diffY -50, so the target becomes scrollY + 50 and the
                        // content moves up.
                        mScrollView.smoothScrollTo(0,mScrollView.getScrollY() - (int)diffY);
                    }

                }
                else if (!directionFlag && mContext != null && mContext instanceof PrayerCalendarActivity &&
                        getTag() != null && getTag() instanceof PrayerDay)
                {
                    // Whoever fills the calendar must set a PrayerDay as the tag; cells without
                    // one ignore taps.
                    PrayerDay pDay = (PrayerDay) getTag();
                    ((PrayerCalendarActivity) mContext).showPrayerOnList(pDay);
                }
                // Zeroed so the next gesture cannot measure from this one's start.
                yDown = 0;
                xDown = 0;
                break;
        }

        return false;
    }
}
