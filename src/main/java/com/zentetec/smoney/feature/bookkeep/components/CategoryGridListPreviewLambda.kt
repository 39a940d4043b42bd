/*
 * Renders CategoryGridList with sample data, scrolling on and index 0 selected. Both tap callbacks
 * do nothing.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.runtime.Composable

internal object CategoryGridListPreviewLambda {
  /**
   * Receives the Int passed to onItemTap and ignores it.
   */
  private fun onSecond(it: Int) {}

  private fun onFourth() {}

  @Composable
  fun render() {
    CategoryGridList(
      selectedIndex = 0,
      items = listOf(
        "icon_bread_0" to "早餐",
        "icon_drink_0" to "午餐",
        "icon_bread_0" to "早餐",
        "icon_drink_0" to "午餐",
        "icon_bread_0" to "早餐",
        "icon_drink_0" to "午餐",
        "icon_bread_0" to "早餐",
        "icon_drink_0" to "午餐",
        "icon_bread_0" to "早餐",
        "icon_drink_0" to "午餐",
      ),
      shouldScroll = true,
      onItemTap = ::onSecond,
      onLastItemTap = ::onFourth,
    )
  }
}
