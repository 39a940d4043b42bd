/*
 * Forwards a WebView to WebViewKt.ignoreWebView and returns Unit, so that it fits a Kotlin
 * one-argument callback.
 */
package com.zentetec.smoney.core.ui;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewSetupFunction implements Function1 {
	public WebViewSetupFunction() {
	}
	public WebViewSetupFunction(int ignored) {
	}
	@Override
	public final Object invoke(Object view) {
		// Any argument that is not a WebView fails the cast with a ClassCastException.
		WebViewKt.ignoreWebView((WebView) view);
		return Unit.INSTANCE;
	}
}
