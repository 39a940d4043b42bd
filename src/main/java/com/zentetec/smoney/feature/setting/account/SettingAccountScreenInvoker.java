/*
 * A Kotlin zero-argument function object whose invoke forwards to
 * SettingAccountScreenKt.noOpAction and hands back that call's result unchanged.
 */
package com.zentetec.smoney.feature.setting.account;

import kotlin.jvm.functions.Function0;

public final class SettingAccountScreenInvoker implements Function0 {
	public SettingAccountScreenInvoker() {}

	@Override
	public final Object invoke() {
		return SettingAccountScreenKt.noOpAction();
	}

	// The argument is not used.
	public SettingAccountScreenInvoker(int i) {}
}
