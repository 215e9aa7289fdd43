/*
 * Declares one class with a single method that takes no arguments.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

class CommentResponse {

    fun getSearchListFromResponse() {

    }

}
