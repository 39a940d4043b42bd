/*
 * TemporalQuery that extracts a ZoneOffset with ZoneOffset.from, which fails when the accessor
 * carries no offset.
 */
package app.csv.refs;

import j$.time.ZoneOffset;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery<ZoneOffset> {
    @Override
    public final ZoneOffset queryFrom(TemporalAccessor temporalAccessor) {
        return ZoneOffset.from(temporalAccessor);
    }
}
