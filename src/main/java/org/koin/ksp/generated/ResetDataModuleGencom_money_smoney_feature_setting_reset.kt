/*
 * Registers the reset-data feature with Koin. It declares ResetDataUseCase, whose eleven
 * constructor arguments are each resolved from the container, and a view model built from one
 * resolved dependency. The ResetDataModule extension property returns this same module.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.setting.reset.ResetDataModule
import com.zentetec.smoney.feature.setting.reset.ResetDataViewModel
import com.zentetec.smoney.feature.setting.reset.usecase.ResetDataUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

public val ResetDataModule.module: org.koin.core.module.Module
        get() = com_zentetec_smoney_feature_setting_reset_ResetDataModule

/**
 * Definition
 */
public val com_zentetec_smoney_feature_setting_reset_ResetDataModule: org.koin.core.module.Module = module {
	// As a factory, every lookup builds a new use case instead of sharing one instance.
	factory {
		// The last two constructor parameters keep their defaults
		ResetDataUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
	}
	viewModel { ResetDataViewModel(get()) }
}
