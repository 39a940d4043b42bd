/*
 * Routes a ReportBarChartKey to onBarKeyEvent of the bar chart preview slot singleton as a Kotlin
 * Function1, returning that method's result unchanged.
 */
package com.zentetec.smoney.feature.report;

import com.zentetec.smoney.core.model.report.ReportBarChartKey;

import kotlin.jvm.functions.Function1;

public final class ReportBarChartKeyMapper implements Function1 {

    public ReportBarChartKeyMapper() {
    }

    @Override
    public final Object invoke(Object key) {
        // A non-null argument that is not a ReportBarChartKey fails here with ClassCastException.
        return ComposableSingletons$ReportBarChartContentKt$BarChartPreviewSlot.onBarKeyEvent((ReportBarChartKey)key);
    }

    public ReportBarChartKeyMapper(int i) {
    }
}
