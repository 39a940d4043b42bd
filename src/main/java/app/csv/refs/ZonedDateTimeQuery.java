/*
 * TemporalQuery that builds a ZonedDateTime with ZonedDateTime.from, which needs a zone plus
 * either an instant or a local date-time.
 */
package app.csv.refs;

import j$.time.ZonedDateTime;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class ZonedDateTimeQuery implements TemporalQuery<ZonedDateTime> {
    @Override
    public final ZonedDateTime queryFrom(TemporalAccessor temporalAccessor) {
        return ZonedDateTime.from(temporalAccessor);
    }
}
