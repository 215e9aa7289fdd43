/*
 * Supplies view model creation extras, using the given producer when there is one and otherwise
 * the activity's default extras.
 */
package com.melmetor.cbnnews.app.android.christian.news

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainComposeActivityCreationExtrasProducer(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
