package com.zentetec.smoney.feature.loginbarcode;

import kotlin.jvm.functions.Function0;

/* Purpose: Shared route dismiss callback that delegates to LoginBarcodeRouteKt.ignoreDismiss. */
public final class LoginBarcodeRouteLambda implements Function0 {
    public LoginBarcodeRouteLambda() {
    }

    public LoginBarcodeRouteLambda(int i) {
    }

    /**
     * Result is whatever ignoreDismiss returns; the int constructor argument is unused.
     */
    @Override
    public final Object invoke() {
        return LoginBarcodeRouteKt.ignoreDismiss();
    }
}
