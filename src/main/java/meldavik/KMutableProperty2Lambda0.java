/*
 * Function0 that captures a KMutableProperty2Impl at construction and, on each invoke, passes it
 * to the KMutableProperty2Impl lambda0 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;

public class KMutableProperty2Lambda0 implements Function0 {
    public final KMutableProperty2Impl value;

    public KMutableProperty2Lambda0(KMutableProperty2Impl setter) {
        this.value = setter;
    }

    @Override
    public Object invoke() {
        return KMutableProperty2Impl.accessor$KMutableProperty2Impl$lambda0(value);
    }
}
