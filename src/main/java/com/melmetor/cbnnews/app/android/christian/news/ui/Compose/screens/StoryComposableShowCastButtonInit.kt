/*
 * Supplies a new Compose state flag for the cast button, starting false.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val StoryComposableShowCastButtonInit:()-> MutableState<Boolean> ={ mutableStateOf(false)}
