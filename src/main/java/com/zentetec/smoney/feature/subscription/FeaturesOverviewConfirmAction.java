/*
 * A Kotlin Function0 adapter whose invoke calls
 * ComposableSingletons$SubscriptionScreenKt$FeaturesOverviewLambda.onConfirmNoOp with no arguments
 * and returns its result typed as Object.
 */
package com.zentetec.smoney.feature.subscription;

import kotlin.jvm.functions.Function0;

public final class FeaturesOverviewConfirmAction implements Function0 {
	public FeaturesOverviewConfirmAction() {}

	@Override
	public final Object invoke() {
		return ComposableSingletons$SubscriptionScreenKt$FeaturesOverviewLambda.onConfirmNoOp();
	}

	// The argument is not used.
	public FeaturesOverviewConfirmAction(int i) {}
}
