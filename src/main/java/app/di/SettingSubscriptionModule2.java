/*
 * Koin module callback for the subscription page under settings: invoke casts its single argument
 * to a Module and returns whatever a in that feature's helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.SettingSubscriptionModuleGencom_money_smoney_feature_setting_subscriptionKt;

public final class  SettingSubscriptionModule2 implements Function1 {
    public SettingSubscriptionModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return SettingSubscriptionModuleGencom_money_smoney_feature_setting_subscriptionKt.a((Module) module);
    }

    public SettingSubscriptionModule2(int i) {}
}
