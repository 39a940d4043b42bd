/*
 * Turns a JvmBuiltInsCustomizer into a one-argument function over CallableMemberDescriptor values.
 */
package builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class CallableMemberMapper implements Function1 {
    public final JvmBuiltInsCustomizer customizer;

    public CallableMemberMapper(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        // The argument is cast before forwarding, so anything that is not a
        // CallableMemberDescriptor throws ClassCastException here.
        return JvmBuiltInsCustomizer.accessor$JvmBuiltInsCustomizer$lambda7(this.customizer, (CallableMemberDescriptor) p0);
    }
}
