/*
 * Preview of WidgetTipsContent at full width, with dismiss bound to a method reference that does
 * nothing.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun contentLambda() {
    WidgetTipsContent(
        onDismiss = WidgetTipsContentPreview::emptyAction,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Holds the no-op dismiss action used by the preview.
 */
object WidgetTipsContentPreview {
    @JvmStatic
    fun emptyAction() = Unit
}
