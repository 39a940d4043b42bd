/*
 * Stateless BiFunction that takes a formatter and a temporal value and returns what
 * ConverterDate.h yields for that pair, so one instance can be reused.
 */
package app.csv.refs;

import com.opencsv.bean.ConverterDate;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.TemporalAccessor;

import java.util.function.BiFunction;

public final class DateFormatTemporalFunctionH implements BiFunction<DateTimeFormatter, TemporalAccessor, Object> {
    @Override
    public final Object apply(DateTimeFormatter dateTimeFormatter, TemporalAccessor temporalAccessor) {
        return ConverterDate.h(dateTimeFormatter, temporalAccessor);
    }
}
