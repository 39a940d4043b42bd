/*
 * Exposes the third static accessor on BuiltinMethodsWithSpecialGenericSignature as a stateless
 * Kotlin Function1. It casts its argument to CallableMemberDescriptor and returns the accessor's
 * result unchanged.
 */
package adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;

public class SpecialSignatureThirdAdapter implements Function1 {
    /**
     * Holds no fields, so one shared instance serves every caller that needs this function.
     */
    public static final SpecialSignatureThirdAdapter INSTANCE = new SpecialSignatureThirdAdapter(0);

    public SpecialSignatureThirdAdapter() {
    }

    @Override
    public Object invoke(Object p1) {
        return BuiltinMethodsWithSpecialGenericSignature.accessor$BuiltinMethodsWithSpecialGenericSignature$lambda2((CallableMemberDescriptor) p1);
    }

    public SpecialSignatureThirdAdapter(int i) {
    }
}
