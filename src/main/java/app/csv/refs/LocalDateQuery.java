/*
 * TemporalQuery that builds a LocalDate from any TemporalAccessor with LocalDate.from, which fails
 * when the accessor holds no date.
 */
package app.csv.refs;

import j$.time.LocalDate;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class LocalDateQuery implements TemporalQuery<LocalDate> {
    @Override
    public final LocalDate queryFrom(TemporalAccessor temporalAccessor) {
        return LocalDate.from(temporalAccessor);
    }
}
