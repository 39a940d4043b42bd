/*
 * TemporalQuery that converts any TemporalAccessor into a ChronoLocalDate through
 * ChronoLocalDate.from, which fails when the accessor carries no date.
 */
package app.csv.refs;

import j$.time.chrono.ChronoLocalDate;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class ChronoLocalDateQuery implements TemporalQuery<ChronoLocalDate> {
    @Override
    public final ChronoLocalDate queryFrom(TemporalAccessor temporalAccessor) {
        return ChronoLocalDate.from(temporalAccessor);
    }
}
