/*
 * Function0 that captures a KClassImpl and, on each invoke, passes it to the KClassImpl.Data
 * lambda3 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataLambda3 implements Function0 {
    public final KClassImpl value;

    public KClassDataLambda3(KClassImpl descriptor) {
        this.value = descriptor;
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda3(value);
    }
}
