package com.zentetec.smoney.core.ui;

import kotlin.jvm.functions.Function0;

public final class WidgetTipsDialogEmptyActionLambda implements Function0 {
    public WidgetTipsDialogEmptyActionLambda() {
    }

    @Override
    public final Object invoke() {
        // Stateless wrapper around emptyAction; the int constructor argument is discarded.
        return WidgetTipsContentPreview.emptyAction();
    }

    public WidgetTipsDialogEmptyActionLambda(int i) {
    }
}
