/*
 * Provides neighbours for a DFS over ClassDescriptor nodes, using a captured JvmBuiltInsCustomizer
 * to compute them.
 */
package builtins;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class ClassDescriptorNeighbors implements DFS.Neighbors {
    public final JvmBuiltInsCustomizer customizer;

    public ClassDescriptorNeighbors(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public Iterable getNeighbors(Object p0) {
        // The customizer is passed along with each node, so one instance of this class is tied to
        // one customizer.
        return JvmBuiltInsCustomizer.accessor$JvmBuiltInsCustomizer$lambda8(this.customizer, (ClassDescriptor) p0);
    }
}
