/*
 * Stateless neighbour function for the DFS helper in Kotlin reflection: getNeighbors casts each
 * visited node to a ValueParameterDescriptor and returns the Iterable a DescriptorUtilsKt accessor
 * gives, so every node the search reaches must be of that type.
 */
package descriptor.traversal;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class ValueParameterNeighbors implements DFS.Neighbors {

    public static final ValueParameterNeighbors instance = new ValueParameterNeighbors(0);

    public ValueParameterNeighbors() {}

    @Override 
    public Iterable getNeighbors(Object valueParameterDescriptor) {
        return DescriptorUtilsKt.accessor$DescriptorUtilsKt$lambda0((ValueParameterDescriptor) valueParameterDescriptor);
    }

    public ValueParameterNeighbors(int i) {}
}
