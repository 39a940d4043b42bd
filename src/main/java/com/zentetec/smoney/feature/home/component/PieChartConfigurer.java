package com.zentetec.smoney.feature.home.component;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

/* Purpose: Hands the chart view to PieChartKt's animation step. */
public final class PieChartConfigurer implements Function1 {
    public PieChartConfigurer() {
    }

    /**
     * The int argument is ignored; both constructors build the same stateless instance.
     */
    public PieChartConfigurer(int i) {
    }

    @Override
    public Object invoke(Object obj) {
        return PieChartKt.animatePieChart((PieChart) obj);
    }
}
