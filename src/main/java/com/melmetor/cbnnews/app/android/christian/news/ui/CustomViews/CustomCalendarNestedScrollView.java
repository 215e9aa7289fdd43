/*
 * Calendar scroll container that watches its incoming touch stream but always returns false from
 * onInterceptTouchEvent, so touches reach the children while the NestedScrollView scrolling is
 * inherited unchanged. On a down event it clears mShown and records a start position in mDownY. On
 * up or cancel it clears mIsScrolling, and on two further action codes it either resets the start
 * or stores movement relative to it. CustomCalendarTextView looks for this class two levels above
 * itself and scrolls it with smoothScrollTo.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CustomCalendarNestedScrollView extends NestedScrollView
{
    public CustomCalendarNestedScrollView(Context context)
    {
        super(context);
    }
    public CustomCalendarNestedScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public CustomCalendarNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    private boolean mShown;
    private int mTouchSlop;
    private float mDownY;
    private float yMovement;
    private boolean mIsScrolling;
    private Context context;

    /**
     * Signed offset from the stored start, truncated toward zero when cast to int: a current Y of
     * 130.7 with mDownY at 100 gives 30.
     */
    private int calculateDistanceY(MotionEvent ev)
    {
        return (int) (ev.getY() - mDownY);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mShown = false;
                mDownY = 0;

                mDownY = ev.getRawX();
                break;

            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsScrolling = false;

                break;
            case 8:
                mShown = false;
                mDownY = ev.getRawX();
                break;

            case 6: {
                // The offset is kept here and the scrolling flag stays set until an up or cancel
                // event clears it.
                yMovement = calculateDistanceY(ev);
                mIsScrolling = true;

                break;
            }
        }

        // Never intercepts; child views keep receiving the touch stream.
        return false;
    }
}
