package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function0;

public final class MPChartExtensionsProvider implements Function0 {
	public MPChartExtensionsProvider() {
	}
	public MPChartExtensionsProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		// Each call returns MPChartExtensionsKt.returnUnit(); the instance keeps no state.
		return MPChartExtensionsKt.returnUnit();
	}
}
