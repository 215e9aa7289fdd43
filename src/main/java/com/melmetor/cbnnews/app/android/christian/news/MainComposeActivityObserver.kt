/*
 * Adapts a (String?) -> Unit function to a LiveData Observer. Equality and hash code follow the
 * wrapped function, so two observers wrapping the same function compare equal.
 */
package com.melmetor.cbnnews.app.android.christian.news

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainComposeActivityObserver(private val function: (String?) -> Unit) : Observer<String?>, FunctionAdapter {
    override fun onChanged(value: String?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
