/*
 * Binds analytics, pie and line chart UI states, an event callback and a MutableState, and on
 * invoke passes them with an Integer index to
 * ReportScreenKt$ReportScreen$8$ReportTopBarContent.onAmountTypeSelected.
 */
package com.zentetec.smoney.feature.report;

import androidx.compose.runtime.MutableState;

import com.zentetec.smoney.core.analytics.AnalyticsHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportScreenEightContent implements Function1 {
    public final Function2 onEvent;
    public final ReportLineChartUIState lineChartState;
    public final MutableState state;
    public final AnalyticsHelper analytics;
    public final ReportPieChartUIState pieChartState;


    public ReportScreenEightContent(AnalyticsHelper analytics, ReportPieChartUIState pieChartState, Function2 onEvent, ReportLineChartUIState lineChartState, MutableState state) {
        this.analytics = analytics;
        this.pieChartState = pieChartState;
        this.onEvent = onEvent;
        this.lineChartState = lineChartState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives as Object and is cast to Integer; a non-Integer throws
        // ClassCastException, while null passes the cast and reaches the target.
        return ReportScreenKt$ReportScreen$8$ReportTopBarContent.onAmountTypeSelected(this.analytics, this.pieChartState, this.onEvent, this.lineChartState, this.state, (Integer)index);
    }
}
