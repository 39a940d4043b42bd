/*
 * Adapts onRangeSelected of the line chart preview slot singleton to Kotlin's three-argument
 * Function3.
 */
package com.zentetec.smoney.feature.report;

import j$.time.ZonedDateTime;

import kotlin.jvm.functions.Function3;

public final class ReportLineChartSingletonBuilder implements Function3 {

    public ReportLineChartSingletonBuilder() {
    }

    @Override
    public final Object invoke(Object label, Object rangeType, Object dateTime) {
        // Arguments are cast by position to String, RangeType and ZonedDateTime, so callers must
        // pass them in that order or a cast fails.
        return ComposableSingletons$ReportLineChartContentKt$LineChartPreviewSlot.onRangeSelected((String)label, (RangeType)rangeType, (ZonedDateTime)dateTime);
    }

    public ReportLineChartSingletonBuilder(int i) {
    }
}
