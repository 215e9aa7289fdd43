/*
 * Wraps one page of news items in a Serializable data class.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

import java.io.Serializable

data class Page(val page: List<NewsItem>):Serializable
