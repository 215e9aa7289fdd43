/*
 * Keeps a queue of permission names whose dialogs should be shown, in arrival order. Results add
 * an ungranted permission once, and dismissing a dialog removes the front of the queue.
 */
package com.melmetor.cbnnews.app.android.christian.news.Permissions

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel

class PermissionsViewModel : ViewModel() {
    val visiblePermissionDialogQueue = mutableStateListOf<String>()

    /**
     * Removes the dialog at the head of the queue, so call it only while the queue is non-empty;
     * removeFirst throws on an empty list.
     */
    fun dismissDialog() {
        visiblePermissionDialogQueue.removeFirst()
    }

    fun onPermissionResult(permission: String, isGranted: Boolean,isDenied: Boolean) {
        // A permission that is already queued is not added again, and one flagged as denied is
        // never queued.
        if (!isGranted && !visiblePermissionDialogQueue.contains(permission)) {
            if (!isDenied) {
                visiblePermissionDialogQueue.add(permission)
            }
        }
    }
}
