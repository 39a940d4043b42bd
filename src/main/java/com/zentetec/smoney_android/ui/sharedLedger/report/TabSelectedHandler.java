/*
 * Captures an analytics helper, the report view model and three Compose state holders, all final
 * and set once, so a one-argument callback can forward them with the received Integer to
 * TopBarSlot.selectAmountType. Invoke adds no logic of its own and returns Unit.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.zentetec.smoney.core.analytics.AnalyticsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectedHandler implements Function1 {
    public final AnalyticsHelper analyticsHelper;
    public final SharedLedgerReportViewModel viewModel;
    public final MutableState mutableState;
    public final State state;
    public final State otherState;

    public TabSelectedHandler(AnalyticsHelper analyticsHelper, SharedLedgerReportViewModel sharedLedgerReportViewModel, MutableState mutableState, State state, State state2) {
        this.analyticsHelper = analyticsHelper;
        this.viewModel = sharedLedgerReportViewModel;
        this.mutableState = mutableState;
        this.state = state;
        this.otherState = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer; any other type throws ClassCastException before
        // selectAmountType runs.
        TopBarSlot.selectAmountType(this.analyticsHelper, this.viewModel, this.mutableState, this.state, this.otherState, (Integer) obj);
        return Unit.INSTANCE;
    }
}
