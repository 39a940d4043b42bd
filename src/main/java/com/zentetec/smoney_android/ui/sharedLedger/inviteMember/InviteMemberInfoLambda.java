/*
 * Kotlin one-argument mapper that casts its input to SharedLedgerMemberState.Data.Info and returns
 * the result of MemberRemovedQuery.mapMemberInfo; a wrong type throws ClassCastException.
 */
package com.zentetec.smoney_android.ui.sharedLedger.inviteMember;

import com.zentetec.smoney.core.model.network.SharedLedgerMemberState;

import kotlin.jvm.functions.Function1;

public final class InviteMemberInfoLambda implements Function1 {
    public InviteMemberInfoLambda() {
    }

    public InviteMemberInfoLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MemberRemovedQuery.mapMemberInfo((SharedLedgerMemberState.Data.Info) obj);
    }
}
