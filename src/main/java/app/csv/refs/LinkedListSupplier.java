/*
 * Supplier that returns a new, empty LinkedList of strings on each call, so no two callers share a
 * list.
 */
package app.csv.refs;

import java.util.LinkedList;
import java.util.function.Supplier;

public final class LinkedListSupplier implements Supplier<LinkedList<String>> {
    @Override
    public final LinkedList<String> get() {
        return new LinkedList<>();
    }
}
