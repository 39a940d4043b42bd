/*
 * Captures both a KClassImpl.Data and its KClassImpl, and hands the pair to a static Data accessor
 * when invoke is called.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class DataLambda8Thunk implements Function0 {
    public final KClassImpl.Data data;
    public final KClassImpl klass;

    public DataLambda8Thunk(KClassImpl.Data data, KClassImpl klass) {
        this.data = data;
        this.klass = klass;
    }

    @Override
    public Object invoke() {
        // Argument order matches the constructor: data first, then klass.
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda8(data, klass);
    }
}
