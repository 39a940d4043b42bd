/*
 * Suspends while the sheet state animates to shown or hidden, chosen by the flag.
 */
package com.zentetec.smoney.feature.subscription.component

import androidx.compose.material3.SheetState

suspend fun SheetExpandSuspend(expanded: Boolean, sheetState: SheetState) {
    if (expanded)
        sheetState.show()
    else
        sheetState.hide()
}
