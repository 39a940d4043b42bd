/*
 * Captures the report screen's tag, analytics helper, amount type, view model, date, range type
 * and date range, then on invoke hands them with the given DisposableEffectScope to
 * ReportScreenKt.createReportRouteEffect.
 */
package com.zentetec.smoney.feature.report;

import androidx.compose.runtime.DisposableEffectScope;

import com.zentetec.smoney.core.analytics.AnalyticsHelper;

import j$.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ReportScreenDisposableEffect implements Function1 {
    public final AnalyticsHelper analytics;
    public final AmountType amountType;
    public final String screenTag;
    public final ZonedDateTime dateTime;
    public final RangeType rangeType;
    public final ReportViewModel viewModel;
    /**
     * Held as a raw Pair, so the types of its two elements are not checked here.
     */
    public final Pair dateRange;


    /**
     * Values are stored as given, with no null checks; parameter order matches the argument order
     * used in invoke.
     */
    public ReportScreenDisposableEffect(String screenTag, AnalyticsHelper analytics, AmountType amountType, ReportViewModel viewModel, ZonedDateTime dateTime, RangeType rangeType, Pair dateRange) {
        this.screenTag = screenTag;
        this.analytics = analytics;
        this.amountType = amountType;
        this.viewModel = viewModel;
        this.dateTime = dateTime;
        this.rangeType = rangeType;
        this.dateRange = dateRange;
    }

    @Override
    public final Object invoke(Object scope) {
        // Fields are final, so every invoke passes the values captured at construction; a non-null
        // scope that is not a DisposableEffectScope throws ClassCastException.
        return ReportScreenKt.createReportRouteEffect(this.screenTag, this.analytics, this.amountType, this.viewModel, this.dateTime, this.rangeType, this.dateRange, (DisposableEffectScope)scope);
    }
}
