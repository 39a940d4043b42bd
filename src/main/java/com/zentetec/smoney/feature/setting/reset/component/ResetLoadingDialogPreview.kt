/*
 * Shows ResetLoadingDialog called with no arguments, since it takes none.
 */
package com.zentetec.smoney.feature.setting.reset.component

import androidx.compose.runtime.Composable

object ResetLoadingDialogPreview {
    @Composable
    fun preview() {
        ResetLoadingDialog()
    }
}
