/*
 * Stateless Function1 that casts its argument to ModuleDescriptor and forwards it to
 * accessor$JvmBuiltInClassDescriptorFactory$lambda1.
 */
package builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class ModuleDescriptorMapper implements Function1 {
    /**
     * Because nothing is captured, one shared instance is enough for all callers.
     */
    public static final ModuleDescriptorMapper instance = new ModuleDescriptorMapper(0);

    public ModuleDescriptorMapper() {
    }

    public ModuleDescriptorMapper(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        return JvmBuiltInClassDescriptorFactory.accessor$JvmBuiltInClassDescriptorFactory$lambda1((ModuleDescriptor) p0);
    }
}
