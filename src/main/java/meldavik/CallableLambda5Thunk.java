/*
 * Captures a KCallableImpl as a Function0 and defers the static accessor call on it until invoke
 * runs.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;

public class CallableLambda5Thunk implements Function0 {
    public final KCallableImpl callable;

    public CallableLambda5Thunk(KCallableImpl callable) {
        this.callable = callable;
    }

    @Override
    public Object invoke() {
        // Each call goes straight to the accessor, and no result is kept between calls.
        return KCallableImpl.accessor$KCallableImpl$lambda5(callable);
    }
}
