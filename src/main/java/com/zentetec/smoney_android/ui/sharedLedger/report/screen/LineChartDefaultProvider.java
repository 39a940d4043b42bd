/*
 * Each invoke calls LineChartScreenKt.createOffsetState afresh and returns its result; the int
 * constructor's argument is unused.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import kotlin.jvm.functions.Function0;

public final class LineChartDefaultProvider implements Function0 {
    public LineChartDefaultProvider() {
    }

    @Override
    public final Object invoke() {
        return LineChartScreenKt.createOffsetState();
    }

    public LineChartDefaultProvider(int i) {
    }
}
