/*
 * Function0 that captures a KClassImpl and a KClassImpl.Data, and on each invoke passes them,
 * class first, to the KClassImpl.Data lambda2 accessor.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataLambda2 implements Function0 {
    public final KClassImpl value;
    public final KClassImpl.Data data;

    public KClassDataLambda2(KClassImpl kClassImpl, KClassImpl.Data data) {
        this.value = kClassImpl;
        this.data = data;
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda2(value, data);
    }
}
