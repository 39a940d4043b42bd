/*
 * Kotlin no-argument callback that calls the static DrawerContentLambda6.onEmptyClick1 and returns
 * its result; neither constructor keeps any state, and the int argument is ignored.
 */
package com.zentetec.smoney_android.ui.main.component;

import kotlin.jvm.functions.Function0;

public final class DrawerContentLambdaFA implements Function0 {
    public DrawerContentLambdaFA() {
    }

    public DrawerContentLambdaFA(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DrawerContentLambda6.onEmptyClick1();
    }
}
