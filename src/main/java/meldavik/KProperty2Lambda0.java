/*
 * Function0 that captures a KProperty2Impl at construction and, on each invoke, passes it to the
 * KProperty2Impl lambda0 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KProperty2Impl;

public class KProperty2Lambda0 implements Function0 {
    public final KProperty2Impl value;

    public KProperty2Lambda0(KProperty2Impl getter) {
        this.value = getter;
    }

    @Override
    public Object invoke() {
        return KProperty2Impl.accessor$KProperty2Impl$lambda0(value);
    }
}
