package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper

/**
 * Logs a screen view event once, when this composable enters the composition.
 * @param eventName The name of the event to be tracked.
 * @param helper The analytics helper to log the event.
 */
@Composable
fun TrackScreenViewEvent(
    eventName: String,
    helper: AnalyticsHelper = LocalAnalyticsHelper.current
) {
    // Keyed on Unit, so recomposition or a new eventName never logs again; only leaving and
    // re-entering the composition does.
    DisposableEffect(Unit) {
        helper.logScreenView(eventName)
        onDispose {}
    }
}

fun AnalyticsHelper.logScreenView(
    eventName: String
) {
    val extra = AnalyticsEvent(eventName)
    logEvent(extra)
}


@Composable
fun TrackScreenViewEvent(
    eventName: String,
    source: String? = null,
    helper: AnalyticsHelper = LocalAnalyticsHelper.current
) {
    DisposableEffect(Unit) {
        helper.logScreenView(eventName, source)
        onDispose {}
    }
}

fun AnalyticsHelper.logScreenView(
    eventName: String,
    source: String?
) {
    // A null source is sent as an empty "from" value, so the parameter is always present.
    val extra = AnalyticsEvent(eventName, "from", source.orEmpty())
    logEvent(extra)
}
