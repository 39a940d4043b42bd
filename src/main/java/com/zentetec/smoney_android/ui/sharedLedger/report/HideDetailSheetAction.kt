/*
 * Closes the detail bottom sheet by suspending on its state's hide call until it completes.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun HideDetailSheetAction(detailSheetState: ModalBottomSheetState) =
    detailSheetState.hide()
