package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * Function wrapper for the first lambda of {@code FindClassInModuleKt}, taking a {@link ClassId}.
 */
public class ClassIdDescriptorLookup implements Function1 {
    /**
     * Holds no state, so this shared instance serves every caller. The int constructor ignores its
     * argument.
     */
    public static final ClassIdDescriptorLookup instance = new ClassIdDescriptorLookup(0);

    public ClassIdDescriptorLookup() {}

    /**
     * The argument must be a ClassId, or ClassCastException.
     */
    @Override
    public Object invoke(Object classId) {
        return FindClassInModuleKt.accessor$FindClassInModuleKt$lambda0((ClassId) classId);
    }

    public ClassIdDescriptorLookup(int i) {}
}
