/*
 * Koin definition callback: invoke casts its arguments to the resolving Scope and the request's
 * ParametersHolder, then returns the object that g in the data helper class builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.DataModuleGencom_money_smoney_core_dataKt;

public final class  CoreDataDefinitionOne implements Function2 {
    public CoreDataDefinitionOne() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return DataModuleGencom_money_smoney_core_dataKt.g((Scope) scope, (ParametersHolder) parameters);
    }

    public CoreDataDefinitionOne(int i) {}
}
