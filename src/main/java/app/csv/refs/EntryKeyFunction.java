/*
 * Stateless Function that returns the string key of a map entry and ignores its value.
 */
package app.csv.refs;

import java.util.Map;
import java.util.function.Function;

public final class EntryKeyFunction implements Function<Map.Entry<String, ?>, String> {
    @Override
    public final String apply(Map.Entry<String, ?> entry) {
        return entry.getKey();
    }
}
