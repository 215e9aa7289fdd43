/*
 * Gson fills this search result: the JSON "record_count" number goes into recordName, and the
 * records object becomes a Page.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SearchResponse(
    @SerializedName("record_count") val recordName: Int,
    val records: Page
): Serializable
