/*
 * BiFunction that parses the string with the given formatter and returns the raw TemporalAccessor,
 * leaving conversion to a concrete type to the caller.
 */
package app.csv.refs;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.TemporalAccessor;

import java.util.function.BiFunction;

public final class DateParseWithFormatter implements BiFunction<DateTimeFormatter, String, TemporalAccessor> {
    @Override
    public final TemporalAccessor apply(DateTimeFormatter dateTimeFormatter, String string) {
        // parse throws DateTimeParseException when the text does not match the formatter's
        // pattern.
        return dateTimeFormatter.parse(string);
    }
}
