/*
 * Exposes a LazyJavaClassDescriptor as a no-argument Kotlin Function0. invoke forwards the held
 * descriptor to accessor$LazyJavaClassDescriptor$lambda2 and returns that value as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public class ClassDescriptorLambda2Invoker implements Function0 {
    /**
     * Assigned once by the constructor, so all calls share it.
     */
    public final LazyJavaClassDescriptor descriptor;
    
    public ClassDescriptorLambda2Invoker(LazyJavaClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaClassDescriptor.accessor$LazyJavaClassDescriptor$lambda2(descriptor);
    }
}
