/*
 * WorkManager worker that, when run, invokes the one reload callback stored in its companion
 * object and then reports success. The callback is shared process-wide, and registering another
 * replaces it.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class ReloadWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // With no listener registered the work still reports success.
        listener?.invoke()
        return Result.success()
    }

    companion object {

        private var listener: (() -> Unit)? = null

        fun addOnReloadListener(
            listener: () -> Unit
        ) {
            this.listener = listener
        }
    }
}
