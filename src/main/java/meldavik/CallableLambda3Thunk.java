/*
 * Captures a KCallableImpl as a Function0, so the static accessor call on it runs only when invoke
 * is called.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;

public class CallableLambda3Thunk implements Function0 {
    public final KCallableImpl callable;

    public CallableLambda3Thunk(KCallableImpl callable) {
        this.callable = callable;
    }

    @Override
    public Object invoke() {
        // Each call goes straight to the accessor, and no result is kept.
        return KCallableImpl.accessor$KCallableImpl$lambda3(callable);
    }
}
