/*
 * Function0 that captures a KParameterImpl at construction and, on each invoke, passes it to the
 * KParameterImpl lambda0 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KParameterImpl;

public class KParameterLambda0 implements Function0 {
    public final KParameterImpl value;

    public KParameterLambda0(KParameterImpl descriptor) {
        this.value = descriptor;
    }

    @Override
    public Object invoke() {
        return KParameterImpl.accessor$KParameterImpl$lambda0(value);
    }
}
