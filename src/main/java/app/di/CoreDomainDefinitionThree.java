/*
 * Koin definition callback for the domain layer: invoke casts its two arguments to a Scope and a
 * ParametersHolder and returns the object that k in the domain helper class builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.DomainModuleGencom_money_smoney_core_domainKt;

public final class  CoreDomainDefinitionThree implements Function2 {
    public CoreDomainDefinitionThree() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return DomainModuleGencom_money_smoney_core_domainKt.k((Scope) scope, (ParametersHolder) parameters);
    }

    public CoreDomainDefinitionThree(int i) {}
}
