/*
 * Packages a LazyJavaClassDescriptor as a Kotlin Function0. Each invoke passes the descriptor to
 * accessor$LazyJavaClassDescriptor$lambda0 and returns its result as Object, leaving any laziness
 * to the caller.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public class ClassDescriptorLambda0Invoker implements Function0 {
    /**
     * Final field, so every invoke sees the descriptor from the constructor.
     */
    public final LazyJavaClassDescriptor descriptor;
    
    public ClassDescriptorLambda0Invoker(LazyJavaClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return LazyJavaClassDescriptor.accessor$LazyJavaClassDescriptor$lambda0(descriptor);
    }
}
