/*
 * Casts its argument to PieChart and returns PieChartLambda.ignoreChart's result; the int
 * constructor ignores its value and builds the same fieldless object.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class PieChartSetup implements Function1 {
    public PieChartSetup() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PieChartLambda.ignoreChart((PieChart) obj);
    }

    public PieChartSetup(int i) {
    }
}
