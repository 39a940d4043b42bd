/*
 * Kotlin no-argument callback that calls the static DrawerContentLambda7.onEmptyClick3 and returns
 * its result; neither constructor keeps any state, and the int argument is ignored.
 */
package com.zentetec.smoney_android.ui.main.component;

import kotlin.jvm.functions.Function0;

public final class DrawerContentLambdaGC implements Function0 {
    public DrawerContentLambdaGC() {
    }

    public DrawerContentLambdaGC(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DrawerContentLambda7.onEmptyClick3();
    }
}
