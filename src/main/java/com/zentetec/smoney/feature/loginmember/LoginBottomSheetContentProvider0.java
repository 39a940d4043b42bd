/*
 * Has no fields: each invoke forwards to the sheet's static secondary-action callback and returns
 * its value, so all instances act alike.
 */
package com.zentetec.smoney.feature.loginmember;

import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for {@link ComposableSingletons$LoginBottomSheetKt$SheetCallbacks#onSecondaryAction}. */
public final class LoginBottomSheetContentProvider0 implements Function0 {
    public LoginBottomSheetContentProvider0() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LoginBottomSheetKt$SheetCallbacks.onSecondaryAction();
    }

    public LoginBottomSheetContentProvider0(int i) {}
}
