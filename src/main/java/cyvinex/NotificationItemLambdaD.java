/*
 * Turns the static PersonalUserNotificationLambda4.onClick into a kotlin Function0 object, so it
 * can be handed around and called later without arguments.
 */
package cyvinex;

import com.zentetec.smoney.feature.notificationcenter.component.ComposableSingletons$NotificationItemKt$PersonalUserNotificationLambda4;

import kotlin.jvm.functions.Function0;

public final class NotificationItemLambdaD implements Function0 {
    public NotificationItemLambdaD() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$NotificationItemKt$PersonalUserNotificationLambda4.onClick();
    }

    /**
     * The argument is ignored, and no field is set.
     */
    public NotificationItemLambdaD(int i) {}
}
