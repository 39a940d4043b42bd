/*
 * Returns DetailBottomSheetLambda.ignoreDismiss's result when invoked with no arguments; the class
 * holds no fields and its int constructor ignores its argument.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import kotlin.jvm.functions.Function0;

public final class DetailBottomSheetContentProvider implements Function0 {
    public DetailBottomSheetContentProvider() {
    }

    @Override
    public final Object invoke() {
        return DetailBottomSheetLambda.ignoreDismiss();
    }

    public DetailBottomSheetContentProvider(int i) {
    }
}
