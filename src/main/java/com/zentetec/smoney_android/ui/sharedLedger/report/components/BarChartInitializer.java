/*
 * Casts its argument to BarChart and returns BarChartLambda.ignoreChart's result; the int
 * constructor ignores its value and builds the same fieldless object.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.functions.Function1;

public final class BarChartInitializer implements Function1 {
    public BarChartInitializer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return BarChartLambda.ignoreChart((BarChart) obj);
    }

    public BarChartInitializer(int i) {
    }
}
