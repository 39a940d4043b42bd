/*
 * Captures a full set of week-calendar arguments at construction and replays them into
 * WeekCalendarKt.c each time it is invoked as a Function2 with a Composer and an Integer change
 * value. All captured fields are final, so every invocation passes the same values, and only the
 * Composer and change value differ between calls. The argument order in invoke must match the
 * parameter order of c exactly. Several neighbouring parameters share a type (three booleans,
 * three Function4 values and two ints), so a swapped pair would still compile but pass the wrong
 * values.
 */
package calendar;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarKt;
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Composable lambda of the week calendar: forwards the captured arguments together with the
 * {@link Composer} and the change flags to {@code WeekCalendarKt}.
 */
public final class WeekCalendarComposable implements Function2 {

    public final Modifier modifier;
    public final WeekCalendarState state;
    public final boolean userScrollEnabled;
    public final boolean outDaysVisible;
    public final boolean fillWidth;
    public final PaddingValues contentPadding;
    /**
     * The three Function4 fields go to c in this order: dayContent, then weekHeader, then
     * weekFooter.
     */
    public final Function4 dayContent;
    public final Function4 weekHeader;
    public final Function4 weekFooter;
    public final int firstDayIndex;
    public final int weekCount;

    public WeekCalendarComposable(Modifier modifier,
                                  WeekCalendarState state,
                                  boolean userScrollEnabled,
                                  boolean outDaysVisible,
                                  boolean fillWidth,
                                  PaddingValues contentPadding,
                                  Function4 dayContent,
                                  Function4 weekHeader,
                                  Function4 weekFooter,
                                  int firstDayIndex,
                                  int weekCount) {
        this.modifier = modifier;
        this.state = state;
        this.userScrollEnabled = userScrollEnabled;
        this.outDaysVisible = outDaysVisible;
        this.fillWidth = fillWidth;
        this.contentPadding = contentPadding;
        this.dayContent = dayContent;
        this.weekHeader = weekHeader;
        this.weekFooter = weekFooter;
        this.firstDayIndex = firstDayIndex;
        this.weekCount = weekCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured values come first and the two invoke arguments last. A first argument that
        // is not a Composer, or a second that is not an Integer, throws ClassCastException.
        return WeekCalendarKt.c(modifier, state, userScrollEnabled, outDaysVisible, fillWidth,
                contentPadding, dayContent, weekHeader, weekFooter, firstDayIndex, weekCount,
                (Composer) composer, (Integer) changed);
    }
}
