package com.zentetec.smoney.feature.loginmember;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link LoginMemberScreenKt#doNothing}. */
public final class LoginMemberScreenProvider implements Function0 {
    /**
     * The class has no fields, so every instance behaves identically on each call.
     */
    public LoginMemberScreenProvider() {}

    @Override
    public final Object invoke() {
        return LoginMemberScreenKt.doNothing();
    }

    public LoginMemberScreenProvider(int i) {}
}
