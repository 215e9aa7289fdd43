/*
 * The two targets from which HttpClient.Builder picks a base URL and logging level.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg

enum class Environment {
    DEVELOPMENT, PRODUCTION
}
