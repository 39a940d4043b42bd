/*
 * Declares a Koin module holding only SettingViewModel, whose five constructor arguments are
 * resolved from the container when it is created. The SettingModule extension property returns
 * that module.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.setting.SettingModule
import com.zentetec.smoney.feature.setting.SettingViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

public val SettingModule.module: org.koin.core.module.Module
        get() = com_zentetec_smoney_feature_setting_SettingModule

/**
 * Definition
 */
public val com_zentetec_smoney_feature_setting_SettingModule: org.koin.core.module.Module = module {
	viewModel { SettingViewModel(get(), get(), get(), get(), get()) }
}
