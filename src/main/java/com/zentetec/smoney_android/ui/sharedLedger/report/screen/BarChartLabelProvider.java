/*
 * A fieldless no-argument function returning whatever BarChartScreenContentLambda.onBarDismiss
 * returns; the int constructor ignores its argument.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import kotlin.jvm.functions.Function0;

public final class BarChartLabelProvider implements Function0 {
    public BarChartLabelProvider() {
    }

    @Override
    public final Object invoke() {
        return BarChartScreenContentLambda.onBarDismiss();
    }

    public BarChartLabelProvider(int i) {
    }
}
