/*
 * Casts its argument to BarChartKey and returns BarChartScreenContentLambda.onBarKeyChange's
 * result; other argument types throw ClassCastException, and the int constructor's argument is
 * ignored.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.zentetec.smoney_android.ui.sharedLedger.report.BarChartKey;

import kotlin.jvm.functions.Function1;

public final class BarChartKeyFormatter implements Function1 {
    public BarChartKeyFormatter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return BarChartScreenContentLambda.onBarKeyChange((BarChartKey) obj);
    }

    public BarChartKeyFormatter(int i) {
    }
}
