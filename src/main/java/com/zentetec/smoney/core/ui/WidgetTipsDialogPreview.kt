/*
 * Preview of WidgetTipsDialog with an empty dismiss lambda, so nothing closes it.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun dialogLambda() {
    WidgetTipsDialog(
        onDismissRequest = {},
    )
}
