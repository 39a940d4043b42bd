/*
 * Adapts UserIdTokenAuthenticatorKt.priorResponseOf to a one-argument Kotlin function that
 * receives an okhttp3 Response and returns that method's result.
 */
package com.zentetec.smoney.core.network.retrofit;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class UserIdTokenAuthenticatorAdapter implements Function1 {
	public UserIdTokenAuthenticatorAdapter() {
	}
	public UserIdTokenAuthenticatorAdapter(int ignored) {
	}
	@Override
	public final Object invoke(Object response) {
		// A non-Response argument fails the cast, so the delegate is never reached.
		return UserIdTokenAuthenticatorKt.priorResponseOf((Response) response);
	}
}
