package com.zentetec.smoney.feature.loginbarcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Purpose: Callback that does nothing and returns Unit. */
public final class LoginBarcodeNoOpAction3 implements Function0 {
    public LoginBarcodeNoOpAction3() {
    }

    public LoginBarcodeNoOpAction3(int i) {
    }

    /**
     * No side effects; every call returns the same Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
