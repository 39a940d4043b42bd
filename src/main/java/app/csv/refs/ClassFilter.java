/*
 * Predicate on classes that holds one map entry and answers each test by passing that entry and
 * the class to AbstractMappingStrategy.c.
 */
package app.csv.refs;

import com.opencsv.bean.AbstractMappingStrategy;

import java.util.Map;
import java.util.function.Predicate;

public final class ClassFilter implements Predicate<Class> {
    public final Map.Entry entry;

    public ClassFilter(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final boolean test(Class bean) {
        return AbstractMappingStrategy.c(this.entry, bean);
    }
}
