/*
 * Draws a date group header in a lazy list: the date is formatted with getDateText and the paired
 * number is passed as the footer.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zentetec.smoney_android.ui.sharedLedger.getDateText
import com.zentetec.smoney_android.ui.sharedLedger.main.components.SharedLedgerItemHeader
import java.time.ZonedDateTime

class SharedLedgerHeaderItem(private val value: Pair<ZonedDateTime, Double>) {

    @Composable
    fun LazyItemScope.invoke() {
        SharedLedgerItemHeader(header = value.first.getDateText(), footer = value.second)
    }
}
