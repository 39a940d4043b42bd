/*
 * Function0 that captures a KClassImpl.Data at construction and, on each invoke, passes it to the
 * KClassImpl.Data lambda1 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataLambda1 implements Function0 {
    public final KClassImpl.Data value;

    public KClassDataLambda1(KClassImpl.Data declaredNonStaticMembers) {
        this.value = declaredNonStaticMembers;
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda1(value);
    }
}
