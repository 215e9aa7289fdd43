/*
 * Turns a search response string into NewsItem objects, using the same parsing loop in three
 * methods that differ only in where the result goes: the application-wide item list plus a
 * callback count, a plain returned list, or a list held inside LiveData. Each page element is read
 * key by key, so a missing key only leaves that NewsItem property unset, and a missing records or
 * page key gives no items at all. All three methods print and swallow a JSONException, and what
 * the caller then sees differs per method.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.SearchCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses search responses shaped as {"records":{"page":[...]}}, building one NewsItem per element
 * of the page array. convertToJSON makes them NewsApplication's item list and gives their number
 * to the callback.
 */
public class JSONUtil {

    /**
     * Publishes only when parsing succeeds, and NewsApplication.setItemList runs before
     * searchCallback.setItemCount, so a callback that reads the shared list sees the new items. If
     * parsing throws, neither call happens and the callback is never told, even when some items
     * were already built. If records or page is absent, an empty list is set and the count passed
     * is 0.
     */
    public static void convertToJSON(String input, SearchCallback searchCallback) {
        List<NewsItem> newsItems = new ArrayList<>();

        JSONObject jsonObj;
        JSONArray jsonArray;
        try {
            jsonObj = new JSONObject(input);

            if (jsonObj.has("records")) {
                JSONObject articleObj = jsonObj.getJSONObject("records");

                if (articleObj != null & articleObj.has("page")) {
                    jsonArray = articleObj.getJSONArray("page");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        // Each page element must be a JSON object, because a non-object element
                        // makes getJSONObject throw, and that abandons the rest of the loop.
                        for (int count = 0; count < jsonArray.length(); count++) {
                            JSONObject articleListObj = jsonArray.getJSONObject(count);
                            NewsItem newsObj = new NewsItem();

                            if (articleListObj != null && articleListObj.has("url")) {
                                newsObj.setLink(articleListObj.getString("url"));
                            }
                            if (articleListObj != null && articleListObj.has("title")) {
                                newsObj.setTitle(articleListObj.getString("title"));
                                // The title value fills both title and newsHeading, so the two
                                // match whenever a title key is present.
                                newsObj.setNewsHeading(articleListObj.getString("title"));
                            }
                            if (articleListObj != null && articleListObj.has("body")) {
                                newsObj.setDescription(articleListObj.getString("body"));
                            }
                            if (articleListObj != null && articleListObj.has("image")) {
                                // The image value is stored only in the 16x9 thumbnail field.
                                newsObj.setThumbnail16x9(articleListObj.getString("image"));

                            }
                            // Each element is added even when none of the four keys existed, so
                            // the list size equals the page array length; for example, a page of 3
                            // elements that includes one empty object still gives 3 items.
                            newsItems.add(newsObj);
                        }
                    }
                }
            }
            NewsApplication.setItemList(newsItems);
            searchCallback.setItemCount(newsItems.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the items instead of publishing them. On a JSONException the loop stops and the
     * items added before the failing element are returned, so a partial list is possible, and
     * malformed input gives an empty list rather than null.
     */
    public static List<NewsItem> getSearchJSONJustList(String input) {
        List<NewsItem> newsItems = new ArrayList<>();

        JSONObject jsonObj;
        JSONArray jsonArray;
        try {
            jsonObj = new JSONObject(input);

            if (jsonObj.has("records")) {
                JSONObject articleObj = jsonObj.getJSONObject("records");

                if (articleObj != null & articleObj.has("page")) {
                    jsonArray = articleObj.getJSONArray("page");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int count = 0; count < jsonArray.length(); count++) {
                            JSONObject articleListObj = jsonArray.getJSONObject(count);
                            NewsItem newsObj = new NewsItem();

                            if (articleListObj != null && articleListObj.has("url")) {
                                newsObj.setLink(articleListObj.getString("url"));
                            }
                            if (articleListObj != null && articleListObj.has("title")) {
                                newsObj.setTitle(articleListObj.getString("title"));
                                newsObj.setNewsHeading(articleListObj.getString("title"));
                            }
                            if (articleListObj != null && articleListObj.has("body")) {
                                newsObj.setDescription(articleListObj.getString("body"));
                            }
                            if (articleListObj != null && articleListObj.has("image")) {
                                newsObj.setThumbnail16x9(articleListObj.getString("image"));

                            }
                            newsItems.add(newsObj);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newsItems;
    }

    /**
     * The MutableLiveData starts with an empty list, and items are appended straight into that
     * held list through getValue() without setValue, so no change is signalled. An observer
     * attached after this method returns receives the filled list as the initial value. On a
     * JSONException the LiveData holds whatever was parsed before the failure.
     */
    public static LiveData<List<NewsItem>> getSearchJSON(String input) {
        LiveData<List<NewsItem>> newsItems = new MutableLiveData<>(new ArrayList<>());
        JSONObject jsonObj;
        JSONArray jsonArray;
        try {
            jsonObj = new JSONObject(input);

            if (jsonObj.has("records")) {
                JSONObject articleObj = jsonObj.getJSONObject("records");

                if (articleObj != null & articleObj.has("page")) {
                    jsonArray = articleObj.getJSONArray("page");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int count = 0; count < jsonArray.length(); count++) {
                            JSONObject articleListObj = jsonArray.getJSONObject(count);
                            NewsItem newsObj = new NewsItem();

                            if (articleListObj != null && articleListObj.has("url")) {
                                newsObj.setLink(articleListObj.getString("url"));
                            }
                            if (articleListObj != null && articleListObj.has("title")) {
                                newsObj.setTitle(articleListObj.getString("title"));
                                newsObj.setNewsHeading(articleListObj.getString("title"));
                            }
                            if (articleListObj != null && articleListObj.has("body")) {
                                newsObj.setDescription(articleListObj.getString("body"));
                            }
                            if (articleListObj != null && articleListObj.has("image")) {
                                newsObj.setThumbnail16x9(articleListObj.getString("image"));

                            }
                            // getValue() is non-null here because the LiveData was built with a
                            // list and nothing in this method replaces it.
                            newsItems.getValue().add(newsObj);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newsItems;
    }
}
