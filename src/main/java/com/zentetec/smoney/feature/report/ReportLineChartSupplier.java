/*
 * Supplies ReportLineChartContentKt.createLineChartState as a Kotlin Function0; each invoke calls
 * that method again and returns its result.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class ReportLineChartSupplier implements Function0 {

    public ReportLineChartSupplier() {
    }

    @Override
    public final Object invoke() {
        return ReportLineChartContentKt.createLineChartState();
    }

    public ReportLineChartSupplier(int i) {
    }
}
