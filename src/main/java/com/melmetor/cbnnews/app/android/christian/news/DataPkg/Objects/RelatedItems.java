/*
 * A public wrapper around a list of NewsItem, with no methods.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import java.io.Serializable;
import java.util.List;

public class RelatedItems implements Serializable {


    public List<NewsItem> newsItemList;
}
