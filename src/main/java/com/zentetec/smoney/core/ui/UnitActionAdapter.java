/*
 * Runs the wrapped action and returns Unit, whatever the action itself returns.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionAdapter implements Function0 {
	public final Function0 action;
	public UnitActionAdapter(Function0 action) {
		this.action = action;
	}
	@Override
	public final Object invoke() {
		action.invoke();
		return Unit.INSTANCE;
	}
}
