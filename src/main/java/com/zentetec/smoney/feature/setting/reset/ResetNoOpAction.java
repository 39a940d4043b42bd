/*
 * A Kotlin Function0 with no effect: every invoke returns the shared Unit.INSTANCE, Kotlin's
 * single empty result value.
 */
package com.zentetec.smoney.feature.setting.reset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetNoOpAction implements Function0 {
	public ResetNoOpAction() {}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}

	// The argument is not used.
	public ResetNoOpAction(int i) {}
}
