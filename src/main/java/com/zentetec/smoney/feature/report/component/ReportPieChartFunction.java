package com.zentetec.smoney.feature.report.component;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportPieChartFunction implements Function1 {
    public ReportPieChartFunction() {
    }

    public ReportPieChartFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        // Expects a PieChart; other types throw ClassCastException. As ReportPieChart's default
        // onChartCreated does, it animates the chart's Y values for 500 ms.
        ((PieChart) obj).animateY(500, Easing.e);
        return Unit.INSTANCE;
    }
}
