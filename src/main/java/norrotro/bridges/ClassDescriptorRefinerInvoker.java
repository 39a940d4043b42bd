/*
 * Binds a LazyJavaClassDescriptor into a one-argument Kotlin Function1. The descriptor is fixed at
 * construction, while invoke supplies a KotlinTypeRefiner, so one instance serves many refiners.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class ClassDescriptorRefinerInvoker implements Function1 {
    public final LazyJavaClassDescriptor descriptor;
    
    public ClassDescriptorRefinerInvoker(LazyJavaClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
    
    @Override
    public Object invoke(Object kotlinTypeRefiner) {
        // The argument is cast to KotlinTypeRefiner. Any other type throws ClassCastException
        // before the accessor runs, and null passes the cast unchanged.
        return LazyJavaClassDescriptor.accessor$LazyJavaClassDescriptor$lambda1(descriptor, (KotlinTypeRefiner) kotlinTypeRefiner);
    }

}
