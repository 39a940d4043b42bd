/*
 * Adapts noOpCallback to Kotlin's no-argument function type: each invoke calls it once and returns
 * Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeToDeleteNoOpCallbackLambda implements Function0 {
    public SwipeToDeleteNoOpCallbackLambda() {
    }

    @Override
    public final Object invoke() {
        SwipeToDeleteLayoutKt.noOpCallback();
        return Unit.INSTANCE;
    }

    public SwipeToDeleteNoOpCallbackLambda(int i) {
    }
}
