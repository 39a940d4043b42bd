/*
 * Wraps a sheet state so that invoking the action shows the sheet.
 */
package com.zentetec.smoney.feature.bookkeep

import androidx.compose.material.ModalBottomSheetState

class ShowSheetAction(
    val sheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() = sheetState.show()
}
