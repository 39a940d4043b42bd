/*
 * A no-argument Kotlin function that builds the default colors by calling
 * ThemeKt.createDefaultSMoneyColors on every invoke, with nothing cached.
 */
package com.zentetec.smoney.core.designsystem.theme;

import kotlin.jvm.functions.Function0;

public final class ThemeDefaultsProvider implements Function0 {
	public ThemeDefaultsProvider() {
	}
	public ThemeDefaultsProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		return ThemeKt.createDefaultSMoneyColors();
	}
}
