/*
 * Adapts a no-argument onClick callback to a one-argument handler that receives an Offset, which
 * is then dropped.
 */
package com.zentetec.smoney.core.ui;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OffsetClickHandler implements Function1 {
	public final Function0 onClick;
	public OffsetClickHandler(Function0 onClick) {
		this.onClick = onClick;
	}
	@Override
	public final Object invoke(Object it) {
		Function0 function0 = this.onClick;
		// The cast runs before onClick, so an argument that is not an Offset throws and the click
		// never fires.
		Offset offset = (Offset) it;
		function0.invoke();
		return Unit.INSTANCE;
	}
}
