/*
 * Function0 that captures a KClassImpl.Data at construction and, on each invoke, passes it to the
 * KClassImpl.Data lambda15 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataLambda15 implements Function0 {
    public final KClassImpl.Data value;

    public KClassDataLambda15(KClassImpl.Data sealedSubclasses) {
        this.value = sealedSubclasses;
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda15(value);
    }
}
