package com.zentetec.smoney_android.ui.invoice.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpenseCategoryPickerLambda implements Function1 {
    public ExpenseCategoryPickerLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        // ChooseExpenseCategoryBottomSheet's default save action: the chosen CategorySecondary is
        // ignored and nothing happens.
        return Unit.INSTANCE;
    }

    public ExpenseCategoryPickerLambda(int i) {
    }
}
