/*
 * Kotlin no-argument callback bound to one SetPasswordActivity, which it passes to the static
 * showVerifyCodeDialog$lambda$14 helper on each invoke, returning that helper's result.
 */
package com.zentetec.smoney_android.ui.set_password;

import kotlin.jvm.functions.Function0;

public final class SetPasswordOLambda implements Function0 {
    /**
     * Captured at construction and handed to the helper on every call, so the callback acts on
     * this one activity instance.
     */
    public final SetPasswordActivity activity;

    public SetPasswordOLambda(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SetPasswordActivity.showVerifyCodeDialog$lambda$14(this.activity);
    }
}
