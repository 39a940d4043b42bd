/*
 * Holds a DialogSessionScope given at construction. Each time it is invoked, it calls
 * notifyDialogDismissed on that scope and returns Unit.
 */
package com.zentetec.smoney_android.ui.main;

import com.zentetec.smoney.core.data.util.DialogSessionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissLambda implements Function0 {
    /**
     * Set once in the constructor and never replaced, so every invocation reports to this same
     * scope.
     */
    public final DialogSessionScope dialogSessionScope;

    public DialogDismissLambda(DialogSessionScope dialogSessionScope) {
        this.dialogSessionScope = dialogSessionScope;
    }

    @Override
    public final Object invoke() {
        dialogSessionScope.notifyDialogDismissed();
        return Unit.INSTANCE;
    }
}
