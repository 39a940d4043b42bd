/*
 * Function0 that captures a KClassImpl and, on each invoke, passes it to the KClassImpl.Data
 * lambda4 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataLambda4 implements Function0 {
    public final KClassImpl value;

    public KClassDataLambda4(KClassImpl nonStaticMembers) {
        this.value = nonStaticMembers;
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda4(value);
    }
}
