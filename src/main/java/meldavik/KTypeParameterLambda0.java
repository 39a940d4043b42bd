/*
 * Function0 that captures a KTypeParameterImpl at construction and, on each invoke, passes it to
 * the KTypeParameterImpl lambda0 accessor and returns that result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KTypeParameterImpl;

public class KTypeParameterLambda0 implements Function0 {
    public final KTypeParameterImpl value;

    public KTypeParameterLambda0(KTypeParameterImpl upperBounds) {
        this.value = upperBounds;
    }

    @Override
    public Object invoke() {
        return KTypeParameterImpl.accessor$KTypeParameterImpl$lambda0(value);
    }
}
