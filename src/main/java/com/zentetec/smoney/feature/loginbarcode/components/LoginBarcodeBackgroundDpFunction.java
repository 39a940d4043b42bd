package com.zentetec.smoney.feature.loginbarcode.components;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for the preview's no-op onRemainedContentHeightChanged. */
public final class LoginBarcodeBackgroundDpFunction implements Function1 {
    public LoginBarcodeBackgroundDpFunction() {}

    @Override
    public final Object invoke(Object p0) {
        // A non-Dp argument throws ClassCastException; the height is ignored and Unit comes back.
        Dp height = (Dp) p0;
        return Unit.INSTANCE;
    }

    public LoginBarcodeBackgroundDpFunction(int i) {}
}
