/*
 * Forwards each call to InvoiceToBookkeepViewModel.onCategorySelectChanged. The argument must be a
 * UiAction.CategorySelectChanged, or the cast throws ClassCastException before that method runs.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep;

import kotlin.jvm.functions.Function1;

public final class CategorySelectChangedLambda implements Function1 {
    public CategorySelectChangedLambda() {
    }

    @Override
    public final Object invoke(Object action) {
        return InvoiceToBookkeepViewModel.onCategorySelectChanged((UiAction.CategorySelectChanged) action);
    }

    public CategorySelectChangedLambda(int i) {
    }
}
