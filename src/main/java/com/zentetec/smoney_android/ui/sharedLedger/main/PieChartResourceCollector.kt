/*
 * Maps each load result, date range, marker and per-user flag map to a pie-chart UI resource. A
 * failed result yields a Failure-state resource with the range, no entries and zero totals. A
 * success asks the view model to build the resource from local data, passing the IDs of unchecked
 * users.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class PieChartResourceCollector(
  private val collector: FlowCollector<SharedLedgerMainPieChartUIResource>,
  private val viewModel: SharedLedgerMainViewModel
): FlowCollector<Quadruple<Result<Unit>, Pair<ZonedDateTime, ZonedDateTime>, Boolean, Map<String, Boolean>?>> {
  override suspend fun emit(value: Quadruple<Result<Unit>, Pair<ZonedDateTime, ZonedDateTime>, Boolean, Map<String, Boolean>?>) {
    val (r, dateRange, marker, af) = value
    // IDs of the users whose flag is off
    val userIds = af?.let {
      it.filterValues { checked -> !checked }.keys.toList()
    }
    collector.emit(
      if (r.isFailure) 
        SharedLedgerMainPieChartUIResource(
          dateRange.first,
          dateRange.second,
          emptyMap(),
          marker,
          0.0,
          0.0,
          LoadDataState.Failure
        )
      else
        r
          .getOrThrow()
          .let {
            viewModel.getResourceFromLocal(
              marker,
              dateRange.first,
              dateRange.second,
              userIds
            )
          }
    )
  }
}
