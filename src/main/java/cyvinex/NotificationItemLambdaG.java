/*
 * Packages the static FeaturedSystemNotificationLambda7.onClick as a stateless kotlin Function0,
 * and invoke returns what onClick returns.
 */
package cyvinex;

import com.zentetec.smoney.feature.notificationcenter.component.ComposableSingletons$NotificationItemKt$FeaturedSystemNotificationLambda7;

import kotlin.jvm.functions.Function0;

public final class NotificationItemLambdaG implements Function0 {
    public NotificationItemLambdaG() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationItemKt$FeaturedSystemNotificationLambda7.onClick();
    }

    /**
     * Ignores the int it receives, so all instances are interchangeable.
     */
    public NotificationItemLambdaG(int i) {}
}
