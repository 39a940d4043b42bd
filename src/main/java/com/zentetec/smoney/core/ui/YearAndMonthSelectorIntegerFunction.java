/*
 * Forwards a new index to ignoreMonthChange on the MonthSelectorPreview singleton and returns
 * Unit.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class YearAndMonthSelectorIntegerFunction implements Function1 {
	public YearAndMonthSelectorIntegerFunction() {
	}
	public YearAndMonthSelectorIntegerFunction(int ignored) {
	}
	@Override
	public final Object invoke(Object newIndex) {
		// Any argument that is not an Integer throws a ClassCastException here.
		MonthSelectorPreview.INSTANCE.ignoreMonthChange((Integer) newIndex);
		return Unit.INSTANCE;
	}
}
