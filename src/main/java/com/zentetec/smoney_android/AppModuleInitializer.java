/*
 * Casts its argument to a Koin Module and hands it to AppModuleKt.configureAppModule, returning
 * whatever that call returns.
 */
package com.zentetec.smoney_android;

import kotlin.jvm.functions.Function1;

public final class AppModuleInitializer implements Function1 {
    public AppModuleInitializer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AppModuleKt.configureAppModule((org.koin.core.module.Module) obj);
    }

    public AppModuleInitializer(int i) {
    }
}
