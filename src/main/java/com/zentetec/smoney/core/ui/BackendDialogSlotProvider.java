/*
 * A no-argument Kotlin function that calls BackendDialogContentSampleContent.noOpAction and then
 * returns Unit.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackendDialogSlotProvider implements Function0 {
	public BackendDialogSlotProvider() {
	}
	public BackendDialogSlotProvider(int ignored) {
	}
	@Override
	public final Object invoke() {
		BackendDialogContentSampleContent.noOpAction();
		return Unit.INSTANCE;
	}
}
