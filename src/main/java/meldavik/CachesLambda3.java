/*
 * Function1 adapter that hands its argument, cast to Class, to the CachesKt lambda3 accessor and
 * returns that result.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CachesKt;

public class CachesLambda3 implements Function1 {
    public static final CachesLambda3 instance = new CachesLambda3(0);

    public CachesLambda3() {
    }

    @Override
    public Object invoke(Object clazz) {
        // An argument that is not a Class fails here with ClassCastException.
        return CachesKt.accessor$CachesKt$lambda3((Class<?>) clazz);
    }

    // Used for the shared instance.
    public CachesLambda3(int i) {
    }
}
