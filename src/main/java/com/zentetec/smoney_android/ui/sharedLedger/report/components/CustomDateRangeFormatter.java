/*
 * Casts both arguments, in order, to ZonedDateTime and returns
 * CustomDateRangeDialogLambda.ignoreDateRange's result; a mismatched argument throws
 * ClassCastException before that call.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import j$.time.ZonedDateTime;

import kotlin.jvm.functions.Function2;

public final class CustomDateRangeFormatter implements Function2 {
    public CustomDateRangeFormatter() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CustomDateRangeDialogLambda.ignoreDateRange((ZonedDateTime) obj, (ZonedDateTime) obj2);
    }

    public CustomDateRangeFormatter(int i) {
    }
}
