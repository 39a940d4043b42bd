/*
 * Wraps a LazyJavaAnnotationDescriptor as a no-argument Kotlin Function0. Each invoke passes the
 * stored descriptor to the static accessor$LazyJavaAnnotationDescriptor$lambda0 and returns that
 * result unchanged, typed as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;

public class AnnotationLambda0Invoker implements Function0 {
    /**
     * Set once in the constructor and final, so every invoke works on the same descriptor.
     */
    public final LazyJavaAnnotationDescriptor descriptor;
    
    public AnnotationLambda0Invoker(LazyJavaAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return LazyJavaAnnotationDescriptor.accessor$LazyJavaAnnotationDescriptor$lambda0(descriptor);
    }
 }
