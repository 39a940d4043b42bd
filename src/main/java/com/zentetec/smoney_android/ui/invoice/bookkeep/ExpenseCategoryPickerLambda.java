package com.zentetec.smoney_android.ui.invoice.bookkeep;

import com.zentetec.smoney.core.model.database.CategorySecondary;

import kotlin.jvm.functions.Function1;

public final class ExpenseCategoryPickerLambda implements Function1 {
    public ExpenseCategoryPickerLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a CategorySecondary; any other type fails here with
        // ClassCastException.
        return ChooseExpenseCategoryBottomSheet.onCategorySecondaryClick((CategorySecondary) p0);
    }

    public ExpenseCategoryPickerLambda(int i) {
    }
}
