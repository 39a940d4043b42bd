/*
 * Passes an Integer to ComposableSingletons$ReportDetailBottomSheetLayoutKt$Lambda.onIntAction
 * through the one-argument Kotlin function interface; an argument that is not an Integer throws
 * ClassCastException.
 */
package com.zentetec.smoney.feature.report.component;

import kotlin.jvm.functions.Function1;

public final class ReportDetailSheetCountFunction implements Function1 {
    public ReportDetailSheetCountFunction() {
    }

    @Override
    public final Object invoke(Object count) {
        return ComposableSingletons$ReportDetailBottomSheetLayoutKt$Lambda.onIntAction((Integer) count);
    }

    public ReportDetailSheetCountFunction(int i) {
    }
}
