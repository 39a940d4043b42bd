/*
 * A Kotlin Function0 adapter; each invoke delegates to
 * ComposableSingletons$SubscriptionScreenKt$FeaturesOverviewLambda.onDismissNoOp and passes its
 * return value back as a plain Object.
 */
package com.zentetec.smoney.feature.subscription;

import kotlin.jvm.functions.Function0;

public final class FeaturesOverviewDismissAction implements Function0 {
	public FeaturesOverviewDismissAction() {}

	@Override
	public final Object invoke() {
		return ComposableSingletons$SubscriptionScreenKt$FeaturesOverviewLambda.onDismissNoOp();
	}

	// The argument is not used.
	public FeaturesOverviewDismissAction(int i) {}
}
