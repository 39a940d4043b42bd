/*
 * Bridges kotlin Function0 to the static FeaturedSystemNotificationLambda5.onClick; each invoke
 * makes one call to it and returns that call's value.
 */
package cyvinex;

import com.zentetec.smoney.feature.notificationcenter.component.ComposableSingletons$NotificationItemKt$FeaturedSystemNotificationLambda5;

import kotlin.jvm.functions.Function0;

public final class NotificationItemLambdaE implements Function0 {
    public NotificationItemLambdaE() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationItemKt$FeaturedSystemNotificationLambda5.onClick();
    }

    /**
     * Its int argument has no effect, because the class keeps no state.
     */
    public NotificationItemLambdaE(int i) {}
}
