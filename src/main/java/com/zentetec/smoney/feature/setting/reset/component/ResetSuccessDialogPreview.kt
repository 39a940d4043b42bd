/*
 * Shows ResetSuccessDialog with a dismiss callback that does nothing, so dismissing leaves the
 * preview unchanged.
 */
package com.zentetec.smoney.feature.setting.reset.component

import androidx.compose.runtime.Composable

@Suppress("unused")
object ResetSuccessDialogPreview {
    @Composable
    fun preview() {
        ResetSuccessDialog(
            { onDismiss() },
        )
    }

    private fun onDismiss() {}
}
