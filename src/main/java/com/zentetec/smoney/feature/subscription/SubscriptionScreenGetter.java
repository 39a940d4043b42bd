/*
 * A Kotlin Function0 whose invoke takes no input and returns whatever
 * SubscriptionScreenKt.vipMonthParameters produces, typed only as Object.
 */
package com.zentetec.smoney.feature.subscription;

import kotlin.jvm.functions.Function0;

public final class SubscriptionScreenGetter implements Function0 {
	public SubscriptionScreenGetter() {}

	@Override
	public final Object invoke() {
		return SubscriptionScreenKt.vipMonthParameters();
	}

	// The argument is not used.
	public SubscriptionScreenGetter(int i) {}
}
