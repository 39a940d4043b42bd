/*
 * Adapts RedeemCodeScreenKt.configureWebViewSettings to Kotlin's one-argument Function1 interface.
 */
package com.zentetec.smoney.feature.redeemcode;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class RedeemCodeWebViewCallback implements Function1 {

    public RedeemCodeWebViewCallback() {
    }

    @Override
    public final Object invoke(Object webView) {
        // The cast throws ClassCastException for a non-null argument that is not a WebView, before
        // the target method runs.
        return RedeemCodeScreenKt.configureWebViewSettings((WebView)webView);
    }

    public RedeemCodeWebViewCallback(int i) {
    }
}
