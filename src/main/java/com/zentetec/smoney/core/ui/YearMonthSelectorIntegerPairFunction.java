/*
 * A two-argument Kotlin function that forwards a year index and a month index, in that order, to
 * ignoreYearMonthChange on the YearAndMonthSelectorPreview singleton.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class YearMonthSelectorIntegerPairFunction implements Function2 {
	public YearMonthSelectorIntegerPairFunction() {
	}
	public YearMonthSelectorIntegerPairFunction(int ignored) {
	}
	@Override
	public final Object invoke(Object yearIndex, Object monthIndex) {
		// Both arguments must be Integers, or the casts throw before the call.
		YearAndMonthSelectorPreview.INSTANCE.ignoreYearMonthChange((Integer) yearIndex, (Integer) monthIndex);
		return Unit.INSTANCE;
	}
}
