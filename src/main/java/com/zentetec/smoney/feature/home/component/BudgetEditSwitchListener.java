package com.zentetec.smoney.feature.home.component;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Purpose: Passes the switch's new value to the budget edit dialog's state setter. */
public final class BudgetEditSwitchListener implements Function1 {
    public final MutableState<Boolean> state;

    public BudgetEditSwitchListener(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Boolean one.
        BudgetEditDialogKt.BudgetEditDialog$lambda$6(this.state, ((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
