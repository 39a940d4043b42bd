/*
 * Narrows an untyped upstream value to NetworkPopupWindowsResponse with a plain cast, without
 * copying or converting it.
 */
package com.zentetec.smoney.core.data.repository.backendpopup;

import com.zentetec.smoney.core.network.model.NetworkPopupWindowsResponse;

import kotlin.jvm.functions.Function1;

/**
 * 弹窗响应转型：将入参转为 {@link NetworkPopupWindowsResponse}。
 */
public final class PopupWindowsResponseFunction implements Function1<Object, NetworkPopupWindowsResponse> {

    public PopupWindowsResponseFunction() {
        // stateless mapper
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public PopupWindowsResponseFunction(final int ignored) {
        // stateless mapper
    }

    @Override
    public NetworkPopupWindowsResponse invoke(final Object response) {
        // A value of any other type fails here with ClassCastException, while null passes the cast
        // and is returned as null.
        return (NetworkPopupWindowsResponse) response;
    }
}
