/*
 * Starts a search using the term stored in NewsApplication and hands the results to the given
 * SearchCallback through SearchBuilder.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.SearchCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.SearchBuilder;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.Util.TimeUtil;

public class SearchUtil {
    public static void doSearch(int pageNum, SearchCallback searchCallback) {
        //Setup search terms for the search call
        String searchText = NewsApplication.getSearchTerm();
        TimeUtil.getDateRangeForSearch();

        //Get Search results
        if (searchText!=null && !searchText.isEmpty()){
            // This runs only for a non-empty term. For a null or empty term nothing is started, so
            // searchCallback is never called.
            SearchBuilder.populateSearchData(searchText, searchCallback);
        }
    }
}
