/*
 * Maps a ReportUiAction.OnAmountTypeChanged to the result of ReportViewModel.amountTypeOf as a
 * Kotlin Function1; other action types fail the cast.
 */
package com.zentetec.smoney.feature.report;

import kotlin.jvm.functions.Function1;

public final class ReportAmountTypeHandler implements Function1 {

    public ReportAmountTypeHandler() {
    }

    @Override
    public final Object invoke(Object action) {
        return ReportViewModel.amountTypeOf((ReportUiAction.OnAmountTypeChanged)action);
    }

    public ReportAmountTypeHandler(int i) {
    }
}
