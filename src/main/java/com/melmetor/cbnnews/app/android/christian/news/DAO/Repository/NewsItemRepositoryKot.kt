/*
 * Wraps a NewsItemDAOKot passed in at construction and declares no members.
 */
package com.melmetor.cbnnews.app.android.christian.news.DAO.Repository

import com.melmetor.cbnnews.app.android.christian.news.DAO.NewsItemDAOKot

class NewsItemRepositoryKot(private val newsItemDAOKot: NewsItemDAOKot) {
}
