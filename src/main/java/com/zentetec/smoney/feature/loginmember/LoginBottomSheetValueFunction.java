package com.zentetec.smoney.feature.loginmember;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link LoginBottomSheetKt#acceptSheetValue}. */
public final class LoginBottomSheetValueFunction implements Function1 {
    public LoginBottomSheetValueFunction() {}

    @Override
    public final Object invoke(Object p0) {
        // Input must be a SheetValue; any other type throws ClassCastException before
        // acceptSheetValue runs.
        return LoginBottomSheetKt.acceptSheetValue((SheetValue) p0);
    }

    public LoginBottomSheetValueFunction(int i) {}
}
