/*
 * Queries the view model's repository for detail items under a selected secondary category within
 * the action's date range, converts each list to external models and emits them downstream.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class SecondaryItemFlatMapLatest(
    private val model: ReportViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<ReportDetailItem>>,
        pair: Pair<ReportUiAction.OnCategorySecondaryItemSelected, Boolean>,
    ) {
        // The pair's Boolean flag goes to both the query and each resource's conversion; start and
        // end dates are converted to epoch seconds.
        pair.let { (action, isBalance) ->
            model.repository.getReportDetailItemResourceFlowFromSecondary(
                parentId = action.categorySecondaryId,
                start = action.startDate.toEpochSecond(),
                end = action.endDate.toEpochSecond(),
                isBalance
            ).map { list ->
                list.map { resource ->
                    resource.asExternalModel(userDay = action.userDay, isBalance)
                }
            }.let {
                // This suspends while the repository flow is collected and, if it never completes,
                // returns only on cancellation.
                collector.emitAll(it)
            }
        }
    }
}
