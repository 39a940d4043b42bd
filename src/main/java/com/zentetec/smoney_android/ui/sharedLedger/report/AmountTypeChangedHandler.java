/*
 * Casts its single argument to OnAmountTypeChanged and returns
 * SharedLedgerReportViewModel.toAmountType's result; any other argument type throws
 * ClassCastException.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report;

import kotlin.jvm.functions.Function1;

public final class AmountTypeChangedHandler implements Function1 {
    public AmountTypeChangedHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SharedLedgerReportViewModel.toAmountType((SharedLedgerReportUiAction.OnAmountTypeChanged) obj);
    }

    public AmountTypeChangedHandler(int i) {
    }
}
