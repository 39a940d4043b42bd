/*
 * Supplies the neighbour step of a DFS walk over CallableMemberDescriptor nodes, leaving the
 * lookup of each node's neighbours to a static accessor on JvmBuiltInsCustomizer.
 */
package builtins;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class CallableMemberNeighbors implements DFS.Neighbors {
    /**
     * Holds no state, so this single shared instance can serve every traversal.
     */
    public static final CallableMemberNeighbors instance = new CallableMemberNeighbors(0);

    public CallableMemberNeighbors() {
    }

    public CallableMemberNeighbors(int i) {
    }

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public Iterable getNeighbors(Object p0) {
        return JvmBuiltInsCustomizer.accessor$JvmBuiltInsCustomizer$lambda6((CallableMemberDescriptor) p0);
    }
}
