/*
 * Maps a Material 3 SheetValue to the result of LoginMemberActivity$onCreate$1$1.isSheetVisible,
 * so that check can be passed as a Kotlin Function1.
 */
package com.zentetec.smoney_android.ui.loginmember;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function1;

public final class LoginMemberSheetStateLambda implements Function1 {
    public LoginMemberSheetStateLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return LoginMemberActivity$onCreate$1$1.isSheetVisible((SheetValue) p0);
    }

    public LoginMemberSheetStateLambda(int i) {
    }
}
