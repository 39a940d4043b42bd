// Replacement for one class of the served calendar library (com.kizitonwose.calendar:compose 2.5.0):
// its CalendarDefaults was built against Compose foundation 1.6's snapping API (SnapPositionInLayout),
// which the Compose 1.7 that the app needs no longer has, and no calendar release built for 1.7 is
// served here. The calendars' fling, paged (one month snaps to the start) or free, with 1.7's API.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

object CalendarDefaults {
    @Composable
    fun flingBehavior(isPaged: Boolean, state: LazyListState): FlingBehavior =
        if (isPaged) rememberSnapFlingBehavior(state, SnapPosition.Start) else ScrollableDefaults.flingBehavior()
}
