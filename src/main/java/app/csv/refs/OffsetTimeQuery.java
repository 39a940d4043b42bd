/*
 * TemporalQuery that converts a TemporalAccessor into an OffsetTime with OffsetTime.from, which
 * needs both a local time and an offset.
 */
package app.csv.refs;

import j$.time.OffsetTime;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class OffsetTimeQuery implements TemporalQuery<OffsetTime> {
    @Override
    public final OffsetTime queryFrom(TemporalAccessor temporalAccessor) {
        return OffsetTime.from(temporalAccessor);
    }
}
