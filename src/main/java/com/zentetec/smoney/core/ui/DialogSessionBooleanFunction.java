/*
 * Forwards a Boolean result to DialogSessionKt.ignoreDialogResult and returns Unit, so that it
 * fits a Kotlin one-argument callback.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogSessionBooleanFunction implements Function1 {
	public DialogSessionBooleanFunction() {
	}
	public DialogSessionBooleanFunction(int ignored) {
	}
	@Override
	public final Object invoke(Object result) {
		// Any argument that is not a Boolean throws a ClassCastException here.
		DialogSessionKt.ignoreDialogResult((Boolean) result);
		return Unit.INSTANCE;
	}
}
