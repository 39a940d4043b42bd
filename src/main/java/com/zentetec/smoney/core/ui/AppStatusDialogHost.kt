/*
 * Shows an update prompt driven by the remote app status and reports when the prompt is no longer
 * shown. The host collects the status from the injected RemoteConfigProvider and derives a
 * visibility flag from it. It passes the flag to DialogSession, which calls back with whether the
 * dialog is showing. A suggested update can be cancelled, which clears the flag, but the
 * forced-update dialog has no path that clears it. Both dialogs send the user to the store page
 * for this app's package through openMarket.
 */
package com.zentetec.smoney.core.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.data.util.DialogConfig
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.AppStatus
import org.koin.compose.koinInject

@Composable
fun AppStatusDialogHost(
    onDialogSessionComplete: () -> Unit,
    onFinishActivityRequest: () -> Unit,
    provider: RemoteConfigProvider = koinInject(),
) {
    val status by provider.appStatus.collectAsState()
    // Keying remember on status rebuilds the flag for each new status, so a new SuggestUpdate or
    // ForceUpdate shows the dialog again even after an earlier cancel.
    val showDialog = remember(status) {
        mutableStateOf(
            status is AppStatus.SuggestUpdate
                || status is AppStatus.ForceUpdate
        )
    }
    val config =
        remember { DialogConfig("AppStatusDialogHost", null, false, true) }

    DialogSession(
        showDialog.value,
        config,
        // The session ends once the dialog is no longer shown.
        { isShowing -> if (!isShowing) onDialogSessionComplete() },
    ) {
        // Copying the delegated status into a local lets the branches smart-cast it and read
        // announcement.
        when (val s = status) {
            is AppStatus.SuggestUpdate -> {
                // A blank or whitespace-only remote announcement falls back to the bundled
                // suggest-update text.
                val announcement =
                    s.announcement.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.app_status_dialog_suggestUpdate_announcement)
                // Cancelling only hides the dialog here, which lets DialogSession report that it
                // is no longer showing.
                SuggestUpdateDialog(announcement) { showDialog.value = false }
            }

            is AppStatus.ForceUpdate -> {
                val announcement =
                    s.announcement.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.app_status_dialog_forceUpdate_announcement)
                // Nothing in this branch sets showDialog to false, so the dialog stays up while
                // the status remains ForceUpdate.
                ForceUpdateDialog(announcement, onFinishActivityRequest)
            }

            else -> {}
        }
    }
}

@Composable
internal fun ForceUpdateDialog(announcement: String, onFinishActivityRequest: () -> Unit) {
    val context = LocalContext.current
    // Here dismissing opens the store, the action button requests finishing the activity, and taps
    // outside are ignored.
    SMoneyOneOptionDialog(
        title = stringResource(SMoneyStrings.systemNotification),
        message = announcement,
        action = stringResource(SMoneyStrings.confirm),
        onDismissRequest = { openMarket(context) },
        onActionClick = onFinishActivityRequest,
        dismissOnClickOutside = false,
    )
}

@Composable
internal fun SuggestUpdateDialog(announcement: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The left button and dismissal hide the dialog, while the right button opens the store and
    // leaves the dialog shown.
    SMoneyTwoOptionsDialog(
        title = stringResource(SMoneyStrings.systemNotification),
        leftText = stringResource(SMoneyStrings.cancel),
        rightText = stringResource(SMoneyStrings.confirm),
        onLeftClick = { onDismiss() },
        onRightClick = { openMarket(context) },
        onDismissRequest = onDismiss,
    ) {
        Text(
            text = announcement,
            fontSize = 16.sp,
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Center,
        )
    }
}

private fun openMarket(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        // The market scheme with the app's own package name targets this app's store listing.
        data = Uri.parse("market://details?id=${context.packageName}")
    }
    // Any exception from startActivity, such as no app handling the market URI, is swallowed so
    // the dialog code keeps running.
    runCatching { context.startActivity(intent) }
}

@Preview
@Composable
private fun SuggestUpdateDialogPreview() {
    // Both previews render in the non-dark Classic theme with the bundled fallback text.
    SMoneyTheme(false, ThemeValue.Classic.id) {
        SuggestUpdateDialog(stringResource(R.string.app_status_dialog_suggestUpdate_announcement)) {}
    }
}

@Preview
@Composable
private fun ForceUpdateDialogPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        ForceUpdateDialog(stringResource(R.string.app_status_dialog_forceUpdate_announcement)) {}
    }
}
