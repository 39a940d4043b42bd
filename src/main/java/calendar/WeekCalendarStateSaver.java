/*
 * Save half of the WeekCalendarState saver: invoke casts its arguments to a SaverScope and a
 * WeekCalendarState and returns what WeekCalendarState.d produces for them.
 */
package calendar;

import androidx.compose.runtime.saveable.SaverScope;

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState;

import kotlin.jvm.functions.Function2;

/**
 * Save function of the {@link WeekCalendarState} saver.
 */
public final class WeekCalendarStateSaver implements Function2 {

    public WeekCalendarStateSaver() {}

    @Override
    public final Object invoke(@SuppressWarnings("rawtypes") Object scope, @SuppressWarnings("rawtypes") Object state) {
        // The scope comes first and the state second. Either cast fails with ClassCastException on
        // a wrong type.
        return WeekCalendarState.d((SaverScope) scope, (WeekCalendarState) state);
    }

    public WeekCalendarStateSaver(int i) {}
}
