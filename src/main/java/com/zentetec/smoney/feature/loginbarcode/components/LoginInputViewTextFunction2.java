/*
 * Has the same shape as the first text function but goes to the alternate handler; the argument
 * must be a TextFieldValue or null, or the cast throws.
 */
package com.zentetec.smoney.feature.loginbarcode.components;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/** Auto-generated lambda wrapper for {@link LoginInputViewKt#onValueChangeAlt}. */
public final class LoginInputViewTextFunction2 implements Function1 {
    public LoginInputViewTextFunction2() {}

    @Override
    public final Object invoke(Object p0) {
        return LoginInputViewKt.onValueChangeAlt((TextFieldValue) p0);
    }

    public LoginInputViewTextFunction2(int i) {}
}
