/*
 * Kotlin one-argument callback that casts its argument to String and returns the result of
 * InvitedMemberList.onRemove; a non-String argument throws ClassCastException.
 */
package com.zentetec.smoney_android.ui.sharedLedger.components;

import kotlin.jvm.functions.Function1;

public final class MemberManagementSingleLambda implements Function1 {
    public MemberManagementSingleLambda() {
    }

    public MemberManagementSingleLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return InvitedMemberList.onRemove((String) obj);
    }
}
