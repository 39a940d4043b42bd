/*
 * Shared composable slots and a no-op callback for a web view screen: a spinner for a box, a
 * linear bar filled from a Float, a dialog message text, and a WebView handler that does nothing.
 */
package com.zentetec.smoney.core.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

internal val boxContentLambda: @Composable (BoxScope.() -> Unit) = { CircularProgressIndicator() }

/**
 * The Float is the fill fraction, read as 0 to 1, so 0.5f fills half the width; the expense colour
 * fills and the surface colour is the track.
 */
internal val floatContentLambda: @Composable (BoxScope.(Float) -> Unit) = {
    LinearProgressIndicator(
        progress = { it },
        Modifier.fillMaxWidth(),
        color = SMoneyTheme.colors.expense,
        trackColor = SMoneyTheme.colors.surface,
    )
}

/**
 * The two padding calls add up: 16dp on each side, 8dp above and 16dp below the message.
 */
internal val twoOptionsDialogLambda: @Composable (ColumnScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.webView_alert_dialog_message),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 16.dp),
        fontSize = 14.sp,
        textAlign = TextAlign.Start
    )
}

internal fun ignoreWebView(view: WebView) = Unit
