/*
 * Function0 that captures a KCallableImpl at construction and, on each invoke, passes it to the
 * KCallableImpl lambda0 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;

public class KCallableLambda0 implements Function0 {
    public final KCallableImpl value;

    public KCallableLambda0(KCallableImpl descriptor) {
        this.value = descriptor;
    }

    @Override
    public Object invoke() {
        return KCallableImpl.accessor$KCallableImpl$lambda0(value);
    }
}
