/*
 * Supplies LoginBarcodeViewModel to Koin, built from the API, prefs, setting and user data
 * repositories, each fetched by type from the scope doing the resolving. As a view model
 * definition, it yields a new instance per owner rather than one app-wide object.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.feature.loginbarcode.LoginBarcodeModule
import com.zentetec.smoney.feature.loginbarcode.LoginBarcodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val LoginBarcodeModule.module: Module get() = com_zentetec_smoney_feature_loginbarcode_LoginBarcodeModule

val com_zentetec_smoney_feature_loginbarcode_LoginBarcodeModule: Module = module(createdAtStart = false) { registerLoginBarcodeBeans(this) }

private fun registerLoginBarcodeBeans(module: org.koin.core.module.Module) {
    module.viewModel<LoginBarcodeViewModel> { params -> buildLoginBarcodeViewModel(this, params) }
}

/**
 * A missing definition for any of the four types makes this lookup throw when the view model is
 * first requested, not when the module loads.
 */
private fun buildLoginBarcodeViewModel(scope: Scope, params: ParametersHolder): LoginBarcodeViewModel = LoginBarcodeViewModel(scope.get(ApiRepository::class, null, null), scope.get(PrefsRepository::class, null, null), scope.get(SettingRepository::class, null, null), scope.get(UserDataRepository::class, null, null))
