/*
 * Koin definition callback for the splash feature: invoke casts its two arguments to a Scope and a
 * ParametersHolder and returns the object that b in the splash helper class builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.SplashModuleGencom_money_smoney_feature_splashKt;

public final class  SplashDefinition implements Function2 {
    public SplashDefinition() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return SplashModuleGencom_money_smoney_feature_splashKt.b((Scope) scope, (ParametersHolder) parameters);
    }

    public SplashDefinition(int i) {}
}
