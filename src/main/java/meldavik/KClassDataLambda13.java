/*
 * Function0 that captures a KClassImpl and, on each invoke, passes it to the KClassImpl.Data
 * lambda13 accessor and returns the result.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataLambda13 implements Function0 {
    public final KClassImpl value;

    public KClassDataLambda13(KClassImpl simpleName) {
        this.value = simpleName;
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda13(value);
    }
}
