/*
 * Turns a flow of screen-type toggle actions into a flow of ScreenType values by collecting
 * through ToggledScreenTypeCollector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToggledScreenTypeFlow(private val flow: Flow<HomeUiAction.OnScreenTypeToggled>) : Flow<ScreenType> {
  override suspend fun collect(collector: FlowCollector<ScreenType>) {
    flow.collect(ToggledScreenTypeCollector(collector))
  }
}
