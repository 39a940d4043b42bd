/*
 * TemporalQuery that extracts a DayOfWeek from any TemporalAccessor with DayOfWeek.from, which
 * fails if no day-of-week can be obtained.
 */
package app.csv.refs;

import j$.time.DayOfWeek;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class DayOfWeekQuery implements TemporalQuery<DayOfWeek> {
    @Override
    public final DayOfWeek queryFrom(TemporalAccessor temporalAccessor) {
        return DayOfWeek.from(temporalAccessor);
    }
}
