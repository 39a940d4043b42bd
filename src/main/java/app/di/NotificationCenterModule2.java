/*
 * Koin module callback for the notification-center feature: invoke casts its single argument to a
 * Module and returns whatever b in that feature's helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.NotificationCenterModuleGencom_money_smoney_feature_notificationcenterKt;

public final class  NotificationCenterModule2 implements Function1 {
    public NotificationCenterModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return NotificationCenterModuleGencom_money_smoney_feature_notificationcenterKt.b((Module) module);
    }

    public NotificationCenterModule2(int i) {}
}
