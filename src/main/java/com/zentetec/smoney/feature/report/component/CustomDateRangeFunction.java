/*
 * Bridges a two-argument Kotlin function to
 * ComposableSingletons$CustomDateRangeDialogKt$Lambda.onRangeChanged by casting both arguments to
 * ZonedDateTime; an argument of another type throws ClassCastException.
 */
package com.zentetec.smoney.feature.report.component;

import j$.time.ZonedDateTime;

import kotlin.jvm.functions.Function2;

public final class CustomDateRangeFunction implements Function2 {
    public CustomDateRangeFunction() {
    }

    public CustomDateRangeFunction(int i) {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$CustomDateRangeDialogKt$Lambda.onRangeChanged((ZonedDateTime) obj, (ZonedDateTime) obj2);
    }
}
