/*
 * TemporalQuery that extracts a Month with Month.from, which fails when no month-of-year is
 * present.
 */
package app.csv.refs;

import j$.time.Month;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class MonthQuery implements TemporalQuery<Month> {
    @Override
    public final Month queryFrom(TemporalAccessor temporalAccessor) {
        return Month.from(temporalAccessor);
    }
}
