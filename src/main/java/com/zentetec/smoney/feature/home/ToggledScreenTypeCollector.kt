/*
 * Passes the screenType of every screen-type toggle action through to the wrapped ScreenType
 * collector.
 */
package com.zentetec.smoney.feature.home

import kotlinx.coroutines.flow.FlowCollector

class ToggledScreenTypeCollector(private val collector: FlowCollector<ScreenType>) :
  FlowCollector<HomeUiAction.OnScreenTypeToggled> {
  override suspend fun emit(value: HomeUiAction.OnScreenTypeToggled) {
    collector.emit(value.screenType)
  }
}
