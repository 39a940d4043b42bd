package com.zentetec.smoney.core.data.repository.notification;

import com.zentetec.smoney.core.network.model.NetworkNotificationResource;

import kotlin.jvm.functions.Function1;

/**
 * 通知资源恒等转换：原样返回入参，并转为 {@link NetworkNotificationResource}。
 */
public final class NotificationResourceIdentityFunction implements Function1<Object, NetworkNotificationResource> {

    /**
     * 构造通知资源恒等转换，无额外状态。
     */
    public NotificationResourceIdentityFunction() {
        // stateless mapper
    }

    /**
     * 构造通知资源恒等转换，参数未使用。
     *
     * @param ignored 未使用。
     */
    public NotificationResourceIdentityFunction(final int ignored) {
        // stateless mapper
    }

    /**
     * 应用转换：将入参转为远端资源类型。
     *
     * @param response 上游返回值。
     * @return 远端通知资源。
     */
    @Override
    public NetworkNotificationResource invoke(final Object response) {
        // No conversion happens; the same object is returned. Null passes through, and any other
        // type throws ClassCastException here.
        return (NetworkNotificationResource) response;
    }
}
