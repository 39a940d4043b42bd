/*
 * Narrows a PrefsData flow to its startDayOfMonth values through StartDayOfMonthCollector,
 * emitting one Int per preferences emission.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartDayOfMonthFlow(private val flow: Flow<PrefsData>) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    flow.collect(StartDayOfMonthCollector(collector))
  }
}
