package com.zentetec.smoney.feature.home.component;

import kotlin.jvm.functions.Function0;

/* Purpose: Returns the shared long-click handler of the pie chart. */
public final class PieChartSingletonB implements Function0 {
    public PieChartSingletonB() {
    }

    public PieChartSingletonB(int i) {
    }

    /**
     * Result is whatever noOpLongClick returns; the int argument is unused.
     */
    @Override
    public Object invoke() {
        return ComposableSingletons$PieChartKt$Lambda.noOpLongClick();
    }
}
