/*
 * A Kotlin Function0 adapter; invoke delegates straight to SubscriptionScreenKt.noOp and passes
 * its return value back to the caller unchanged.
 */
package com.zentetec.smoney.feature.subscription;

import kotlin.jvm.functions.Function0;

public final class SubscriptionScreenNoOpInvoker implements Function0 {
	public SubscriptionScreenNoOpInvoker() {}

	@Override
	public final Object invoke() {
		return SubscriptionScreenKt.noOp();
	}

	// The argument is not used.
	public SubscriptionScreenNoOpInvoker(int i) {}
}
