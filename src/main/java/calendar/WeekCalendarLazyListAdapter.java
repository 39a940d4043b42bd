/*
 * Holds the week-calendar state, an enabled flag and three Function4 content slots. When invoked
 * as a Function1 with a LazyListScope receiver, it passes all of them to WeekCalendarKt.b along
 * with that scope and returns the result. The fields are final, so repeated invocations reuse the
 * same captured values.
 */
package calendar;

import androidx.compose.foundation.lazy.LazyListScope;

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarKt;
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy list content of the week calendar: forwards the captured arguments and the
 * {@link LazyListScope} receiver to {@code WeekCalendarKt}.
 */
public final class WeekCalendarLazyListAdapter implements Function1 {
    public final WeekCalendarState state;
    public final boolean enabled;
    public final Function4 dayContent;
    public final Function4 headerContent;
    public final Function4 footerContent;

    public WeekCalendarLazyListAdapter(WeekCalendarState state, boolean enabled, Function4 dayContent, Function4 headerContent, Function4 footerContent) {
        this.state = state;
        this.enabled = enabled;
        this.dayContent = dayContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(@SuppressWarnings("rawtypes") Object scope) {
        // The scope goes last, after the captured values. An argument that is not a LazyListScope
        // throws ClassCastException here.
        return WeekCalendarKt.b(state, enabled, dayContent, headerContent, footerContent, (LazyListScope) scope);
    }
}
