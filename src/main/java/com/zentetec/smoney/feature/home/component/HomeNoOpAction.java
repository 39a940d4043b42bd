package com.zentetec.smoney.feature.home.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Purpose: Callback that does nothing and returns Unit. */
public final class HomeNoOpAction implements Function0 {
    public HomeNoOpAction() {
    }

    public HomeNoOpAction(int i) {
    }

    /**
     * No side effects; every call returns the same Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
