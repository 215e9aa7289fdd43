/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each changed value to that
 * function. It exposes the function as its delegate, so equality and hashing follow the wrapped
 * function rather than the adapter instance.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the delegate so the hash stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
