/*
 * Lays out its children exactly as LinearLayout does. The three constructors pass their arguments
 * unchanged to the matching superclass constructors, so the view can be built in code or inflated
 * from XML, with or without a default style.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomCalendarLInearLayout extends LinearLayout
{
    private boolean mShown;
    private Context context;
    public CustomCalendarLInearLayout(Context context)
    {
        super(context);
    }
    public CustomCalendarLInearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public CustomCalendarLInearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    private float mDownY;
    private float yMovement;
    private boolean mIsScrolling;
}
