package com.melmetor.cbnnews.app.android.christian.news;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.melmetor.cbnnews.app.android.christian.news";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 295288;
    public static final String VERSION_NAME = "2.9.5.288";
    /** The scheme of the app's deep links, as in "cbn-news://cbnnews/...". */
    public static final String DEEPLINKSCHEMA = "cbn-news://";
}
