/*
 * A no-argument Kotlin function that calls noOpAction on the ForceUpdateDialogSampleContent
 * singleton and then returns Unit.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppStatusDialogHostSlotProvider implements Function0 {
	public AppStatusDialogHostSlotProvider() {
	}
	public AppStatusDialogHostSlotProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		ComposableSingletonsAppStatusDialogHostKt.ForceUpdateDialogSampleContent.INSTANCE.noOpAction();
		return Unit.INSTANCE;
	}
}
