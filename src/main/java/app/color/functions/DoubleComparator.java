/*
 * Orders boxed Double values through Double.compareTo behind a raw Comparator; it keeps no state,
 * and both constructors build identical objects.
 */
package app.color.functions;

import java.util.Comparator;

public final class DoubleComparator implements Comparator {
    public DoubleComparator() {}

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments must be Double. Other types throw ClassCastException, and a null throws
        // NullPointerException. compareTo places NaN above every other value and -0.0 below 0.0.
        return ((Double) first).compareTo((Double) second);
    }

    // The argument is ignored.
    public DoubleComparator(int i) {}
}
