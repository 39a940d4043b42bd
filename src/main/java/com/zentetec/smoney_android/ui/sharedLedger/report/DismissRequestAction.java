/*
 * Wraps a SharedLedgerReportViewAction as a no-argument function: each invoke calls its
 * onDismissRequest once and then returns Unit.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissRequestAction implements Function0 {
    public final SharedLedgerReportViewAction viewAction;

    public DismissRequestAction(SharedLedgerReportViewAction sharedLedgerReportViewAction) {
        this.viewAction = sharedLedgerReportViewAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewAction.onDismissRequest();
        // Function0 must return a value, so Unit stands in for an action that yields nothing.
        return Unit.INSTANCE;
    }
}
