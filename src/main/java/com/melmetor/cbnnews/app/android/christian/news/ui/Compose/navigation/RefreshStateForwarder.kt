package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation

/**
 * Function wrapper for updating the refresh state.
 *
 * @param onRefreshStateChanged Callback triggered when the refresh state changes.
 */
private class RefreshStateForwarder(
    private val onRefreshStateChanged: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    /**
     * Passes the flag through unchanged and adds no behaviour beyond naming the callback type.
     */
    override fun invoke(refreshing: Boolean) {
        onRefreshStateChanged(refreshing)
    }
}
