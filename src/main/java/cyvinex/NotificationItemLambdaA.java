/*
 * Adapts the no-argument static
 * ComposableSingletons$NotificationItemKt$PersonalSystemNotificationLambda1.onClick to kotlin
 * Function0 and returns its result unchanged.
 */
package cyvinex;

import com.zentetec.smoney.feature.notificationcenter.component.ComposableSingletons$NotificationItemKt$PersonalSystemNotificationLambda1;

import kotlin.jvm.functions.Function0;

public final class NotificationItemLambdaA implements Function0 {
    public NotificationItemLambdaA() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationItemKt$PersonalSystemNotificationLambda1.onClick();
    }

    /**
     * Holds no state and ignores its int argument, so it behaves the same as the no-argument
     * constructor.
     */
    public NotificationItemLambdaA(int i) {}
}
