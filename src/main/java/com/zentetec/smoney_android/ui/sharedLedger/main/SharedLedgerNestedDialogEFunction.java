/*
 * Casts its single argument to SMoneyOneOptionDialog and returns whatever
 * AcceptedMemberCollector.dismissDialogFour gives for it. It keeps no state.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main;

import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog;

import kotlin.jvm.functions.Function1;

public final class SharedLedgerNestedDialogEFunction implements Function1 {
    public SharedLedgerNestedDialogEFunction() {

    }

    public SharedLedgerNestedDialogEFunction(int i) {

    }
    @Override
    public final Object invoke(Object p1) {

       // An argument that is not a SMoneyOneOptionDialog throws ClassCastException here.
       return AcceptedMemberCollector.dismissDialogFour((SMoneyOneOptionDialog) p1);
    }


}
