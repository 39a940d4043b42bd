/*
 * A no-argument Kotlin function that calls ignoreDismissRequest on the
 * YearMonthSelectDialogPreview singleton and then returns Unit.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class YearMonthSelectDialogSlotProvider implements Function0 {
	public YearMonthSelectDialogSlotProvider() {
	}
	public YearMonthSelectDialogSlotProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		YearMonthSelectDialogPreview.INSTANCE.ignoreDismissRequest();
		return Unit.INSTANCE;
	}
}
