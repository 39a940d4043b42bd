package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function0;

public final class SwipeToDeleteNoOpActionLambda implements Function0 {
    public SwipeToDeleteNoOpActionLambda() {
    }

    @Override
    public final Object invoke() {
        // Stateless wrapper around noOpAction; the int constructor argument is discarded.
        return SwipeToDeleteLayoutKt.noOpAction();
    }

    public SwipeToDeleteNoOpActionLambda(int i) {
    }
}
