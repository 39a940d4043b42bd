/*
 * Wraps an upstream flow of item lists so collecting it yields each list's first index. A fresh
 * FirstItemIndexCollector is made on every collect call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstItemIndexFlow(
    private val upstream: Flow<List<LazyListItemInfo>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(FirstItemIndexCollector(collector))
    }
}
