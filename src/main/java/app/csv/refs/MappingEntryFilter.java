/*
 * Stateless Predicate on map entries that returns AbstractMappingStrategy.a's result for each
 * entry.
 */
package app.csv.refs;

import com.opencsv.bean.AbstractMappingStrategy;

import java.util.Map;
import java.util.function.Predicate;

public final class MappingEntryFilter implements Predicate<Map.Entry> {
    @Override
    public final boolean test(Map.Entry man) {
        return AbstractMappingStrategy.a(man);
    }
}
