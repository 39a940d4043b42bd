/*
 * Wraps a boolean fixed at construction as a Kotlin Function1 over CallableMemberDescriptor, so
 * each invoke passes that stored flag along with the descriptor to a DescriptorUtilsKt accessor
 * and returns its result.
 */
package descriptor.traversal;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public class CallableMemberMapper implements Function1 {

    public final boolean flag;

    public CallableMemberMapper(boolean flag) {
        this.flag = flag;
    }

    @Override 
    public Object invoke(Object callableMemberDescriptor) {
        return DescriptorUtilsKt.accessor$DescriptorUtilsKt$lambda3(this.flag, (CallableMemberDescriptor) callableMemberDescriptor);
    }
}
