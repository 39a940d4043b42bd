/*
 * Captures a KClassImpl as a Function0 and defers the nested Data class's static accessor call
 * until invoke runs.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class DataLambda10Thunk implements Function0 {
    public final KClassImpl klass;

    public DataLambda10Thunk(KClassImpl klass) {
        this.klass = klass;
    }

    @Override
    public Object invoke() {
        // Each invoke repeats the call, because nothing is cached.
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda10(klass);
    }
}
