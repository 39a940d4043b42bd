/*
 * Kotlin three-argument callback that casts its arguments to String, Boolean and Boolean, in that
 * order, and returns the result of InvitedMemberList.onMemberUpdate.
 */
package com.zentetec.smoney_android.ui.sharedLedger.components;

import kotlin.jvm.functions.Function3;

public final class MemberManagementTripleLambda implements Function3 {
    public MemberManagementTripleLambda() {
    }

    public MemberManagementTripleLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any argument of the wrong type throws ClassCastException before onMemberUpdate runs;
        // null values pass the casts unchanged.
        return InvitedMemberList.onMemberUpdate((String) obj, (Boolean) obj2, (Boolean) obj3);
    }
}
