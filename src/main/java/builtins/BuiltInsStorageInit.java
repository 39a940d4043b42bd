/*
 * Captures a JvmBuiltIns and a StorageManager so they can be supplied later through the Function0
 * interface.
 */
package builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class BuiltInsStorageInit implements Function0 {
    public final JvmBuiltIns builtIns;
    public final StorageManager storageManager;

    public BuiltInsStorageInit(JvmBuiltIns builtIns, StorageManager storageManager) {
        this.builtIns = builtIns;
        this.storageManager = storageManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // No work happens at construction; the accessor runs only when invoke is called, and again
        // on each call.
        return JvmBuiltIns.accessor$JvmBuiltIns$lambda0(this.builtIns, this.storageManager);
    }
}
