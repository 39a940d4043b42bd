/*
 * Definition callback of the shape Koin calls with a Scope and a ParametersHolder: invoke casts
 * both arguments to those types and returns whatever F in the data helper class returns.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.DataModuleGencom_money_smoney_core_dataKt;

public final class  CoreDataDefinitionTwelve implements Function2 {
    public CoreDataDefinitionTwelve() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return DataModuleGencom_money_smoney_core_dataKt.F((Scope) scope, (ParametersHolder) parameters);
    }

    public CoreDataDefinitionTwelve(int i) {}
}
