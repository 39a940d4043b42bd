/*
 * Koin definition callback for the subscription feature: invoke casts its two arguments to the
 * resolving Scope and the request's ParametersHolder and returns the object that a in the
 * subscription helper class builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.SubscriptionModuleGencom_money_smoney_feature_subscriptionKt;

public final class  SubscriptionDefinition implements Function2 {
    public SubscriptionDefinition() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return SubscriptionModuleGencom_money_smoney_feature_subscriptionKt.a((Scope) scope, (ParametersHolder) parameters);
    }

    public SubscriptionDefinition(int i) {}
}
