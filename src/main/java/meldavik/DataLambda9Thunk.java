/*
 * Captures a KClassImpl.Data, not the class itself, and defers a static Data accessor call on it
 * until invoke.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class DataLambda9Thunk implements Function0 {
    public final KClassImpl.Data data;

    public DataLambda9Thunk(KClassImpl.Data data) {
        this.data = data;
    }

    @Override
    public Object invoke() {
        // Repeats the call on each invoke.
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda9(data);
    }
}
