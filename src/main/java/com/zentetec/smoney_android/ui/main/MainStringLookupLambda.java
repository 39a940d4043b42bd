/*
 * Casts its argument to String and returns the result of MainActivity$deepLink$collector.accept
 * for it, so that method can serve as a Kotlin Function1.
 */
package com.zentetec.smoney_android.ui.main;

import kotlin.jvm.functions.Function1;

public final class MainStringLookupLambda implements Function1 {
    public MainStringLookupLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MainActivity$deepLink$collector.accept((String) p0);
    }

    public MainStringLookupLambda(int i) {
    }
}
