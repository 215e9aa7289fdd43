package com.melmetor.cbnnews.app.android.christian.news

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * Forwards the item and the topic to onPrayClick; a null item opens nothing.
 */
class PrayClickAction(private val activity: MainComposeActivity) : (NewsItem?, String) -> Unit {
    override fun invoke(newsItem: NewsItem?, topic: String) {
        newsItem?.let { activity.onPrayClick(it, topic) }
    }

}
