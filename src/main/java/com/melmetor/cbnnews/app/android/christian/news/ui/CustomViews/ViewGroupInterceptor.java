/*
 * LinearLayout that looks at down, move and up events in onInterceptTouchEvent without acting on
 * them and always returns false, so every touch passes through to its children. The one- and
 * two-argument constructors chain to the three-argument one with a null attribute set and style 0.
 * setCallback stores an ExoCallbacks reference and replaces any earlier one.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ExoCallbacks;

public class ViewGroupInterceptor extends LinearLayout {

    public ViewGroupInterceptor(Context context) {
        this(context, null, 0);
    }

    public ViewGroupInterceptor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewGroupInterceptor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    private com.melmetor.cbnnews.app.android.christian.news.Callbacks.ExoCallbacks exoCallbacks;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                  break;
            case MotionEvent.ACTION_UP:
                break;
        }

        return false;
    }

    public void setCallback(ExoCallbacks exoCallbacks) {
        this.exoCallbacks = exoCallbacks;
    }
}
