/*
 * A Comparator over LayoutNode objects that leaves the ordering to LayoutNode.a.
 */
package androidx.compose.ui.node;

import java.util.Comparator;

public final class j_2 implements Comparator {
    public j_2() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Non-LayoutNode arguments make the cast throw ClassCastException.
        return LayoutNode.a((LayoutNode) o1, (LayoutNode) o2);
    }

    // The argument is not used.
    public j_2(int ignored) {
    }
}
