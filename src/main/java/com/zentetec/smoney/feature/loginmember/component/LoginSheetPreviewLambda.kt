/*
 * Renders LoginBottomSheetContent inside a full-screen Box with three empty callbacks, so the
 * content shows without triggering any action.
 */
package com.zentetec.smoney.feature.loginmember.component

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

internal object LoginSheetPreviewLambda {
    @androidx.compose.runtime.Composable
    fun renderPreview() {
        androidx.compose.foundation.layout.Box(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
            LoginBottomSheetContent(
                {},
                {},
                {},
                androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f),
            )
        }
    }
}
