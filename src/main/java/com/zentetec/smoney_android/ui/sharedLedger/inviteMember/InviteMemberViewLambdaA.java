/*
 * Kotlin no-argument callback that returns the result of
 * ComposableSingletons$InviteMemberViewKt$Actions.noOpAction; the int constructor argument is
 * ignored.
 */
package com.zentetec.smoney_android.ui.sharedLedger.inviteMember;

import kotlin.jvm.functions.Function0;

public final class InviteMemberViewLambdaA implements Function0 {
    public InviteMemberViewLambdaA() {
    }

    public InviteMemberViewLambdaA(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$InviteMemberViewKt$Actions.noOpAction();
    }
}
