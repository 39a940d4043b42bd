/*
 * Consumer of map entries that forwards each entry to AbstractMappingStrategy.f, together with a
 * set and a map fixed at construction. Both are kept by reference, so any change f makes to them
 * is visible to whoever supplied them.
 */
package app.csv.refs;

import com.opencsv.bean.AbstractMappingStrategy;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class EntryFieldConsumer implements Consumer<Map.Entry> {
    public final Set targetSet;
    public final Map targetMap;

    public EntryFieldConsumer(Set targetSet, Map targetMap) {
        this.targetSet = targetSet;
        this.targetMap = targetMap;
    }

    @Override
    public final void accept(Map.Entry field) {
        AbstractMappingStrategy.f(this.targetSet, this.targetMap, field);
    }
}
