/*
 * Renders SharedLedgerItemFooter with a fixed avatar URL and the same sample expense entry that
 * BookkeepItemLambda uses. The footer therefore always gets identical input.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger

internal object SharedLedgerItemFooterLambda {

    @Composable
    fun content() {
        SharedLedgerItemFooter(
            userImageUrl = "https://avatar.example/user.png",
            modifier = Modifier.fillMaxWidth(),
            bookkeepAsSharedLedger = BookkeepAsSharedLedger(
                0,
                BookkeepTypeValue.EXPENSE.type,
                3,
                4000.0,
                "Food",
                "icon_bag_0"
            )
        )
    }

}
