/*
 * Turns a selected date item and a balance flag into a stream of detail items for that range. Each
 * list is tagged with the selection and flag that produced it. The signature matches a
 * flatMapLatest transform, under which a new pair stops the previous repository flow.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** Emits the detail items of the selected date range. */
class ReportViewModelSpecialFlatMapLatest3(private val model: ReportViewModel) : suspend FlowCollector<Triple<List<ReportDetailItemResource>, ReportUiAction.OnDateItemSelected, Boolean>>.(value: Pair<ReportUiAction.OnDateItemSelected, Boolean>) -> Unit {
  override suspend operator fun invoke(
    `$this$flatMapLatest`: FlowCollector<Triple<List<ReportDetailItemResource>, ReportUiAction.OnDateItemSelected, Boolean>>,
    pair: Pair<ReportUiAction.OnDateItemSelected, Boolean>) {
    val (lastClicked, balance) = pair
    // Dates reach the repository as epoch seconds, and the map attaches lastClicked and balance to
    // every list it emits again.
    return `$this$flatMapLatest`.emitAll(
        flow =
            model.repository.getReportDetailItemResourceFlowFromDate(
                    start = lastClicked.startDate.toEpochSecond(),
                    end = lastClicked.endDate.toEpochSecond(),
                    balance
                )
                .map { it: List<ReportDetailItemResource> -> Triple(it, lastClicked, balance) })
  }
}
