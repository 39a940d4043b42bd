/*
 * Takes one argument, casts it to ExceptionLogger.KeyValueBuilder and passes it to a static
 * view-model helper, returning the helper's result; other argument types throw ClassCastException.
 */
package com.zentetec.smoney.feature.loginmember;

import com.zentetec.smoney.core.common.ExceptionLogger;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link LoginMemberViewModel#fillLoginResultKeys}. */
public final class LoginMemberKeyValueBuilderFunction implements Function1 {
    public LoginMemberKeyValueBuilderFunction() {}

    @Override
    public final Object invoke(Object p0) {
        return LoginMemberViewModel.fillLoginResultKeys((ExceptionLogger.KeyValueBuilder) p0);
    }

    public LoginMemberKeyValueBuilderFunction(int i) {}
}
