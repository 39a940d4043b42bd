/*
 * Supplies the result of ComposableSingletons$ReportDetailBottomSheetLayoutKt$Lambda.onCloseAction
 * each time invoke runs, acting as a no-argument Kotlin function.
 */
package com.zentetec.smoney.feature.report.component;

import kotlin.jvm.functions.Function0;

public final class ReportDetailSheetFooterSupplier implements Function0 {
    public ReportDetailSheetFooterSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ReportDetailBottomSheetLayoutKt$Lambda.onCloseAction();
    }

    public ReportDetailSheetFooterSupplier(int i) {
    }
}
