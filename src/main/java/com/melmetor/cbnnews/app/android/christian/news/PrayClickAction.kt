package com.melmetor.cbnnews.app.android.christian.news

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * Forwards the possibly null item and the string unchanged to onPrayClick.
 */
class PrayClickAction(private val activity: MainComposeActivity) : (NewsItem?, String) -> Unit {
    override fun invoke(p1: NewsItem?, p2: String) {
        activity.onPrayClick(p1, p2)
    }

}
