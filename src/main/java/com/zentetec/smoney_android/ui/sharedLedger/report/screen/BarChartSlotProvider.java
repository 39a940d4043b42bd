/*
 * A fieldless no-argument function returning whatever BarChartScreenContentLambda.onBarReset
 * returns; the int constructor ignores its argument.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import kotlin.jvm.functions.Function0;

public final class BarChartSlotProvider implements Function0 {
    public BarChartSlotProvider() {
    }

    @Override
    public final Object invoke() {
        return BarChartScreenContentLambda.onBarReset();
    }

    public BarChartSlotProvider(int i) {
    }
}
