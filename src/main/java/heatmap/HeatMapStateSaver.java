/*
 * Function2 that takes a Compose SaverScope and a HeatMapCalendarState and returns
 * HeatMapCalendarState.f applied to them.
 */
package heatmap;

import androidx.compose.runtime.saveable.SaverScope;

import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState;

import kotlin.jvm.functions.Function2;

public final class HeatMapStateSaver implements Function2 {
    public HeatMapStateSaver() {
    }

    public HeatMapStateSaver(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Arguments are cast in order, so passing them swapped throws ClassCastException.
        return HeatMapCalendarState.f((SaverScope) p0, (HeatMapCalendarState) p1);
    }
}
