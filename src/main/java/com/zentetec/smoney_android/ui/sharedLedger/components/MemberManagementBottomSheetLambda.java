/*
 * Kotlin no-argument callback that returns the result of the static
 * MemberManagementBottomSheetKt.doNothing; it holds no state, and the int constructor argument is
 * ignored.
 */
package com.zentetec.smoney_android.ui.sharedLedger.components;

import kotlin.jvm.functions.Function0;

public final class MemberManagementBottomSheetLambda implements Function0 {
    public MemberManagementBottomSheetLambda() {
    }

    public MemberManagementBottomSheetLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MemberManagementBottomSheetKt.doNothing();
    }
}
