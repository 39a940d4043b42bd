/*
 * Lets a LazyJavaAnnotationDescriptor be called as a Kotlin Function0. invoke takes no arguments,
 * hands the held descriptor to accessor$LazyJavaAnnotationDescriptor$lambda1, and returns its
 * result as a raw Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;

public class AnnotationLambda1Invoker implements Function0 {
    /**
     * Final, so repeated calls always target the descriptor given at construction.
     */
    public final LazyJavaAnnotationDescriptor descriptor;
    
    public AnnotationLambda1Invoker(LazyJavaAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaAnnotationDescriptor.accessor$LazyJavaAnnotationDescriptor$lambda1(descriptor);
    }
    
}
