/*
 * Koin definition callback: invoke casts its two arguments to a Scope and a ParametersHolder, in
 * that order, and returns what J in the data helper class produces.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.DataModuleGencom_money_smoney_core_dataKt;

public final class  CoreDataDefinitionFour implements Function2 {
    public CoreDataDefinitionFour() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return DataModuleGencom_money_smoney_core_dataKt.J((Scope) scope, (ParametersHolder) parameters);
    }

    public CoreDataDefinitionFour(int i) {}
}
