/*
 * Casts its argument to String and returns
 * AppsFlyerOneLinkHelper$initialize$conversionListener$1.parseInstallTime$lambda$15$lambda$12$lambda$10
 * applied to it.
 */
package com.zentetec.smoney_android.data;

import kotlin.jvm.functions.Function1;

public final class ConversionStringHandler implements Function1 {
    public ConversionStringHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AppsFlyerOneLinkHelper$initialize$conversionListener$1.parseInstallTime$lambda$15$lambda$12$lambda$10((String) obj);
    }

    public ConversionStringHandler(int i) {
    }
}
