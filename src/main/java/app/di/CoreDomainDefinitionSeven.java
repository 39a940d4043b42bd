/*
 * Koin definition callback for the domain layer: invoke casts its two arguments to a Scope and a
 * ParametersHolder and returns the object that p in the domain helper class builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.DomainModuleGencom_money_smoney_core_domainKt;

public final class  CoreDomainDefinitionSeven implements Function2 {
    public CoreDomainDefinitionSeven() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return DomainModuleGencom_money_smoney_core_domainKt.p((Scope) scope, (ParametersHolder) parameters);
    }

    public CoreDomainDefinitionSeven(int i) {}
}
