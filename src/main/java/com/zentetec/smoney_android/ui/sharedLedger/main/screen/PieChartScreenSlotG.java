package com.zentetec.smoney_android.ui.sharedLedger.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls PieChartScreenContentLambda.onExportClick() on every invoke and returns its
 * result.
 */
public final class PieChartScreenSlotG implements Function0 {
    public PieChartScreenSlotG() {

    }

    public PieChartScreenSlotG(int i) {

    }

    @Override
    public final Object invoke() {

       return PieChartScreenContentLambda.onExportClick();
    }

}
