/*
 * Function object that runs the stored onCompletion callback each time it is invoked.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

internal class CBNPlayerControlsCompletionEvent(
    private val onCompletion: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onCompletion()
    }
}
