package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A scroll controller for a scrollable tab row.
 * When the selected tab changes, the row is scrolled so that the selected tab
 * is centered as far as the scrollable range allows.
 * If all tabs fit on the screen, the scrollable range is empty and nothing is scrolled.
 */
class TabScrollController(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    private var lastSelectedTab: Int? = null

    /**
     * Calculates the scroll offset that centers [tab], clamped to the scrollable range
     */
    private fun calculateScrollOffset(
        tab: TabPosition,
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
    ): Int {
        // Only reached after getOrNull found the tab, so the list is non-empty and last() cannot
        // throw.
        val totalTabRowWidth = edgeOffset + with(density) {
            tabPositions.last().right.roundToPx()
        }
        // maxValue is content width minus viewport width, so this gives back the viewport width.
        // Example: total 1000 and maxValue 400 give 600. A tab at left 500 with width 100 gives
        // 500 - (300 - 50) = 250, inside 0..400.
        val visibleWidth = totalTabRowWidth - scrollState.maxValue
        val tabOffset = with(density) { tab.left.roundToPx() }
        val scrollOffset = tabOffset - (visibleWidth / 2 - with(density) { tab.width.roundToPx() } / 2)
        return scrollOffset.coerceIn(0, (totalTabRowWidth - visibleWidth).coerceAtLeast(0))
    }

    /**
     * Scroll to the selected tab
     */
    fun scrollToSelectedTab(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTab: Int,
    ) {
        // Scrolls only when the selection changes, so recompositions with the same tab don't
        // restart the animation.
        if (lastSelectedTab == null || lastSelectedTab != selectedTab) {
            lastSelectedTab = selectedTab
            tabPositions.getOrNull(selectedTab)?.let {
                val targetOffset = calculateScrollOffset(it, density, edgeOffset, tabPositions)
                if (scrollState.value != targetOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(targetOffset, scrollableTabRowSpec)
                    }
                }
            }
        }
    }
}
