/*
 * Shows SharedLedgerItemHeader with a fixed date string and a total of 6000.0, so the header needs
 * no ledger data.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.runtime.Composable

internal object SharedLedgerItemHeaderLambda {

    @Composable
    fun content() {
        SharedLedgerItemHeader(
            date = "2023/02/22 星期二",
            totalCost = 6000.0
        )
    }

}
