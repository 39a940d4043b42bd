/*
 * Stateless Function1 that casts its argument to a DeclarationDescriptor and returns what a
 * DescriptorUtilsKt accessor gives for it; the static instance is one shared object callers can
 * pass instead of creating their own.
 */
package descriptor.traversal;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public class DeclarationDescriptorMapper implements Function1 {

    public static final DeclarationDescriptorMapper instance = new DeclarationDescriptorMapper(0);

    public DeclarationDescriptorMapper() {}

    @Override 
    public Object invoke(Object declarationDescriptor) {
        return DescriptorUtilsKt.accessor$DescriptorUtilsKt$lambda1((DeclarationDescriptor) declarationDescriptor);
    }

    public DeclarationDescriptorMapper(int i) {}
}
