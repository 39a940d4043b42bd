/*
 * A no-argument Kotlin function that builds the default typography by calling
 * TypographyKt.createDefaultTypography on every invoke, with nothing cached.
 */
package com.zentetec.smoney.core.designsystem.theme;

import kotlin.jvm.functions.Function0;

public final class TypographyProvider implements Function0 {
	public TypographyProvider() {
	}
	public TypographyProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		return TypographyKt.createDefaultTypography();
	}
}
