/*
 * Data binding ID table whose only entry, _all with value 0, refers to every bindable property.
 */
package com.melmetor.cbnnews.app.android.christian.news;

public class BR {
    public static final int _all = 0;
}
