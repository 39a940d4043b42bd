/*
 * A one-argument function that casts its argument to AnalyticsAgent.Builder and forwards it to
 * MyApplication.initAnalyticsAgent$lambda$26. That call's result goes back to the caller
 * unchanged.
 */
package com.zentetec.smoney_android;

import com.privovio.application_user_behavior.AnalyticsAgent;

import kotlin.jvm.functions.Function1;

public final class AnalyticsAgentBuilderConfigurer implements Function1 {
    public AnalyticsAgentBuilderConfigurer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return MyApplication.initAnalyticsAgent$lambda$26((AnalyticsAgent.Builder) obj);
    }

    public AnalyticsAgentBuilderConfigurer(int i) {
    }
}
