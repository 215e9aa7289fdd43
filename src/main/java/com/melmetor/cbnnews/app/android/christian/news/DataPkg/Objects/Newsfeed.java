package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import java.io.Serializable;
import java.util.List;

// wrapper object for all news stories
public class Newsfeed implements Serializable {
    /**
     * Public and null until assigned, so readers must handle a missing list.
     */
    public List<NewsItem> newsItemList;
}
