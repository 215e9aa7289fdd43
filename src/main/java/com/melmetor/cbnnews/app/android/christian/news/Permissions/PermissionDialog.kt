/*
 * Shows a permission request as a Material AlertDialog with a fixed title, a body from the given
 * PermissionTextProvider for the current decline state, and one full-width OK row under a divider.
 * Tapping OK calls onOkClick, and tapping outside or pressing back calls onDismiss; the caller
 * decides whether the dialog stays shown.
 */
package com.melmetor.cbnnews.app.android.christian.news.Permissions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun PermissionDialog(
    permissionTextProvider: PermissionTextProvider,
    isPermanentlyDeclined: Boolean,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit,
    onGoToAppSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only confirmButton is supplied, so there is no separate dismiss button and closing goes
    // through onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {

                Column (
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Separates the OK row from the body text above it.
                    Divider()

                    // Because clickable comes before padding, the 16 dp padding is part of the tap
                    // target across the full width.
                    Text(
                        text = "OK",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onOkClick() }
                            .padding(16.dp),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }

        },
        modifier = modifier,
        title = {
            Text(text = "Permission needed")
        },
        text = {
            Text(
                text = permissionTextProvider.getDescription(
                    isPermanentlyDeclined = isPermanentlyDeclined
                )
            )
        }
    )
}
