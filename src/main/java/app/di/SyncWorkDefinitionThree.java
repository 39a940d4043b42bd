/*
 * Koin definition callback for sync work: invoke casts its two arguments to a Scope and a
 * ParametersHolder and returns the object that a in the sync helper class builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.SyncModuleGencom_money_smoney_sync_workKt;

public final class  SyncWorkDefinitionThree implements Function2 {
    public SyncWorkDefinitionThree() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return SyncModuleGencom_money_smoney_sync_workKt.a((Scope) scope, (ParametersHolder) parameters);
    }

    public SyncWorkDefinitionThree(int i) {}
}
