/*
 * Models the calendar's user actions: swiping to the previous or next page by UUID, tapping a day,
 * or nothing.
 */
package com.zentetec.smoney.feature.home.component

import java.time.ZonedDateTime
import java.util.UUID

sealed class CalendarUiAction {
  data class SwipePrevious(val uuid: UUID) : CalendarUiAction()

  data class SwipeForward(val uuid: UUID) : CalendarUiAction()

  data class ClickDay(val date: ZonedDateTime) : CalendarUiAction()

  object None : CalendarUiAction()
}
