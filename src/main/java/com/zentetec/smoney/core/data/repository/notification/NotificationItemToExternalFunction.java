/*
 * Adapts one NetworkNotificationResource.Item to its external model by delegating to
 * NotificationResourceKt.asExternalModel. The function holds no state, so a single instance can be
 * reused for every item.
 */
package com.zentetec.smoney.core.data.repository.notification;

import com.zentetec.smoney.core.data.model.NotificationResourceKt;
import com.zentetec.smoney.core.network.model.NetworkNotificationResource;

import kotlin.jvm.functions.Function1;

public final class NotificationItemToExternalFunction implements Function1<NetworkNotificationResource.Item, Object> {

    public NotificationItemToExternalFunction() {
        // stateless mapper
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public NotificationItemToExternalFunction(final int ignored) {
        // stateless mapper
    }

    @Override
    public Object invoke(final NetworkNotificationResource.Item it) {
        // The declared return type is Object, so callers receive the converted model untyped and
        // must know its type themselves.
        return NotificationResourceKt.asExternalModel(it);
    }

}
