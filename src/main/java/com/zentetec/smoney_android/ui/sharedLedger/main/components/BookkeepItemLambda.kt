/*
 * Renders BookkeepItem once with fixed sample values, so content() needs no arguments or caller
 * state and draws the same expense entry on every call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger

internal object BookkeepItemLambda {

    @Composable
    fun content() {
        BookkeepItem(
            modifier = Modifier.fillMaxWidth(),
            bookkeepAsSharedLedger = BookkeepAsSharedLedger(
                0,
                BookkeepTypeValue.EXPENSE.type,
                3,
                4000.0,
                "Food",
                "icon_bag_0"
            ),
            userImageUrl = "https://avatar.example/user.png"
        )
    }

}
