/*
 * A no-argument Kotlin function that calls MPChartExtensionsKt.returnUnit, discards what it
 * returns, and returns Unit.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MPChartExtensionsProvider implements Function0 {
	public MPChartExtensionsProvider() {
	}
	public MPChartExtensionsProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		MPChartExtensionsKt.returnUnit();
		return Unit.INSTANCE;
	}
}
