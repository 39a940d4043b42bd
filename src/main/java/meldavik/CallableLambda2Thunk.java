/*
 * Wraps a KCallableImpl as a no-argument Kotlin function, so the static accessor call waits until
 * invoke is called.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;

public class CallableLambda2Thunk implements Function0 {
    public final KCallableImpl callable;

    public CallableLambda2Thunk(KCallableImpl callable) {
        this.callable = callable;
    }

    @Override
    public Object invoke() {
        // Runs the accessor again on every invoke, because this class caches nothing.
        return KCallableImpl.accessor$KCallableImpl$lambda2(callable);
    }
}
