/*
 * Returns the activity's own ViewModelStore, so view models taken from it share the activity's
 * lifetime.
 */
package com.melmetor.cbnnews.app.android.christian.news

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainComposeActivityViewModelStoreProducer(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
