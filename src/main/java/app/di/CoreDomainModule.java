/*
 * Koin module callback for the domain layer: invoke casts its argument to a Module and returns
 * whatever e in the domain helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.DomainModuleGencom_money_smoney_core_domainKt;

public final class  CoreDomainModule implements Function1 {
    public CoreDomainModule() {}

    @Override 
    public final Object invoke(Object module) {
        return DomainModuleGencom_money_smoney_core_domainKt.e((Module) module);
    }

    public CoreDomainModule(int i) {}
}
