package com.zentetec.smoney.feature.report.component;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.functions.Function1;

public final class ReportPieChartFunction implements Function1 {
    public ReportPieChartFunction() {
    }

    public ReportPieChartFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        // Expects a PieChart; other types throw ClassCastException before animatePieChart is
        // reached.
        return ReportPieChartKt.animatePieChart((PieChart) obj);
    }
}
