/*
 * Exposes the third static accessor on SpecialBuiltinMembers as a stateless Kotlin Function1. It
 * casts its argument to CallableMemberDescriptor and returns the accessor's result unchanged.
 */
package adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialBuiltinMembers;

public class SpecialMemberThirdAdapter implements Function1 {
    /**
     * Holds no fields, so this shared instance serves every caller.
     */
    public static final SpecialMemberThirdAdapter INSTANCE = new SpecialMemberThirdAdapter(0);

    public SpecialMemberThirdAdapter() {
    }

    @Override
    public Object invoke(Object p1) {
        return SpecialBuiltinMembers.accessor$SpecialBuiltinMembers$lambda2((CallableMemberDescriptor) p1);
    }

    public SpecialMemberThirdAdapter(int i) {
    }
}
