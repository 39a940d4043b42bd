/*
 * Function0 with no captured state; on each invoke it calls the no-argument KClassImpl.Data
 * lambda19 accessor and returns its result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataLambda19 implements Function0 {
    public static final KClassDataLambda19 instance = new KClassDataLambda19(0);

    public KClassDataLambda19() {
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda19();
    }

    // Used for the shared instance.
    public KClassDataLambda19(int i) {
    }
}
