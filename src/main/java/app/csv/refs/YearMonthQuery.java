/*
 * TemporalQuery that extracts a YearMonth with YearMonth.from, which needs year and month-of-year
 * fields.
 */
package app.csv.refs;

import j$.time.YearMonth;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class YearMonthQuery implements TemporalQuery<YearMonth> {
    @Override
    public final YearMonth queryFrom(TemporalAccessor temporalAccessor) {
        return YearMonth.from(temporalAccessor);
    }
}
