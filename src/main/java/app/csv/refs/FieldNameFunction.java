/*
 * Function that maps a reflected Field to its declared name through Field.getName.
 */
package app.csv.refs;

import java.lang.reflect.Field;
import java.util.function.Function;

public final class FieldNameFunction implements Function<Field, String> {
    @Override
    public final String apply(Field field) {
        return field.getName();
    }
}
