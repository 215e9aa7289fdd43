/*
 * Each call of this private lambda creates a new Compose string state for a search term.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.mutableStateOf

private val SearchComposableSearchTerm = { mutableStateOf("") }
