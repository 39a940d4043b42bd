/*
 * Logs whether a notification tab switch came from a click or a swipe, reading and then resetting
 * a shared flag.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.MutableState
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import kotlin.collections.IndexedValue

internal class TabSwitchLogger(
    private val analyticsHelper: AnalyticsHelper,
    private val isTabClickedByUser: MutableState<Boolean>,
) {

    suspend operator fun invoke(indexedValue: IndexedValue<Int>) {
        val (index) = indexedValue
        // The value at index 0 is the starting tab rather than a switch, so it is not logged.
        if (index < 1) return

        if (isTabClickedByUser.value) {
            analyticsHelper.logNotificationTabSwitchedByClicked()
        } else {
            analyticsHelper.logNotificationTabSwitchedBySwiped()
        }
        // After the reset, a later switch counts as a swipe unless the flag is set to true again
        // first.
        isTabClickedByUser.value = false
    }
}
