/*
 * Each call creates a new, separate string state that starts with "Top News" as the section
 * header.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of sectionHeader*/
object NewsListSectionHeader : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("Top News")
    }
}
