/*
 * Adapts emptyAction to Kotlin's no-argument function type: each invoke calls it once and returns
 * Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class YearAndMonthSelectorLambda implements Function0 {
    public YearAndMonthSelectorLambda() {
    }

    @Override
    public final Object invoke() {
        YearAndMonthSelectorKt.emptyAction();
        return Unit.INSTANCE;
    }

    public YearAndMonthSelectorLambda(int i) {
    }
}
