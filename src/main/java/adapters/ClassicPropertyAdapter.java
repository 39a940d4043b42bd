/*
 * Exposes a static accessor on ClassicBuiltinSpecialProperties as a stateless Kotlin Function1. It
 * casts its argument to CallableMemberDescriptor and returns the accessor's result unchanged.
 */
package adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;

public class ClassicPropertyAdapter implements Function1 {
    /**
     * Holds no fields, so this single shared instance can be reused by every caller.
     */
    public static final ClassicPropertyAdapter INSTANCE = new ClassicPropertyAdapter(0);

    public ClassicPropertyAdapter() {
    }

    @Override
    public Object invoke(Object p1) {
        return ClassicBuiltinSpecialProperties.accessor$ClassicBuiltinSpecialProperties$lambda0((CallableMemberDescriptor) p1);
    }

    public ClassicPropertyAdapter(int i) {
    }
}
