/*
 * Kotlin one-argument callback that dismisses the SMoneyOneOptionDialog it receives; the int
 * constructor argument is ignored and no state is kept.
 */
package com.zentetec.smoney_android.ui.sharedLedger.inviteMember;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InviteMemberDismissDialogLambda implements Function1 {
    public InviteMemberDismissDialogLambda() {
    }

    public InviteMemberDismissDialogLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((SMoneyOneOptionDialog) obj).dismiss();
        // Function1 must return an object, so the Kotlin Unit singleton stands in for a void
        // result.
        return Unit.INSTANCE;
    }
}
