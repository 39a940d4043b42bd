/*
 * Each invoke calls PieChartScreenKt.createHeaderOffsetState afresh and returns its result; the
 * int constructor's argument is unused.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import kotlin.jvm.functions.Function0;

public final class PieChartScreenDefault implements Function0 {
    public PieChartScreenDefault() {
    }

    @Override
    public final Object invoke() {
        return PieChartScreenKt.createHeaderOffsetState();
    }

    public PieChartScreenDefault(int i) {
    }
}
