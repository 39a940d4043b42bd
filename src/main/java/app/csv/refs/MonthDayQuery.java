/*
 * TemporalQuery that extracts a MonthDay with MonthDay.from, which needs month-of-year and
 * day-of-month fields.
 */
package app.csv.refs;

import j$.time.MonthDay;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class MonthDayQuery implements TemporalQuery<MonthDay> {
    @Override
    public final MonthDay queryFrom(TemporalAccessor temporalAccessor) {
        return MonthDay.from(temporalAccessor);
    }
}
