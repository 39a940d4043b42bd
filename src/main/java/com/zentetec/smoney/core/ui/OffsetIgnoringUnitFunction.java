/*
 * A one-argument Kotlin function that returns Unit for any argument, null included, without
 * reading it.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetIgnoringUnitFunction implements Function1 {
	public OffsetIgnoringUnitFunction() {
	}
	public OffsetIgnoringUnitFunction(int ignored) {
	}
	@Override
	public final Object invoke(Object it) {
		return Unit.INSTANCE;
	}
}
