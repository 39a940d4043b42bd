/*
 * Stateless DFS.Neighbors whose getNeighbors casts a node to ClassDescriptor and returns the
 * Iterable from accessor$LazyJavaStaticClassScope$lambda3, letting a depth-first walk ask each
 * class for its adjacent nodes.
 */
package norrotro.bridges;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class StaticScopeNeighborsInvoker implements DFS.Neighbors {
    public StaticScopeNeighborsInvoker() {}
    
    public static final StaticScopeNeighborsInvoker INSTANCE = new StaticScopeNeighborsInvoker(0);

    @Override
    public Iterable getNeighbors(Object classDescriptor) {
        // Every node the search passes in must be a ClassDescriptor or null, or the cast throws.
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda3((ClassDescriptor) classDescriptor);
    }

    /**
     * The int is unused. INSTANCE is built through it and holds no state.
     */
    public StaticScopeNeighborsInvoker(int ignored) {}
}
