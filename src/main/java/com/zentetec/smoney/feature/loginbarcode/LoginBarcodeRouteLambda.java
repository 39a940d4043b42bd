package com.zentetec.smoney.feature.loginbarcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Purpose: Route dismiss callback of the loading dialog that ignores the dismiss request. */
public final class LoginBarcodeRouteLambda implements Function0 {
    public LoginBarcodeRouteLambda() {
    }

    public LoginBarcodeRouteLambda(int i) {
    }

    /**
     * No side effects; every call returns Unit.INSTANCE. The int constructor argument is unused.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
