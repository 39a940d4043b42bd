/*
 * Koin module callback for the notification-detail feature: invoke casts its single argument to a
 * Module and returns whatever a in that feature's helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.NotificationDetailModuleGencom_money_smoney_feature_notificationdetailKt;

public final class  NotificationDetailModule2 implements Function1 {
    public NotificationDetailModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return NotificationDetailModuleGencom_money_smoney_feature_notificationdetailKt.a((Module) module);
    }

    public NotificationDetailModule2(int i) {}
}
