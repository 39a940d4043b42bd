/*
 * Koin module callback for the subscription feature: invoke casts its argument to a Module and
 * returns whatever b in the subscription helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.SubscriptionModuleGencom_money_smoney_feature_subscriptionKt;

public final class  SubscriptionModule2 implements Function1 {
    public SubscriptionModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return SubscriptionModuleGencom_money_smoney_feature_subscriptionKt.b((Module) module);
    }

    public SubscriptionModule2(int i) {}
}
