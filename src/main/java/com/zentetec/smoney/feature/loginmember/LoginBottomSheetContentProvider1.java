/*
 * Carries no state; invoke calls the sheet's static primary-action callback and hands back
 * whatever that call returns, on every call.
 */
package com.zentetec.smoney.feature.loginmember;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$LoginBottomSheetKt$SheetCallbacks#onPrimaryAction}. */
public final class LoginBottomSheetContentProvider1 implements Function0 {
    public LoginBottomSheetContentProvider1() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LoginBottomSheetKt$SheetCallbacks.onPrimaryAction();
    }

    public LoginBottomSheetContentProvider1(int i) {}
}
