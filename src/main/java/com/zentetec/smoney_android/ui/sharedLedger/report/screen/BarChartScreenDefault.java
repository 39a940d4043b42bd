/*
 * Each invoke calls BarChartScreenKt.createOffsetState afresh and returns its result; the int
 * constructor's argument is unused.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import kotlin.jvm.functions.Function0;

public final class BarChartScreenDefault implements Function0 {
    public BarChartScreenDefault() {
    }

    @Override
    public final Object invoke() {
        return BarChartScreenKt.createOffsetState();
    }

    public BarChartScreenDefault(int i) {
    }
}
