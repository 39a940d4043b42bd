/*
 * Function0 that captures a KMutableProperty1Impl at construction and, on each invoke, passes it
 * to the KMutableProperty1Impl lambda0 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;

public class KMutableProperty1Lambda0 implements Function0 {
    public final KMutableProperty1Impl value;

    public KMutableProperty1Lambda0(KMutableProperty1Impl setter) {
        this.value = setter;
    }

    @Override
    public Object invoke() {
        return KMutableProperty1Impl.accessor$KMutableProperty1Impl$lambda0(value);
    }
}
