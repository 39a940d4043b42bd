package com.zentetec.smoney.feature.bookkeep;

import kotlin.jvm.functions.Function1;

public final class BookkeepSelectCategoryLambda implements Function1 {
    public BookkeepSelectCategoryLambda() {
    }

    @Override
    public final Object invoke(Object selectedCategory) {
        // Input must be a SelectedCategory action; any other type throws ClassCastException.
        return BookkeepViewModel.secondaryCateIdOf((BookkeepUiAction.SelectedCategory) selectedCategory);
    }

    public BookkeepSelectCategoryLambda(int i) {
    }
}
