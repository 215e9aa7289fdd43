/*
 * Slices a list of news items into 1-based pages of numResults items each.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

import java.util.List;

public class SearchUtil {
    /**
     * Example with 25 items and 10 per page: page 2 gives subList(10,20), page 3 gives
     * subList(20,25), and page 4 gives null. A null list, an out-of-range page, or indices that
     * subList rejects all return null; page 0, for instance, yields a negative start. The result
     * is a view backed by newsItemList.
     */
    public static List<NewsItem> getItemsByPageNumber(int pageNum, List<NewsItem> newsItemList, int numResults){

        if(newsItemList != null && newsItemList.size() <= numResults){
            numResults = newsItemList.size();
        }

        if(newsItemList != null && newsItemList.size() > ((pageNum - 1) * numResults) ){
            pageNum = (pageNum - 1) * numResults;

            numResults = (newsItemList.size() - pageNum) < numResults ? newsItemList.size() : (pageNum + numResults);
            try {
                return newsItemList.subList(pageNum, numResults);
            } catch (Exception e) {
                // Out-of-range page: fall through and return null
            }
        }

        return null;
    }
}
