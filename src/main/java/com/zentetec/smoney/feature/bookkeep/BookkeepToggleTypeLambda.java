package com.zentetec.smoney.feature.bookkeep;

import kotlin.jvm.functions.Function1;

public final class BookkeepToggleTypeLambda implements Function1 {
    public BookkeepToggleTypeLambda() {
    }

    @Override
    public final Object invoke(Object toggleBookkeepType) {
        // Input must be a ToggleBookkeepType action; any other type throws ClassCastException.
        return BookkeepViewModel.bookkeepTypeOf((BookkeepUiAction.ToggleBookkeepType) toggleBookkeepType);
    }

    public BookkeepToggleTypeLambda(int i) {
    }
}
