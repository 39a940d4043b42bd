/*
 * Renders SharedLedgerItemBody with a fixed avatar URL and one fixed expense entry. Every call
 * draws the same body, and nothing here is read from a ledger or a view model.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger

internal object SharedLedgerItemBodyLambda {

    @Composable
    fun content() {
        SharedLedgerItemBody(
            userImageUrl = "https://avatar.example/user.png",
            modifier = Modifier.fillMaxWidth(),
            bookkeepAsSharedLedger = BookkeepAsSharedLedger(
                0,
                BookkeepTypeValue.EXPENSE.type,
                3,
                4000.0,
                "Food\n食物",
                "icon_bag_0"
            )
        )
    }

}
