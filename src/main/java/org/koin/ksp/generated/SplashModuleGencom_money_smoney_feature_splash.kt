/*
 * Declares a Koin module with SplashViewModel, resolving its seven constructor arguments from the
 * container. The SplashModule extension property returns that module.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.splash.SplashModule
import com.zentetec.smoney.feature.splash.SplashViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

public val SplashModule.module: org.koin.core.module.Module
        get() = com_zentetec_smoney_feature_splash_SplashModule

/**
 * Definition
 */
public val com_zentetec_smoney_feature_splash_SplashModule: org.koin.core.module.Module = module {
	// Each get() takes its requested type from the matching constructor parameter.
	viewModel { SplashViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
