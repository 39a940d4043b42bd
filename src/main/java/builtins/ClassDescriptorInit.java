/*
 * Pairs a LazyJavaClassDescriptor with a ClassDescriptor and exposes them as a Function0, so what
 * accessor$JvmBuiltInsCustomizer$lambda5 computes from the two is deferred until invoke.
 */
package builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public class ClassDescriptorInit implements Function0 {
    public final LazyJavaClassDescriptor javaClassDescriptor;
    public final ClassDescriptor classDescriptor;

    public ClassDescriptorInit(LazyJavaClassDescriptor javaClassDescriptor, ClassDescriptor classDescriptor) {
        this.javaClassDescriptor = javaClassDescriptor;
        this.classDescriptor = classDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The Java-side descriptor goes first and the class descriptor second, matching the
        // accessor's parameter order; swapping the fields would not compile.
        return JvmBuiltInsCustomizer.accessor$JvmBuiltInsCustomizer$lambda5(this.javaClassDescriptor, this.classDescriptor);
    }
}
