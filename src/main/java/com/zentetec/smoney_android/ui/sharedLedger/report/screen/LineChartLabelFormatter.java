/*
 * Casts its three arguments, in order, to String, RangeType and ZonedDateTime and returns
 * LineChartScreenContentLambda.onLineRangeChange's result; a mismatched argument throws
 * ClassCastException before that call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType;

import j$.time.ZonedDateTime;

import kotlin.jvm.functions.Function3;

public final class LineChartLabelFormatter implements Function3 {
    public LineChartLabelFormatter() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return LineChartScreenContentLambda.onLineRangeChange((String) obj, (RangeType) obj2, (ZonedDateTime) obj3);
    }

    public LineChartLabelFormatter(int i) {
    }
}
