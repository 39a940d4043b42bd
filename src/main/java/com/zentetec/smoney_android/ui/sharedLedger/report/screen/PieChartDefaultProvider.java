/*
 * A fieldless no-argument function returning whatever PieChartScreenContentLambda.onPieDismiss
 * returns; the int constructor ignores its argument.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import kotlin.jvm.functions.Function0;

public final class PieChartDefaultProvider implements Function0 {
    public PieChartDefaultProvider() {
    }

    @Override
    public final Object invoke() {
        return PieChartScreenContentLambda.onPieDismiss();
    }

    public PieChartDefaultProvider(int i) {
    }
}
