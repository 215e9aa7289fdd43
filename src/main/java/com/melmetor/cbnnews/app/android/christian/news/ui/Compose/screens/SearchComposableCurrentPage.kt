/*
 * Each call of this private lambda creates a new Compose state whose page index starts at zero.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.mutableStateOf

private val SearchComposableCurrentPage = { mutableStateOf(0) }
