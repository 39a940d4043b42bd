package com.zentetec.smoney.feature.loginmember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for the loading overlay's click, which does nothing. */
public final class LoginMemberScreenProvider implements Function0 {
    /**
     * The class has no fields, so every instance behaves identically on each call.
     */
    public LoginMemberScreenProvider() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public LoginMemberScreenProvider(int i) {}
}
