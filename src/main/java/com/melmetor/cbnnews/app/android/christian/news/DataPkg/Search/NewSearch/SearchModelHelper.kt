/*
 * Holds a lifecycle owner, a search view model and a search adapter, all fixed at construction.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import androidx.lifecycle.LifecycleOwner

class SearchModelHelper(private val activity: LifecycleOwner,private val searchViewModel: NewSearchViewModel,private val searchAdapter: NewSearchAdapter) {

}
