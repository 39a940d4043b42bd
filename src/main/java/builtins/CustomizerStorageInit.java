/*
 * Captures a JvmBuiltInsCustomizer and a StorageManager and hands both to
 * accessor$JvmBuiltInsCustomizer$lambda0 when invoked, letting that call be supplied as a
 * Function0.
 */
package builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class CustomizerStorageInit implements Function0 {
    public final JvmBuiltInsCustomizer customizer;
    public final StorageManager storageManager;

    public CustomizerStorageInit(JvmBuiltInsCustomizer customizer, StorageManager storageManager) {
        this.customizer = customizer;
        this.storageManager = storageManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Both fields are final, so every invocation sees the same pair given at construction.
        return JvmBuiltInsCustomizer.accessor$JvmBuiltInsCustomizer$lambda0(this.customizer, this.storageManager);
    }
}
