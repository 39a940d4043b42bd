/*
 * Casts its one argument to Integer and hands it to
 * ComposableSingletons$ReportDetailBottomSheetLayoutKt$Lambda.onIndexAction, returning that call's
 * result; an argument of another type throws ClassCastException.
 */
package com.zentetec.smoney.feature.report.component;

import kotlin.jvm.functions.Function1;

public final class ReportDetailSheetIndexFunction implements Function1 {
    public ReportDetailSheetIndexFunction() {
    }

    @Override
    public final Object invoke(Object index) {
        return ComposableSingletons$ReportDetailBottomSheetLayoutKt$Lambda.onIndexAction((Integer) index);
    }

    public ReportDetailSheetIndexFunction(int i) {
    }
}
