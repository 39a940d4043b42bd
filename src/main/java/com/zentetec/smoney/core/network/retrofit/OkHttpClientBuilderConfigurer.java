/*
 * Adapts RetrofitSMoneyNetwork.identityBuilder to a one-argument Kotlin function that receives an
 * OkHttpClient.Builder and returns whatever that method returns.
 */
package com.zentetec.smoney.core.network.retrofit;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderConfigurer implements Function1 {
	public OkHttpClientBuilderConfigurer() {
	}
	public OkHttpClientBuilderConfigurer(int ignored) {
	}
	@Override
	public final Object invoke(Object builder) {
		// Any other argument type throws a ClassCastException before the delegate runs.
		return RetrofitSMoneyNetwork.identityBuilder((OkHttpClient.Builder) builder);
	}
}
