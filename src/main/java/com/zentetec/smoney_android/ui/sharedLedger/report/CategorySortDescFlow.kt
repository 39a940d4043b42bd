/*
 * Wraps an action flow so that collecting it yields the category sort flag, and nothing runs until
 * collect is called.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategorySortDescFlow(private val upstream: Flow<SharedLedgerReportUiAction>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>){
        upstream.collect(CategorySortDescCollector(collector))
    }
}
