/*
 * A fieldless no-argument function returning whatever PieChartScreenContentLambda.onPieReset
 * returns; the int constructor ignores its argument.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import kotlin.jvm.functions.Function0;

public final class PieChartSlotProvider implements Function0 {
    public PieChartSlotProvider() {
    }

    @Override
    public final Object invoke() {
        return PieChartScreenContentLambda.onPieReset();
    }

    public PieChartSlotProvider(int i) {
    }
}
