/*
 * Queries the view model's repository for detail items under a selected primary category within
 * the action's date range, converts each list to external models and emits them into the given
 * collector.
 */
package com.zentetec.smoney.feature.report

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class PrimaryItemFlatMapLatest(
    private val model: ReportViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<ReportDetailItem>>,
        pair: Pair<ReportUiAction.OnCategoryPrimaryItemSelected, Boolean>
    ) {
        // The Boolean in the pair is passed both to the repository query and to every item's
        // conversion, so both use the same balance setting.
        pair.let { (action, isBalance) ->
            model.repository.getReportDetailItemResourceFlowFromPrimary(
                parentId = action.categoryPrimaryId,
                start = action.startDate.toEpochSecond(),
                end = action.endDate.toEpochSecond(),
                isBalance
            ).map { reportItemList ->
                reportItemList.map { reportItem ->
                    reportItem.asExternalModel(userDay = action.userDay, isBalance)
                }
            }.let {
                // emitAll suspends while the repository flow is collected; if that flow never
                // completes, this call returns only on cancellation.
                collector.emitAll(it)
            }
        }
    }
}
