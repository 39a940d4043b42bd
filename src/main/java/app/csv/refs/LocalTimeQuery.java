/*
 * TemporalQuery that builds a LocalTime from any TemporalAccessor with LocalTime.from, which fails
 * when the accessor holds no time.
 */
package app.csv.refs;

import j$.time.LocalTime;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class LocalTimeQuery implements TemporalQuery<LocalTime> {
    @Override
    public final LocalTime queryFrom(TemporalAccessor temporalAccessor) {
        return LocalTime.from(temporalAccessor);
    }
}
