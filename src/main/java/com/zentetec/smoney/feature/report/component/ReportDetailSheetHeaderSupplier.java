/*
 * Supplies the result of ComposableSingletons$ReportDetailBottomSheetLayoutKt$Lambda.onEmptyAction
 * each time invoke runs, acting as a no-argument Kotlin function.
 */
package com.zentetec.smoney.feature.report.component;

import kotlin.jvm.functions.Function0;

public final class ReportDetailSheetHeaderSupplier implements Function0 {
    public ReportDetailSheetHeaderSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportDetailBottomSheetLayoutKt$Lambda.onEmptyAction();
    }

    public ReportDetailSheetHeaderSupplier(int i) {
    }
}
