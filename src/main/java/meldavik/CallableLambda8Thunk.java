/*
 * Captures a member descriptor and an int index, and hands both to a static KCallableImpl accessor
 * when invoke is called, as a Function0.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class CallableLambda8Thunk implements Function0 {
    public final CallableMemberDescriptor descriptor;
    /**
     * Passed on unchanged with the descriptor, because this class checks no range on it and so
     * accepts negative values too.
     */
    public final int index;

    public CallableLambda8Thunk(CallableMemberDescriptor descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return KCallableImpl.accessor$KCallableImpl$lambda8(descriptor, index);
    }
}
