/*
 * Exposes the second static accessor on SpecialBuiltinMembers as a stateless Kotlin Function1. It
 * casts its argument to CallableMemberDescriptor and returns the accessor's result unchanged.
 */
package adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialBuiltinMembers;

public class SpecialMemberSecondAdapter implements Function1 {
    /**
     * Holds no fields, so this shared instance serves every caller.
     */
    public static final SpecialMemberSecondAdapter INSTANCE = new SpecialMemberSecondAdapter(0);

    public SpecialMemberSecondAdapter() {
    }

    @Override
    public Object invoke(Object p1) {
        return SpecialBuiltinMembers.accessor$SpecialBuiltinMembers$lambda1((CallableMemberDescriptor) p1);
    }

    public SpecialMemberSecondAdapter(int i) {
    }
}
