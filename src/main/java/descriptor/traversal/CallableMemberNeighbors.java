/*
 * Neighbour function for the DFS helper in Kotlin reflection: getNeighbors passes the
 * constructor's flag and the visited CallableMemberDescriptor to a DescriptorUtilsKt accessor and
 * returns its Iterable, so every node reached must be that type.
 */
package descriptor.traversal;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class CallableMemberNeighbors implements DFS.Neighbors {

    public final boolean flag;

    public CallableMemberNeighbors(boolean flag) {
        this.flag = flag;
    }

    @Override 
    public Iterable getNeighbors(Object callableMemberDescriptor) {
        return DescriptorUtilsKt.accessor$DescriptorUtilsKt$lambda2(this.flag, (CallableMemberDescriptor) callableMemberDescriptor);
    }
}
