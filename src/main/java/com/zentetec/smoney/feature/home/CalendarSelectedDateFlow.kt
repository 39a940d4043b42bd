/*
 * Turns a flow of calendar date-change actions into a flow of their dates by collecting the
 * upstream through CalendarSelectedDateCollector.
 */
package com.zentetec.smoney.feature.home

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalendarSelectedDateFlow(private val flow: Flow<HomeUiAction.OnCalendarSelectDateChanged>) : Flow<ZonedDateTime> {
  /**
   * Each collect call starts its own upstream collection with a new collector, so nothing is kept
   * between calls.
   */
  override suspend fun collect(collector: FlowCollector<ZonedDateTime>) {
    flow.collect(CalendarSelectedDateCollector(collector))
  }
}
