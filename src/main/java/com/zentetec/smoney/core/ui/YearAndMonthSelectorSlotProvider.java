/*
 * A no-argument Kotlin function that calls MonthItemPreview.ignoreMonthItemClick and then returns
 * Unit.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class YearAndMonthSelectorSlotProvider implements Function0 {
	public YearAndMonthSelectorSlotProvider() {
	}
	public YearAndMonthSelectorSlotProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		MonthItemPreview.ignoreMonthItemClick();
		return Unit.INSTANCE;
	}
}
