/*
 * Casts its single argument to TextFieldValue and forwards it to a static value-change handler,
 * returning that handler's result; any other type throws ClassCastException.
 */
package com.zentetec.smoney.feature.loginbarcode.components;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link LoginInputViewKt#onValueChange}. */
public final class LoginInputViewTextFunction1 implements Function1 {
    public LoginInputViewTextFunction1() {}

    @Override
    public final Object invoke(Object p0) {
        return LoginInputViewKt.onValueChange((TextFieldValue) p0);
    }

    public LoginInputViewTextFunction1(int i) {}
}
