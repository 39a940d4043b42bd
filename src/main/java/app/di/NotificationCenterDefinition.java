/*
 * Koin definition callback for the notification-center feature: invoke casts its arguments to the
 * resolving Scope and the request's ParametersHolder, in that order, and returns the object that a
 * in that feature's helper class builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.NotificationCenterModuleGencom_money_smoney_feature_notificationcenterKt;

public final class  NotificationCenterDefinition implements Function2 {
    public NotificationCenterDefinition() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return NotificationCenterModuleGencom_money_smoney_feature_notificationcenterKt.a((Scope) scope, (ParametersHolder) parameters);
    }

    public NotificationCenterDefinition(int i) {}
}
