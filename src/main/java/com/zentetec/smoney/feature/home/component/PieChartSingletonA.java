package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function0;

/* Purpose: Returns the shared click handler of the pie chart. */
public final class PieChartSingletonA implements Function0 {
    public PieChartSingletonA() {
    }

    public PieChartSingletonA(int i) {
    }

    /**
     * Result is whatever noOpClick returns; the int argument is unused.
     */
    @Override
    public Object invoke() {
        return ComposableSingletons$PieChartKt$Lambda.noOpClick();
    }
}
