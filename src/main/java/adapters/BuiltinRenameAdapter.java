/*
 * Wraps a SimpleFunctionDescriptor as a Kotlin Function1. Each call passes the captured descriptor
 * and the argument, cast to CallableMemberDescriptor, to a static accessor on
 * BuiltinMethodsWithDifferentJvmName.
 */
package adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;

public class BuiltinRenameAdapter implements Function1 {

    public final SimpleFunctionDescriptor descriptor;

    public BuiltinRenameAdapter(SimpleFunctionDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a CallableMemberDescriptor fails with ClassCastException before
        // the accessor runs.
        return BuiltinMethodsWithDifferentJvmName.accessor$BuiltinMethodsWithDifferentJvmName$lambda0(descriptor, (CallableMemberDescriptor) p1);
    }
}
