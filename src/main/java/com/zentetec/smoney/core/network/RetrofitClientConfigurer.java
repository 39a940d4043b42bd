/*
 * Adapts NetworkModule.applyDotnetBaseUrl to a one-argument Kotlin function over a
 * Retrofit.Builder.
 */
package com.zentetec.smoney.core.network;

import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

public final class RetrofitClientConfigurer implements Function1 {
	public RetrofitClientConfigurer() {
	}
	public RetrofitClientConfigurer(int ignored) {
	}
	@Override
	public final Object invoke(Object builder) {
		// An argument that is not a Retrofit.Builder fails this cast with a ClassCastException.
		return NetworkModule.applyDotnetBaseUrl((Retrofit.Builder) builder);
	}
}
