/*
 * Captures a ModuleDescriptor and a boolean and passes them to accessor$JvmBuiltIns$lambda1 when
 * invoked, so the result is produced only on demand through Function0.
 */
package builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class ModuleBuiltInsFlagInit implements Function0 {
    public final ModuleDescriptor moduleDescriptor;
    /**
     * A primitive copy taken at construction, so later changes to the caller's variable are not
     * seen here.
     */
    public final boolean builtInsFlag;

    public ModuleBuiltInsFlagInit(ModuleDescriptor moduleDescriptor, boolean builtInsFlag) {
        this.moduleDescriptor = moduleDescriptor;
        this.builtInsFlag = builtInsFlag;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return JvmBuiltIns.accessor$JvmBuiltIns$lambda1(this.moduleDescriptor, this.builtInsFlag);
    }
}
