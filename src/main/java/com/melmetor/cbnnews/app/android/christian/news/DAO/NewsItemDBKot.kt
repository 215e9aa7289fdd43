package com.melmetor.cbnnews.app.android.christian.news.DAO

/**
 * Abstract and empty, so it cannot be instantiated and holds no members.
 */
abstract class NewsItemDBKot
