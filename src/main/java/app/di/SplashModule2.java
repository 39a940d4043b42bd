/*
 * Koin module callback for the splash feature: invoke casts its argument to a Module and returns
 * what a in the splash helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.SplashModuleGencom_money_smoney_feature_splashKt;

public final class  SplashModule2 implements Function1 {
    public SplashModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return SplashModuleGencom_money_smoney_feature_splashKt.a((Module) module);
    }

    public SplashModule2(int i) {}
}
