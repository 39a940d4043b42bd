/*
 * A Kotlin Function0 with no effect; each invoke returns Unit.INSTANCE, the single Unit value, so
 * it fits any callback expecting one.
 */
package com.zentetec.smoney.feature.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionNoOpAction implements Function0 {
	public SubscriptionNoOpAction() {}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}

	// The argument is not used.
	public SubscriptionNoOpAction(int i) {}
}
