/*
 * Function1 that casts its argument to a List and passes it to HeatMapCalendarState.d, returning
 * that method's result unchanged.
 */
package heatmap;

import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HeatMapListConverter implements Function1 {
    public HeatMapListConverter() {
    }

    public HeatMapListConverter(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return HeatMapCalendarState.d((List) p0);
    }
}
