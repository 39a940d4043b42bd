/*
 * Has no fields; each invoke reaches the sheet's static tertiary-action callback and returns its
 * result, so any instance can stand in for another.
 */
package com.zentetec.smoney.feature.loginmember;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$LoginBottomSheetKt$SheetCallbacks#onTertiaryAction}. */
public final class LoginBottomSheetContentProvider2 implements Function0 {
    public LoginBottomSheetContentProvider2() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LoginBottomSheetKt$SheetCallbacks.onTertiaryAction();
    }

    public LoginBottomSheetContentProvider2(int i) {}
}
