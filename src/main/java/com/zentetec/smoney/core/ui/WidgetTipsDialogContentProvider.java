/*
 * A no-argument Kotlin function that calls WidgetTipsContentPreview.emptyAction and then returns
 * Unit.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetTipsDialogContentProvider implements Function0 {
	public WidgetTipsDialogContentProvider() {
	}
	public WidgetTipsDialogContentProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		WidgetTipsContentPreview.emptyAction();
		return Unit.INSTANCE;
	}
}
