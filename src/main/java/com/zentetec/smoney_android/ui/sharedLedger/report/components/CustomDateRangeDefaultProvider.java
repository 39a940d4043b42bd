/*
 * A no-argument function returning whatever CustomDateRangeDialogLambda.ignoreDismiss returns; it
 * has no fields, and the int constructor's argument is unused.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import kotlin.jvm.functions.Function0;

public final class CustomDateRangeDefaultProvider implements Function0 {
    public CustomDateRangeDefaultProvider() {
    }

    @Override
    public final Object invoke() {
        return CustomDateRangeDialogLambda.ignoreDismiss();
    }

    public CustomDateRangeDefaultProvider(int i) {
    }
}
