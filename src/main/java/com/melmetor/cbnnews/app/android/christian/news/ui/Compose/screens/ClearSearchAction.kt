/*
 * No-argument callback that empties the shared search term state, then calls freeFocus on the
 * supplied focus requester.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class ClearSearchAction(
    private val focusRequester: FocusRequester,
    private val searchTermState: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        searchTermState.value = ""
        focusRequester.freeFocus()
    }
}
