/*
 * Reads startDayOfMonth from each PrefsData emission and forwards it downstream, passing repeated
 * equal values along as well.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.flow.FlowCollector

class StartDayOfMonthCollector(private val collector: FlowCollector<Int>) :
  FlowCollector<PrefsData> {
  override suspend fun emit(value: PrefsData) {
    collector.emit(value.startDayOfMonth)
  }
}
