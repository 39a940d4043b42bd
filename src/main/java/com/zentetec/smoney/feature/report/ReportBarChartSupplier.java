/*
 * Supplies ReportBarChartContentKt.createHeaderOffsetState as a Kotlin Function0; each invoke
 * calls that method again and returns its result.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function0;

public final class ReportBarChartSupplier implements Function0 {

    public ReportBarChartSupplier() {
    }

    @Override
    public final Object invoke() {
        return ReportBarChartContentKt.createHeaderOffsetState();
    }

    public ReportBarChartSupplier(int i) {
    }
}
