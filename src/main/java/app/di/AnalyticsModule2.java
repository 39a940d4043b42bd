/*
 * Adapts a Koin module-declaration callback for Java: invoke casts its one argument to a Module
 * and returns whatever b in the analytics helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.AnalyticsModuleGencom_money_smoney_core_analyticsKt;

public final class  AnalyticsModule2 implements Function1 {
    public AnalyticsModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return AnalyticsModuleGencom_money_smoney_core_analyticsKt.b((Module) module);
    }

    public AnalyticsModule2(int i) {}
}
