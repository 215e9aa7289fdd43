/*
 * Plain AppCompatTextView with only a Context constructor, so it can be built in code but cannot
 * be inflated from XML.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomFontTextView extends AppCompatTextView
{
    public CustomFontTextView(Context context)
    {
        super(context);
    }
}
