package com.zentetec.smoney.core.data.paging;

import com.zentetec.smoney.core.network.model.NetworkNotificationResource;

import kotlin.jvm.functions.Function1;

/**
 * 通知分页项映射器：将远端通知资源交给 {@link NotificationPagingSource} 处理。
 */
public final class NotificationPagingItemMapper implements Function1<NetworkNotificationResource, NetworkNotificationResource> {

    /**
     * 构造通知分页项映射器，无额外状态。
     */
    public NotificationPagingItemMapper() {
        // no-op
    }

    /**
     * 构造通知分页项映射器，参数未使用。
     *
     * @param ignored 未使用。
     */
    public NotificationPagingItemMapper(final int ignored) {
        // no-op
    }

    /**
     * 应用映射。
     *
     * @param item 远端资源。
     * @return 映射结果。
     */
    @Override
    public NetworkNotificationResource invoke(final NetworkNotificationResource item) {
        // Delegates to NotificationPagingSource.passThrough, so this mapper holds no logic of its
        // own; change the item mapping there, not here.
        return NotificationPagingSource.passThrough(item);
    }
}
