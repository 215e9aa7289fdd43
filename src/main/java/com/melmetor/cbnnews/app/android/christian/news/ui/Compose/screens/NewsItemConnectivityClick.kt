/*
 * Acts as a Boolean callback: when true it passes the stored news item to onNewsItemClicked,
 * otherwise it calls onConnectivityStatusChanged with false.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

class NewsItemConnectivityClick(val onNewsItemClicked: (NewsItem)->Unit, val newsItem: NewsItem, val onConnectivityStatusChanged: (Boolean)->Unit):(Boolean)->Unit {
    override fun invoke(connected: Boolean) {
        if (connected) {
            onNewsItemClicked(newsItem)
        } else {
            onConnectivityStatusChanged(false)
        }
    }
}
