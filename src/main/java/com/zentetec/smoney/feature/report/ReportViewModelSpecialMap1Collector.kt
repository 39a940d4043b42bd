/*
 * Maps each LoadDate action to the initial date range that the view model computes from its range
 * type, date and custom bounds.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector

class ReportViewModelSpecialMap1Collector(private val collector: FlowCollector<ReportDateInfo>,
    private val model: ReportViewModel) : FlowCollector<ReportUiAction.LoadDate> {
  override suspend fun emit(value: ReportUiAction.LoadDate) {
    // All four action fields are passed through unchanged.
    collector.emit(model.getInitialBookkeepDateInfo(value.rangeType, value.date,
        value.customStartDate, value.customEndDate))
  }
}
