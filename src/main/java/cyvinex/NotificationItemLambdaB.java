/*
 * Exposes the static PersonalUserNotificationLambda2.onClick as a kotlin Function0; invoke
 * forwards to it and returns whatever it returns.
 */
package cyvinex;

import com.zentetec.smoney.feature.notificationcenter.component.ComposableSingletons$NotificationItemKt$PersonalUserNotificationLambda2;

import kotlin.jvm.functions.Function0;

public final class NotificationItemLambdaB implements Function0 {
    public NotificationItemLambdaB() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationItemKt$PersonalUserNotificationLambda2.onClick();
    }

    /**
     * The int parameter is discarded, and the instance is identical to one from the empty
     * constructor.
     */
    public NotificationItemLambdaB(int i) {}
}
