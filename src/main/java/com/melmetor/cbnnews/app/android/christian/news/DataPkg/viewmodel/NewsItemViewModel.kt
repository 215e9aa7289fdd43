/*
 * Serves stored news items from NewsItemDAOKot as LiveData; the DAO is a constructor argument, so
 * this ViewModel needs a factory or injector to be created.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melmetor.cbnnews.app.android.christian.news.DAO.NewsItemDAOKot
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

class NewsItemViewModel(private val newsItemDAO: NewsItemDAOKot): ViewModel() {
    var recentNewsItems: MutableLiveData<List<NewsItem>> = MutableLiveData()

    /**
     * The stories stored after the given date, newest first.
     */
    fun getNewsItemsFromDB(date: String): LiveData<List<NewsItem>> = newsItemDAO.getAll(date)
}
