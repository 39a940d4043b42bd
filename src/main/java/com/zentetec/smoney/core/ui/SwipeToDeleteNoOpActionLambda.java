/*
 * Adapts noOpAction to Kotlin's no-argument function type: each invoke calls it once and returns
 * Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeToDeleteNoOpActionLambda implements Function0 {
    public SwipeToDeleteNoOpActionLambda() {
    }

    @Override
    public final Object invoke() {
        SwipeToDeleteLayoutKt.noOpAction();
        return Unit.INSTANCE;
    }

    public SwipeToDeleteNoOpActionLambda(int i) {
    }
}
