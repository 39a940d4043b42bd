/*
 * A Kotlin Function1 adapter: invoke casts its argument to SMoneyProduct and returns what
 * ComposableSingletons$SubscriptionScreenKt$FeaturesOverviewLambda.productSelectionAdapter gives
 * for that product.
 */
package com.zentetec.smoney.feature.subscription;

import com.zentetec.smoney.core.common.SMoneyProduct;

import kotlin.jvm.functions.Function1;

public final class SubscriptionProductFormatter implements Function1 {
	public SubscriptionProductFormatter() {}

	@Override
	public final Object invoke(Object it) {
		// Non-null arguments of any other type throw ClassCastException at this cast.
		return ComposableSingletons$SubscriptionScreenKt$FeaturesOverviewLambda.productSelectionAdapter((SMoneyProduct) it);
	}

	// The argument is not used.
	public SubscriptionProductFormatter(int i) {}
}
