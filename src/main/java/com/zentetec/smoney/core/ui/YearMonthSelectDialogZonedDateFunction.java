package com.zentetec.smoney.core.ui;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class YearMonthSelectDialogZonedDateFunction implements Function1 {
	public YearMonthSelectDialogZonedDateFunction() {
	}
	public YearMonthSelectDialogZonedDateFunction(int ignored) {
	}
	@Override
	public final Object invoke(Object date) {
		// The argument must be a java.time.ZonedDateTime, the desugared type, not java.time;
		// otherwise the cast throws.
		YearMonthSelectDialogPreview.INSTANCE.consumeSelectedDate((ZonedDateTime) date);
		return Unit.INSTANCE;
	}
}
