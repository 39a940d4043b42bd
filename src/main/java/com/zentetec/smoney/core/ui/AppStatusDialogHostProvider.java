/*
 * A no-argument Kotlin function that calls noOpAction on the SuggestUpdateDialogSampleContent
 * singleton and then returns Unit.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppStatusDialogHostProvider implements Function0 {
	public AppStatusDialogHostProvider() {
	}
	public AppStatusDialogHostProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		ComposableSingletonsAppStatusDialogHostKt.SuggestUpdateDialogSampleContent.INSTANCE.noOpAction();
		return Unit.INSTANCE;
	}
}
