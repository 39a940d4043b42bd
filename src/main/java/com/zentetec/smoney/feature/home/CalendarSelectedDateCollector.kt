/*
 * Unwraps each calendar date-change action into its date and forwards it to the wrapped collector,
 * one date per action.
 */
package com.zentetec.smoney.feature.home

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class CalendarSelectedDateCollector(private val collector: FlowCollector<ZonedDateTime>) :
  FlowCollector<HomeUiAction.OnCalendarSelectDateChanged> {
  /**
   * Suspends until the downstream collector has taken the date, so downstream sets the pace of
   * upstream emission.
   */
  override suspend fun emit(value: HomeUiAction.OnCalendarSelectDateChanged) {
    collector.emit(value.date)
  }
}
