package com.zentetec.smoney.feature.bookkeep;

import kotlin.jvm.functions.Function1;

public final class BookkeepSelectCategoryLambda implements Function1 {
    public BookkeepSelectCategoryLambda() {
    }

    @Override
    public final Object invoke(Object selectedCategory) {
        // Input must be a SelectedCategory action; any other type throws ClassCastException. The
        // result is the selected category's secondaryCateId.
        return ((BookkeepUiAction.SelectedCategory) selectedCategory).getCategory().getSecondaryCateId();
    }

    public BookkeepSelectCategoryLambda(int i) {
    }
}
