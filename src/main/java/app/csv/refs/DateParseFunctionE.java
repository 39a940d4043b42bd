/*
 * Stateless BiFunction that passes a formatter and an input string to ConverterDate.e and returns
 * its result unchanged.
 */
package app.csv.refs;

import com.opencsv.bean.ConverterDate;

import j$.time.format.DateTimeFormatter;

import java.util.function.BiFunction;

public final class DateParseFunctionE implements BiFunction<DateTimeFormatter, String, Object> {
    @Override
    public final Object apply(DateTimeFormatter dateTimeFormatter, String string) {
        return ConverterDate.e(dateTimeFormatter, string);
    }
}
