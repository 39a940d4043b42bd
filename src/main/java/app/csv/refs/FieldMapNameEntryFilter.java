/*
 * Stateless Predicate on map entries whose answer comes entirely from FieldMapByName.e for the
 * given entry.
 */
package app.csv.refs;

import com.opencsv.bean.FieldMapByName;

import java.util.Map;
import java.util.function.Predicate;

public final class FieldMapNameEntryFilter implements Predicate<Map.Entry> {
    @Override
    public final boolean test(Map.Entry man) {
        return FieldMapByName.e(man);
    }
}
