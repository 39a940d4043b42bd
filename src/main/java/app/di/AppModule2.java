/*
 * Koin module callback whose invoke casts the incoming argument to a Module and hands it to E in
 * the app helper class, returning that result.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.AppModuleGencom_money_smoney_androidKt;

public final class  AppModule2 implements Function1 {
    public AppModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return AppModuleGencom_money_smoney_androidKt.E((Module) module);
    }

    public AppModule2(int i) {}
}
