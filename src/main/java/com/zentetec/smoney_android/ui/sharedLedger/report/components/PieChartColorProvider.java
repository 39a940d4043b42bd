/*
 * Casts its argument to Integer and returns PieChartLambda.ignoreIndex's result; any other
 * argument type throws ClassCastException.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import kotlin.jvm.functions.Function1;

public final class PieChartColorProvider implements Function1 {
    public PieChartColorProvider() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PieChartLambda.ignoreIndex((Integer) obj);
    }

    public PieChartColorProvider(int i) {
    }
}
