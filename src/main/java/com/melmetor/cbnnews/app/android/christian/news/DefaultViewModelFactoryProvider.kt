/*
 * Wraps an activity so its default ViewModel factory can be read through a no-argument function
 * call.
 */
package com.melmetor.cbnnews.app.android.christian.news

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
