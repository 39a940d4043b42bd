package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls PieChartScreenContentLambda.onEditClick() on every invoke and returns its
 * result.
 */
public final class PieChartScreenSlotI implements Function0 {
    public PieChartScreenSlotI() {

    }

    public PieChartScreenSlotI(int i) {

    }

    @Override
    public final Object invoke() {

       return PieChartScreenContentLambda.onEditClick();
    }

}
