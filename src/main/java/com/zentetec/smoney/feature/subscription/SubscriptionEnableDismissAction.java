/*
 * A Kotlin zero-argument function object whose invoke calls
 * ComposableSingletons$SubscriptionScreenKt$SubscriptionEnableLambda.onDismissNoOp and returns
 * that call's result to the caller unchanged.
 */
package com.zentetec.smoney.feature.subscription;

import kotlin.jvm.functions.Function0;

public final class SubscriptionEnableDismissAction implements Function0 {
	public SubscriptionEnableDismissAction() {}

	@Override
	public final Object invoke() {
		return ComposableSingletons$SubscriptionScreenKt$SubscriptionEnableLambda.onDismissNoOp();
	}

	// The argument is not used.
	public SubscriptionEnableDismissAction(int i) {}
}
