/*
 * Each call of this private lambda creates a new Compose state holding a list of NewsItem lists,
 * which starts with no lists.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.mutableStateOf
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

private val SearchComposableSearchItems = { mutableStateOf(listOf<List<NewsItem>>()) }
