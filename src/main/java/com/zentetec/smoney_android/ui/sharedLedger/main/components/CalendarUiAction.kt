/*
 * Closed set of calendar actions: a day click carries its date, each swipe carries a UUID, and
 * None carries no data.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import java.time.ZonedDateTime
import java.util.UUID

sealed class CalendarUiAction {
    data class ClickDay(val date : ZonedDateTime) : CalendarUiAction()
    data class SwipePrevious(val uuid : UUID) :CalendarUiAction()
    data class SwipeForward(val uuid : UUID) :CalendarUiAction()
    object None : CalendarUiAction()
}
