package com.zentetec.smoney.feature.bookkeep;

import kotlin.jvm.functions.Function1;

public final class BookkeepToggleTypeLambda implements Function1 {
    public BookkeepToggleTypeLambda() {
    }

    @Override
    public final Object invoke(Object toggleBookkeepType) {
        // Input must be a ToggleBookkeepType action; any other type throws ClassCastException. The
        // result is the action's bookkeep type.
        return ((BookkeepUiAction.ToggleBookkeepType) toggleBookkeepType).getType();
    }

    public BookkeepToggleTypeLambda(int i) {
    }
}
