package com.zentetec.smoney.feature.loginmember;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for the default acceptSheetValue of LoginBottomSheet. */
public final class LoginBottomSheetValueFunction implements Function1 {
    public LoginBottomSheetValueFunction() {}

    @Override
    public final Object invoke(Object p0) {
        // Input must be a SheetValue; any other type throws ClassCastException. Every change is
        // accepted.
        SheetValue value = (SheetValue) p0;
        return Boolean.TRUE;
    }

    public LoginBottomSheetValueFunction(int i) {}
}
