package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function2;

public final class YearMonthSelectorIntegerPairFunction implements Function2 {
	public YearMonthSelectorIntegerPairFunction() {
	}
	public YearMonthSelectorIntegerPairFunction(int ignored) {
	}
	@Override
	public final Object invoke(Object yearIndex, Object monthIndex) {
		// Both arguments must be Integer; a null passes the cast and reaches ignoreYearMonthChange
		// unchanged.
		return ComposableSingletons$YearAndMonthSelectorKt$YearAndMonthSelectorPreview.ignoreYearMonthChange((Integer) yearIndex, (Integer) monthIndex);
	}
}
