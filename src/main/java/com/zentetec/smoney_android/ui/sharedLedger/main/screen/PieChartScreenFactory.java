/*
 * A no-argument callback that returns PieChartScreenKt.createHeaderOffsetState's result. It calls
 * that method again on every invoke and holds no state.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

public final class PieChartScreenFactory implements Function0 {
    public PieChartScreenFactory() {

    }

    public PieChartScreenFactory(int i) {

    }

    @Override
    public final Object invoke() {

       return PieChartScreenKt.createHeaderOffsetState();
    }

}
