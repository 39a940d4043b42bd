/*
 * Koin definition callback for the notification-detail feature: invoke casts its arguments to the
 * resolving Scope and the request's ParametersHolder, in that order, and returns the object that b
 * in that feature's helper class builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.ksp.generated.NotificationDetailModuleGencom_money_smoney_feature_notificationdetailKt;

public final class  NotificationDetailDefinition implements Function2 {
    public NotificationDetailDefinition() {}

    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return NotificationDetailModuleGencom_money_smoney_feature_notificationdetailKt.b((Scope) scope, (ParametersHolder) parameters);
    }

    public NotificationDetailDefinition(int i) {}
}
