/*
 * Wraps TypeParameterUtilsKt's lambda1 accessor as a Kotlin Function1. Invoke casts its argument
 * to DeclarationDescriptor and returns the accessor's result unchanged.
 */
package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;

/**
 * Function wrapper for the second lambda of {@link TypeParameterUtilsKt}, taking a
 * {@link DeclarationDescriptor}.
 */
public class TypeParameterParentMapper implements Function1 {
    public static final TypeParameterParentMapper instance = new TypeParameterParentMapper(0);

    public TypeParameterParentMapper() {}

    @Override
    public Object invoke(Object dd) {
        // With no fields, every instance behaves alike, so the static one can be reused. A
        // non-descriptor argument throws ClassCastException.
        return TypeParameterUtilsKt.accessor$TypeParameterUtilsKt$lambda1((DeclarationDescriptor) dd);
    }

    public TypeParameterParentMapper(int i) {}
}
