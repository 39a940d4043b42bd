/*
 * Wraps TypeParameterUtilsKt's lambda2 accessor as a Kotlin Function1. Invoke casts its argument
 * to DeclarationDescriptor and returns the accessor's result as is.
 */
package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;

/**
 * Function wrapper for the third lambda of {@link TypeParameterUtilsKt}, taking a
 * {@link DeclarationDescriptor}.
 */
public class TypeParameterRootMapper implements Function1 {
    public static final TypeParameterRootMapper instance = new TypeParameterRootMapper(0);

    public TypeParameterRootMapper() {}

    @Override
    public Object invoke(Object dd) {
        // The class is stateless, so the static instance can be reused. A wrong argument type
        // throws ClassCastException.
        return TypeParameterUtilsKt.accessor$TypeParameterUtilsKt$lambda2((DeclarationDescriptor) dd);
    }

    public TypeParameterRootMapper(int i) {}
}
