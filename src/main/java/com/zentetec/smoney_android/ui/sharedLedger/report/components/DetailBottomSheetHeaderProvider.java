/*
 * Returns DetailBottomSheetLambda.ignoreSelect's result when invoked with no arguments; the class
 * holds no fields and its int constructor ignores its argument.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components;

import kotlin.jvm.functions.Function0;

public final class DetailBottomSheetHeaderProvider implements Function0 {
    public DetailBottomSheetHeaderProvider() {
    }

    @Override
    public final Object invoke() {
        return DetailBottomSheetLambda.ignoreSelect();
    }

    public DetailBottomSheetHeaderProvider(int i) {
    }
}
