/*
 * Lets the static FeaturedUserNotificationLambda6.onClick be used wherever a kotlin Function0 is
 * expected, returning onClick's result from invoke.
 */
package cyvinex;

import com.zentetec.smoney.feature.notificationcenter.component.ComposableSingletons$NotificationItemKt$FeaturedUserNotificationLambda6;

import kotlin.jvm.functions.Function0;

public final class NotificationItemLambdaF implements Function0 {
    public NotificationItemLambdaF() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationItemKt$FeaturedUserNotificationLambda6.onClick();
    }

    /**
     * Same as the empty constructor; the int value is never read.
     */
    public NotificationItemLambdaF(int i) {}
}
