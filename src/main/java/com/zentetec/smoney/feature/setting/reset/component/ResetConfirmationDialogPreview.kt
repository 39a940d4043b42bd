/*
 * Renders ResetConfirmationDialog with the Keep option preselected and with callbacks that need no
 * real screen state.
 */
package com.zentetec.smoney.feature.setting.reset.component

import androidx.compose.runtime.Composable
import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption

@Suppress("unused")
object ResetConfirmationDialogPreview {
    @Composable
    fun preview() {
        ResetConfirmationDialog(
            ResetCategoryOption.Keep,
            { onOptionSelected(it) },
            { onCancel() },
            { onConfirm() },
        )
    }

    /**
     * These do nothing, so picking an option or pressing a button leaves the preview as it is.
     */
    private fun onOptionSelected(it: ResetCategoryOption) {}
    private fun onCancel() {}
    private fun onConfirm() {}
}
