/*
 * Koin module callback for navigation: invoke casts its argument to a Module and returns whatever
 * b in the navigation helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.NavigationModuleGencom_money_smoney_core_navigationKt;

public final class  NavigationModule2 implements Function1 {
    public NavigationModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return NavigationModuleGencom_money_smoney_core_navigationKt.b((Module) module);
    }

    public NavigationModule2(int i) {}
}
