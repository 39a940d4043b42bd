/*
 * Renders LoginBottomSheet with three private handlers passed positionally as function references.
 */
package com.zentetec.smoney.feature.loginmember

import androidx.compose.runtime.Composable

internal object LoginBottomSheetContent {
    @Composable
    fun renderLoginBottomSheet() {
        // The references bind by position, so swapping them changes which callback each slot
        // receives.
        LoginBottomSheet(
            ::handlePrimaryAction,
            ::handleSecondaryAction,
            ::handleTertiaryAction,
        )
    }

    private fun handlePrimaryAction() = Unit

    private fun handleSecondaryAction() = Unit

    private fun handleTertiaryAction() = Unit
}
