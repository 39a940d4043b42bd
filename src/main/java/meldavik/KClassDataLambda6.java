/*
 * Function0 that captures a KClassImpl.Data and a KClassImpl, and on each invoke passes them, data
 * first, to the KClassImpl.Data lambda6 accessor.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataLambda6 implements Function0 {
    public final KClassImpl.Data value;
    public final KClassImpl kClass;

    public KClassDataLambda6(KClassImpl.Data data, KClassImpl kClassImpl) {
        this.value = data;
        this.kClass = kClassImpl;
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda6(value, kClass);
    }
}
