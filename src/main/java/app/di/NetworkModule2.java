/*
 * Koin module callback for networking: invoke casts its argument to a Module and returns what a in
 * the network helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.NetworkModuleGencom_money_smoney_core_networkKt;

public final class  NetworkModule2 implements Function1 {
    public NetworkModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return NetworkModuleGencom_money_smoney_core_networkKt.a((Module) module);
    }

    public NetworkModule2(int i) {}
}
