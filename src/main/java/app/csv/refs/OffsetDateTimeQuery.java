/*
 * TemporalQuery that converts a TemporalAccessor into an OffsetDateTime with OffsetDateTime.from,
 * which needs both a local date-time and a zone offset.
 */
package app.csv.refs;

import j$.time.OffsetDateTime;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class OffsetDateTimeQuery implements TemporalQuery<OffsetDateTime> {
    @Override
    public final OffsetDateTime queryFrom(TemporalAccessor temporalAccessor) {
        return OffsetDateTime.from(temporalAccessor);
    }
}
