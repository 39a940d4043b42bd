/*
 * Restore half of the WeekCalendarState saver: invoke treats the saved value as a List and returns
 * whatever WeekCalendarState.f builds from it.
 */
package calendar;

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Restore function of the {@link WeekCalendarState} saver.
 */
public final class WeekCalendarStateRestorer implements Function1 {

    public WeekCalendarStateRestorer() {}

    @Override
    public final Object invoke(@SuppressWarnings("rawtypes") Object value) {
        // A saved value that is not a List throws ClassCastException.
        return WeekCalendarState.f((List) value);
    }

    public WeekCalendarStateRestorer(int i) {}
}
