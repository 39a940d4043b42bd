/*
 * TemporalQuery that extracts a Year with Year.from, which fails when no year field is present.
 */
package app.csv.refs;

import j$.time.Year;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class YearQuery implements TemporalQuery<Year> {
    @Override
    public final Year queryFrom(TemporalAccessor temporalAccessor) {
        return Year.from(temporalAccessor);
    }
}
