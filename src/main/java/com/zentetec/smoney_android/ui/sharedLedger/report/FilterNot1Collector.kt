package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterNot1Collector(
  private val collector: FlowCollector<ReportDateInfo>,
  private val amountTypeFlow: SharedFlow<Pair<AmountType, Any?>>,
) : FlowCollector<ReportDateInfo> {
  /**
   * replayCache.first() throws NoSuchElementException on an empty cache, so amountTypeFlow must
   * already hold a replayed value.
   */
  override suspend fun emit(value: ReportDateInfo) {
    // Date info is dropped while the latest amount type is Balance
    if (!(amountTypeFlow.replayCache.first().first == AmountType.Balance)) {
      collector.emit(value)
    }
  }
}
