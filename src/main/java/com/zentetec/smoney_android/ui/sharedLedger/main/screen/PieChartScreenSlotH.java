package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls PieChartScreenContentLambda.onShareClick() on every invoke and returns its
 * result.
 */
public final class PieChartScreenSlotH implements Function0 {
    public PieChartScreenSlotH() {

    }

    public PieChartScreenSlotH(int i) {

    }

    @Override
    public final Object invoke() {

       return PieChartScreenContentLambda.onShareClick();
    }

}
