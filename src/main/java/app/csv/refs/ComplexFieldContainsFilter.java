/*
 * Predicate on strings that is true exactly when the ComplexFieldMapEntry given at construction
 * reports, through its contains method, that it holds the string. The same entry is consulted on
 * every test.
 */
package app.csv.refs;

import com.opencsv.bean.ComplexFieldMapEntry;

import java.util.function.Predicate;

public final class ComplexFieldContainsFilter implements Predicate<String> {
    public final ComplexFieldMapEntry complexFieldMapEntry;

    public ComplexFieldContainsFilter(ComplexFieldMapEntry complexFieldMapEntry) {
        this.complexFieldMapEntry = complexFieldMapEntry;
    }

    @Override
    public final boolean test(String string) {
        return this.complexFieldMapEntry.contains(string);
    }
}
