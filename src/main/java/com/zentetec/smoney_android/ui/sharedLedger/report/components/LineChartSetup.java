/*
 * Casts its argument to LineChart and returns LineChartLambda.ignoreChart's result; the int
 * constructor ignores its value and builds the same fieldless object.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.jvm.functions.Function1;

public final class LineChartSetup implements Function1 {
    public LineChartSetup() {
    }

    @Override
    public final Object invoke(Object obj) {
        return LineChartLambda.ignoreChart((LineChart) obj);
    }

    public LineChartSetup(int i) {
    }
}
