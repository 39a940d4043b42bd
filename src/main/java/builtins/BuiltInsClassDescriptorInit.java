/*
 * Wraps a JvmBuiltInClassDescriptorFactory and a StorageManager as a no-argument Kotlin function,
 * so the pair can be handed to code that expects a Function0 and used later.
 */
package builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class BuiltInsClassDescriptorInit implements Function0 {
    public final JvmBuiltInClassDescriptorFactory factory;
    public final StorageManager storageManager;

    public BuiltInsClassDescriptorInit(JvmBuiltInClassDescriptorFactory factory, StorageManager storageManager) {
        this.factory = factory;
        this.storageManager = storageManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Each call passes both captured values unchanged to the factory's static accessor and
        // returns what it yields, so nothing is computed at construction.
        return JvmBuiltInClassDescriptorFactory.accessor$JvmBuiltInClassDescriptorFactory$lambda0(this.factory, this.storageManager);
    }
}
