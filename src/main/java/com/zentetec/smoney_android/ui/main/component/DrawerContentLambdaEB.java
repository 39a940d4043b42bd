/*
 * Kotlin no-argument callback that calls the static DrawerContentLambda5.onEmptyClick2 and returns
 * its result; neither constructor keeps any state, and the int argument is ignored.
 */
package com.zentetec.smoney_android.ui.main.component;

import kotlin.jvm.functions.Function0;

public final class DrawerContentLambdaEB implements Function0 {
    public DrawerContentLambdaEB() {
    }

    public DrawerContentLambdaEB(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DrawerContentLambda5.onEmptyClick2();
    }
}
