/*
 * Defers computing constructor type parameters. Each invoke hands the stored
 * LazyJavaClassDescriptor to TypeParameterUtilsKt.computeConstructorTypeParameters and returns its
 * result, so the work runs only when the function is called.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public class ConstructorTypeParametersInvoker implements Function0 {
    public final LazyJavaClassDescriptor descriptor;
    
    public ConstructorTypeParametersInvoker(LazyJavaClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
    
    @Override
    public Object invoke() {
        // Nothing is cached here, so each call recomputes.
        return TypeParameterUtilsKt.computeConstructorTypeParameters(descriptor);
    }
    
}
