/*
 * Turns a LazyJavaAnnotationDescriptor into a Kotlin Function0. Calling invoke forwards the
 * captured descriptor to accessor$LazyJavaAnnotationDescriptor$lambda2 and hands back its result
 * as Object, with no caching here.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;

public class AnnotationLambda2Invoker implements Function0 {
    /**
     * Fixed at construction, so the same descriptor is reused on each call.
     */
    public final LazyJavaAnnotationDescriptor descriptor;
    
    public AnnotationLambda2Invoker(LazyJavaAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaAnnotationDescriptor.accessor$LazyJavaAnnotationDescriptor$lambda2(descriptor);
    }

}
