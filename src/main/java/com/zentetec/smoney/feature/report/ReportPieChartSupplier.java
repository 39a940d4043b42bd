/*
 * Supplies ReportPieChartContentKt.createHeaderOffsetState as a Kotlin Function0; each invoke
 * calls that method again and returns its result.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class ReportPieChartSupplier implements Function0 {

    public ReportPieChartSupplier() {
    }

    @Override
    public final Object invoke() {
        return ReportPieChartContentKt.createHeaderOffsetState();
    }

    public ReportPieChartSupplier(int i) {
    }
}
