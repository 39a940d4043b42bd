/*
 * Function0 that captures a KClassImpl.Data and, on each invoke, passes it to the KClassImpl.Data
 * lambda16 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataLambda16 implements Function0 {
    public final KClassImpl.Data value;

    public KClassDataLambda16(KClassImpl.Data constructors) {
        this.value = constructors;
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda16(value);
    }
}
