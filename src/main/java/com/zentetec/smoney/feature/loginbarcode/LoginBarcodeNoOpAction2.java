package com.zentetec.smoney.feature.loginbarcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Purpose: Callback that does nothing and returns Unit. */
public final class LoginBarcodeNoOpAction2 implements Function0 {
    public LoginBarcodeNoOpAction2() {
    }

    public LoginBarcodeNoOpAction2(int i) {
    }

    /**
     * No side effects; every call returns the same Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
