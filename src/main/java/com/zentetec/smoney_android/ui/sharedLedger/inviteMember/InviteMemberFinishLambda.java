/*
 * Kotlin no-argument callback that finishes the InviteMemberActivity given at construction and
 * returns Unit.
 */
package com.zentetec.smoney_android.ui.sharedLedger.inviteMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InviteMemberFinishLambda implements Function0 {
    public final InviteMemberActivity activity;

    public InviteMemberFinishLambda(InviteMemberActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.finish();
        // Function0 must return an object, so the Kotlin Unit singleton stands in for a void
        // result.
        return Unit.INSTANCE;
    }
}
