/*
 * Casts its argument to BookkeepAsSharedLedgerReportPieChart and returns
 * PieChartScreenContentLambda.onPieSliceClick's result; other argument types throw
 * ClassCastException, and the int constructor's argument is ignored.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen;

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart;

import kotlin.jvm.functions.Function1;

public final class PieChartDataFormatter implements Function1 {
    public PieChartDataFormatter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PieChartScreenContentLambda.onPieSliceClick((BookkeepAsSharedLedgerReportPieChart) obj);
    }

    public PieChartDataFormatter(int i) {
    }
}
