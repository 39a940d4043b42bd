/*
 * Captures a KCallableImpl as a Function0, so the static accessor call on it runs only when invoke
 * is called.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;

public class CallableLambda9Thunk implements Function0 {
    public final KCallableImpl callable;

    public CallableLambda9Thunk(KCallableImpl callable) {
        this.callable = callable;
    }

    @Override
    public Object invoke() {
        // Repeats the accessor call on each invoke, because nothing is cached.
        return KCallableImpl.accessor$KCallableImpl$lambda9(callable);
    }
}
