/*
 * Routes a ReportPieChartResource to onPieResourceEvent of the pie chart preview slot singleton as
 * a Kotlin Function1, returning that method's result unchanged.
 */
package com.zentetec.smoney.feature.report;

import com.zentetec.smoney.core.model.report.ReportPieChartResource;

import kotlin.jvm.functions.Function1;

public final class ReportPieChartResourceMapper implements Function1 {

    public ReportPieChartResourceMapper() {
    }

    @Override
    public final Object invoke(Object resource) {
        // A non-null argument that is not a ReportPieChartResource fails here with
        // ClassCastException.
        return ComposableSingletons$ReportPieChartContentKt$PieChartPreviewSlot.onPieResourceEvent((ReportPieChartResource)resource);
    }

    public ReportPieChartResourceMapper(int i) {
    }
}
