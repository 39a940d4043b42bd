/*
 * Wraps the static PersonalSystemNotificationLambda3.onClick in a stateless kotlin Function0 whose
 * invoke simply calls it and passes back its result.
 */
package cyvinex;

import com.zentetec.smoney.feature.notificationcenter.component.ComposableSingletons$NotificationItemKt$PersonalSystemNotificationLambda3;

import kotlin.jvm.functions.Function0;

public final class NotificationItemLambdaC implements Function0 {
    public NotificationItemLambdaC() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationItemKt$PersonalSystemNotificationLambda3.onClick();
    }

    /**
     * Accepts an int only to match the calling signature, and stores nothing.
     */
    public NotificationItemLambdaC(int i) {}
}
