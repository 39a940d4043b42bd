/*
 * Adapts NetworkModule.applyMoneyBaseUrl to a one-argument Kotlin function over a
 * Retrofit.Builder.
 */
package com.zentetec.smoney.core.network;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

public final class RetrofitServiceConfigurer implements Function1 {
	public RetrofitServiceConfigurer() {
	}
	public RetrofitServiceConfigurer(int ignored) {
	}
	@Override
	public final Object invoke(Object builder) {
		// An argument that is not a Retrofit.Builder fails this cast with a ClassCastException.
		return NetworkModule.applyMoneyBaseUrl((Retrofit.Builder) builder);
	}
}
