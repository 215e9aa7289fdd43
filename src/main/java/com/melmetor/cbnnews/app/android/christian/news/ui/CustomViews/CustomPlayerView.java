/*
 * Declares an empty class with no fields, methods or superclass other than Object.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews;

public class CustomPlayerView  {

}
