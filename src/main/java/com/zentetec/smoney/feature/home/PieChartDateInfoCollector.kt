/*
 * Turns each pair of a selected date and a start day of month into PieChartDateInfo computed by
 * HomeViewModel, then forwards the result downstream.
 */
package com.zentetec.smoney.feature.home

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class PieChartDateInfoCollector(
  private val collector: FlowCollector<PieChartDateInfo>,
  private val viewModel: HomeViewModel
) : FlowCollector<Pair<ZonedDateTime?, Int>> {
  override suspend fun emit(value: Pair<ZonedDateTime?, Int>) {
    val (date, startDayOfMonth) = value
    // The date must be non-null: a pair with a null first element throws NullPointerException
    // here, which ends the collection with that exception.
    collector.emit(viewModel.getPieChartDateInfo(date!!, startDayOfMonth))
  }
}
