/*
 * Adapts the preview's emptyAction to Kotlin's no-argument function type: each invoke calls it
 * once and returns Unit.INSTANCE.
 */
package com.zentetec.smoney.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetTipsDialogEmptyActionLambda implements Function0 {
    public WidgetTipsDialogEmptyActionLambda() {
    }

    @Override
    public final Object invoke() {
        WidgetTipsContentPreview.emptyAction();
        return Unit.INSTANCE;
    }

    public WidgetTipsDialogEmptyActionLambda(int i) {
    }
}
