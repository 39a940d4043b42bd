/*
 * A Flow that turns each LoadDate action from the wrapped flow into its initial ReportDateInfo,
 * with no buffering.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each load-date action to its initial date range. */
class ReportViewModelSpecialMap1(private
    val `$this_initialLoadDateChannel`: Flow<ReportUiAction.LoadDate>, private val model: ReportViewModel) :
    Flow<ReportDateInfo> {
  /**
   * Each collect starts a new collection of the source flow, and every action is converted through
   * ReportViewModelSpecialMap1Collector.
   */
  override suspend fun collect(collector: FlowCollector<ReportDateInfo>) {
    `$this_initialLoadDateChannel`.collect(ReportViewModelSpecialMap1Collector(collector,
        model))
  }
}
