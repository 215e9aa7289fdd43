/*
 * Gson request body carrying the search text, serialized under the JSON name "Text".
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search;

import com.google.gson.annotations.SerializedName;

public class SearchRequestData {
    @SerializedName("Text")
    private String text;

    public SearchRequestData(String text){
        this.text = text;
    }
}
