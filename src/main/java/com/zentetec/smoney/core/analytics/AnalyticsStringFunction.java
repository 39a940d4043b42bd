package com.zentetec.smoney.core.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wrapper class for the noOpEventHandler as a Kotlin function
 */
public final class AnalyticsStringFunction implements Function1 {
    public AnalyticsStringFunction() {
    }

    /**
     * A non-String argument throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object p1) {
        AnalyticsJavaBridge.noOpEventHandler((String)p1);
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored.
     */
    public AnalyticsStringFunction(int i) {
    }
}
