package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.lifecycle.Observer

/** Observer that forwards each change to [function]; equal when wrapping the same function. */
internal class LiveScheduleObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two wrappers of the same function compare equal, so a fresh wrapper matches an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        return other is LiveScheduleObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
