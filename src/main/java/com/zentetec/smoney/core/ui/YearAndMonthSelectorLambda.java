package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function0;

public final class YearAndMonthSelectorLambda implements Function0 {
    public YearAndMonthSelectorLambda() {
    }

    @Override
    public final Object invoke() {
        // Stateless adapter to emptyAction; either constructor gives the same behaviour.
        return YearAndMonthSelectorKt.emptyAction();
    }

    public YearAndMonthSelectorLambda(int i) {
    }
}
