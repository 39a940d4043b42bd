/*
 * A Kotlin Function0 adapter: each invoke calls the static
 * ComposableSingletons$SettingAccountScreenKt$SettingAccountPreview.onClick and returns its
 * result, typed only as Object, to the caller.
 */
package com.zentetec.smoney.feature.setting.account;

import kotlin.jvm.functions.Function0;

public final class SettingAccountSingletonGetter implements Function0 {
	public SettingAccountSingletonGetter() {}

	@Override
	public final Object invoke() {
		return ComposableSingletons$SettingAccountScreenKt$SettingAccountPreview.onClick();
	}

	// The argument is not used.
	public SettingAccountSingletonGetter(int i) {}
}
