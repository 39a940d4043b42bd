/*
 * Connects the widget overview screen to the pin-widget provider from the composition, passing pin
 * requests on by widget type and forwarding source and close unchanged.
 */
package com.zentetec.smoney.feature.widget.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentetec.smoney.core.designsystem.LocalPinWidgetProvider

@Composable
fun WidgetOverviewRoute(
    source: String?,
    onClosePage: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read from the composition, so pin requests go to whichever provider encloses this route.
    val pinWidgetProvider = LocalPinWidgetProvider.current

    WidgetOverviewScreen(
        source = source,
        onDismissRequest = onClosePage,
        onPinWidgetClicked = { widgetType -> pinWidgetProvider.requestPinWidget(widgetType) },
        modifier = modifier
    )
}
