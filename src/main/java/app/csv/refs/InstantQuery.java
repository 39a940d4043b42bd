/*
 * TemporalQuery that converts any TemporalAccessor into an Instant with Instant.from, which needs
 * instant-seconds and nano-of-second fields.
 */
package app.csv.refs;

import j$.time.Instant;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class InstantQuery implements TemporalQuery<Instant> {
    @Override
    public final Instant queryFrom(TemporalAccessor temporalAccessor) {
        return Instant.from(temporalAccessor);
    }
}
