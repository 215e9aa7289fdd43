/*
 * Gives every requested ViewModel class a NewsItemViewModel over the one DAO passed in.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melmetor.cbnnews.app.android.christian.news.DAO.NewsItemDAOKot

/**
 * Makes NewsItemViewModels over the given DAO.
 */
class NewsItemViewModelFactory(private val newsItemDAO: NewsItemDAOKot) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so asking for any other class fails with ClassCastException where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewsItemViewModel(newsItemDAO) as T
}
