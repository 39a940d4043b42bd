/*
 * Wraps a ReportDateInfo flow so values pass only when the first replay-cache entry of
 * amountTypeFlow is not Balance.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterNot1Flow(
  private val flow: Flow<ReportDateInfo>,
  private val amountTypeFlow: SharedFlow<Pair<AmountType, Any?>>,
) : Flow<ReportDateInfo> {
  override suspend fun collect(collector: FlowCollector<ReportDateInfo>) {
    // The amount type is re-read from the replay cache as each value arrives, and that cache must
    // be non-empty or first() throws.
    flow.collect(FilterNot1Collector(collector, amountTypeFlow))
  }
}
