/*
 * Wraps a calendar view in Compose and reports the user's month swipes and day taps back as new
 * dates. The binding factory inflates the view, hides its header, applies the first day of the
 * week and stores it in the `view` state, which causes a recomposition. That recomposition builds
 * the view's action flow and collects it as state. One effect pushes event markers and the
 * selected date into the view whenever they change. A second effect turns each action into a
 * shifted or tapped date and passes it to `onSelectorDateChanged`.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.CalendarWeekDay
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ViewCalendarBinding
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Composable
fun SharedLedgerCalendarView(
    modifier: Modifier = Modifier,
    date: ZonedDateTime,
    events: List<Long> = listOf(),
    firstDayOfWeek: Int,
    onSelectorDateChanged: (ZonedDateTime) -> Unit,
) {
    val context = LocalContext.current
    var view by remember {
        mutableStateOf<CalendarView?>(null)
    }

    // Stays null until the factory has stored the view, so no actions are collected before then.
    val dateChangeFlow =
        view?.actionFlow()
            ?.collectAsState(initial = CalendarUiAction.None)

    LaunchedEffect(key1 = date, key2 = events) {
        view?.run {
            setEvents(
                ContextCompat.getDrawable(context, R.drawable.oval_pink)?.let {
                    events.map { event ->
                        EventDay(
                            // event timestamps are in seconds
                            Calendar.getInstance().apply {
                                // Converts seconds to milliseconds, so 86400 becomes 86_400_000.
                                timeInMillis = event * 1000
                            },
                            it
                        )
                    }
                } ?: listOf()
            )

            setDate(
                Calendar.getInstance().apply {
                    // The Calendar keeps its default time zone, while the instant comes from the
                    // zoned date.
                    timeInMillis = date
                        .toInstant()
                        .toEpochMilli()
                }
            )
        }
    }

    LaunchedEffect(dateChangeFlow?.value) {
        // A null flow means the view has not been inflated yet, so there is nothing to handle.
        when (val action = dateChangeFlow?.value ?: return@LaunchedEffect) {
            is CalendarUiAction.SwipeForward -> {
                // Waits 350 ms before reporting, then checks that the view still exists.
                delay(350)

                if (view != null) {
                    // `plusMonths` clamps the day, so day 31 moved into a 30-day month becomes day
                    // 30.
                    onSelectorDateChanged(date.plusMonths(1))
                }
            }

            is CalendarUiAction.SwipePrevious -> {
                delay(350)

                if (view != null) {
                    onSelectorDateChanged(date.minusMonths(1))
                }
            }

            is CalendarUiAction.ClickDay -> {
                if (view != null) {
                    // The tapped date already carries the system zone set in `actionFlow`.
                    onSelectorDateChanged(action.date)
                }
            }

            CalendarUiAction.None -> {
                // Nothing to do
            }
        }
    }

    AndroidViewBinding(
        factory = { layoutInflater, viewGroup, attachToRoot ->
            ViewCalendarBinding.inflate(layoutInflater, viewGroup, attachToRoot).also {
                it.calendarView.apply {
                    setHeaderVisibility(View.GONE)

                    // Values 0 to 6 map to Sunday through Saturday; any other value leaves the
                    // view's default.
                    when (firstDayOfWeek) {
                        0 -> setFirstDayOfWeek(CalendarWeekDay.SUNDAY)
                        1 -> setFirstDayOfWeek(CalendarWeekDay.MONDAY)
                        2 -> setFirstDayOfWeek(CalendarWeekDay.TUESDAY)
                        3 -> setFirstDayOfWeek(CalendarWeekDay.WEDNESDAY)
                        4 -> setFirstDayOfWeek(CalendarWeekDay.THURSDAY)
                        5 -> setFirstDayOfWeek(CalendarWeekDay.FRIDAY)
                        6 -> setFirstDayOfWeek(CalendarWeekDay.SATURDAY)
                    }
                }

                // Writing this state triggers the recomposition that starts collecting the view's
                // actions.
                view = it.calendarView
            }
        },
        modifier = modifier,
    )
}

/**
 * Each swipe carries a fresh random UUID, so two swipes in a row give distinct values and the
 * keyed effect runs again.
 */
private fun CalendarView.actionFlow(): Flow<CalendarUiAction> =
    callbackFlow {
        val forwardPageChangeCallback = object : OnCalendarPageChangeListener {
            override fun onChange() {
                // `trySend` never suspends inside the view callback; if the channel cannot take
                // the value, it returns a failure instead.
                trySend(CalendarUiAction.SwipeForward(UUID.randomUUID()))
            }
        }

        val previousPageChangeCallback = object : OnCalendarPageChangeListener {
            override fun onChange() {
                trySend(CalendarUiAction.SwipePrevious(UUID.randomUUID()))
            }
        }

        val onDayClickCallback = object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                trySend(
                    CalendarUiAction.ClickDay(
                        ZonedDateTime.ofInstant(eventDay.calendar.toInstant(), ZoneId.systemDefault())
                    )
                )
            }
        }

        setOnForwardPageChangeListener(forwardPageChangeCallback)
        setOnPreviousPageChangeListener(previousPageChangeCallback)
        setOnDayClickListener(onDayClickCallback)

        // Keeps the flow open until its collector is cancelled.
        awaitClose {
        }
    }
