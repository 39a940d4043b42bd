/*
 * Captures a KClassImpl as a Function0, so the static accessor call on it waits until invoke is
 * called.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class ClassLambda0Thunk implements Function0 {
    public final KClassImpl klass;

    public ClassLambda0Thunk(KClassImpl klass) {
        this.klass = klass;
    }

    @Override
    public Object invoke() {
        // Each invoke calls the accessor anew.
        return KClassImpl.accessor$KClassImpl$lambda0(klass);
    }
}
