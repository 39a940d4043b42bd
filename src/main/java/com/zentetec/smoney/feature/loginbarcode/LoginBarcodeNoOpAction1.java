package com.zentetec.smoney.feature.loginbarcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Purpose: Callback that does nothing and returns Unit. */
public final class LoginBarcodeNoOpAction1 implements Function0 {
    public LoginBarcodeNoOpAction1() {
    }

    public LoginBarcodeNoOpAction1(int i) {
    }

    /**
     * No side effects; every call returns the same Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
