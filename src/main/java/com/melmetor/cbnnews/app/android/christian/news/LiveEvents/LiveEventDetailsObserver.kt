/*
 * Adapts a lambda into a lifecycle Observer that passes each changed value to it, with hashCode
 * and equals delegated to that lambda.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import androidx.lifecycle.Observer

internal class LiveEventDetailsObserver(private val function: (it: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is LiveEventDetailsObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
