/*
 * Wraps TypeParameterUtilsKt's lambda0 accessor as a Kotlin Function1. Invoke casts its argument
 * to DeclarationDescriptor and returns the accessor's result unchanged.
 */
package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;

/**
 * Function wrapper for the first lambda of {@link TypeParameterUtilsKt}, taking a
 * {@link DeclarationDescriptor}.
 */
public class TypeParameterContainerMapper implements Function1 {
    public static final TypeParameterContainerMapper instance = new TypeParameterContainerMapper(0);

    public TypeParameterContainerMapper() {}

    @Override
    public Object invoke(Object dd) {
        // The class holds no state, so the static instance can be shared. An argument of another
        // type throws ClassCastException.
        return TypeParameterUtilsKt.accessor$TypeParameterUtilsKt$lambda0((DeclarationDescriptor) dd);
    }

    public TypeParameterContainerMapper(int i) {}
}
