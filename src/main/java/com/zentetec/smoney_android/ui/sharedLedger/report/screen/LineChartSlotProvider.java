/*
 * A fieldless no-argument function returning whatever LineChartScreenContentLambda.onLineDismiss
 * returns; the int constructor ignores its argument.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import kotlin.jvm.functions.Function0;

public final class LineChartSlotProvider implements Function0 {
    public LineChartSlotProvider() {
    }

    @Override
    public final Object invoke() {
        return LineChartScreenContentLambda.onLineDismiss();
    }

    public LineChartSlotProvider(int i) {
    }
}
