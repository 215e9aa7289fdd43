/*
 * Shows an error dialog that opens on first composition and closes for good once the user
 * dismisses it, whether by the OK button or by a dismiss request.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The "Error" dialog with the message and an OK button that closes it.
 */
@Composable
fun AlertErrorDialog(message: String) {
    // Unkeyed remember, so a new message does not reopen a dismissed dialog while this call stays
    // in composition.
    var showDialog by remember { mutableStateOf(true) }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = { Button(onClick = { showDialog = false }, content = alertDialogOkButtonText) },
            title = alertDialogErrorTitle,
            text = { Text(text = message) }
        )
    }
}
