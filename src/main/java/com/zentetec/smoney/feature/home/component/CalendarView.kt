package com.zentetec.smoney.feature.home.component

import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.viewbinding.ViewBinding
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Composable
fun CalendarView(
    factory: (LayoutInflater, ViewGroup, Boolean, Int) -> Pair<ViewBinding, CalendarView>,
    date: ZonedDateTime,
    factoryArg: Int,
    onSelectorDateChanged: (ZonedDateTime) -> Unit,
    modifier: Modifier = Modifier,
    events: List<Long> = emptyList(),
) {
    val density = LocalDensity.current

    var instance by remember { mutableStateOf<CalendarView?>(null) }

    val actionState = instance?.actionFlow()
        ?.collectAsState(CalendarUiAction.None)

    val eventSize = with(density) {
        IntSize(5.dp.toPx().roundToInt(), 5.dp.toPx().roundToInt())
    }

    val eventColor = SMoneyTheme.colors.balance.toArgb()

    LaunchedEffect(date, events, instance) {
        instance?.let { calendarView ->
            // One drawable is shared by all event days
            val drawable = createEventDayDrawable(
                eventColor,
                eventSize,
            )
            calendarView.setEvents(
                events.map {
                    EventDay(
                        Calendar.getInstance().apply { timeInMillis = it * 1000 },
                        drawable,
                    )
                },
            )
            calendarView.setDate(
                Calendar.getInstance()
                    .apply { timeInMillis = date.toInstant().toEpochMilli() },
            )
        }
    }

    LaunchedEffect(actionState?.value) {
        when (val action = actionState?.value) {
            is CalendarUiAction.SwipeForward -> {
                delay(350L)
                instance?.let {
                    onSelectorDateChanged(date.plusMonths(1L))
                }
            }

            is CalendarUiAction.SwipePrevious -> {
                delay(350L)
                instance?.let {
                    onSelectorDateChanged(date.minusMonths(1L))
                }
            }

            is CalendarUiAction.ClickDay -> {
                instance?.let {
                    onSelectorDateChanged(action.date)
                }
            }

            else -> {
                // Nothing to do...
            }
        }
    }

    AndroidViewBinding(
        factory = { inflater, parent, boolean ->
            val (binding, calendarView) = factory(
                inflater,
                parent,
                boolean,
                factoryArg,
            )
            instance = calendarView
            binding
        },
        modifier = modifier,
    )
}

private fun CalendarView.actionFlow(): Flow<CalendarUiAction> = callbackFlow {

    val forwardPageChangeCallback = object : OnCalendarPageChangeListener {
        override fun onChange() {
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
            val date = eventDay.calendar.toInstant()
            val zonedDate = ZonedDateTime.ofInstant(date, ZoneId.systemDefault())

            trySend(CalendarUiAction.ClickDay(zonedDate))
        }
    }

    this@actionFlow.setOnForwardPageChangeListener(forwardPageChangeCallback)
    this@actionFlow.setOnPreviousPageChangeListener(previousPageChangeCallback)
    this@actionFlow.setOnDayClickListener(onDayClickCallback)

    awaitClose { }
}

private fun createEventDayDrawable(@ColorInt color: Int, size: IntSize): Drawable {
    val drawable = ShapeDrawable(OvalShape())
    drawable.setIntrinsicHeight(size.height)
    drawable.setIntrinsicWidth(size.width)
    drawable.paint.color = color

    return drawable
}
