/*
 * Gives the static FeaturedUserNotificationLambda8.onClick a kotlin Function0 form, in which
 * invoke calls it with no arguments and returns its value.
 */
package cyvinex;

import com.zentetec.smoney.feature.notificationcenter.component.ComposableSingletons$NotificationItemKt$FeaturedUserNotificationLambda8;

import kotlin.jvm.functions.Function0;

public final class NotificationItemLambdaH implements Function0 {
    public NotificationItemLambdaH() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationItemKt$FeaturedUserNotificationLambda8.onClick();
    }

    /**
     * The parameter is unused, and nothing is stored.
     */
    public NotificationItemLambdaH(int i) {}
}
