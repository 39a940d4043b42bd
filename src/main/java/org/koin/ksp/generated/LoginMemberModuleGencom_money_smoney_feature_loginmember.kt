/*
 * Makes the login-member view model available through Koin. The module holds a single viewModel
 * definition, and the extension property on LoginMemberModule returns that same module so it can
 * be loaded with the others. When the view model is requested, the private factory function
 * resolves fifteen dependencies from the requesting scope. It passes them to the constructor in
 * its parameter order.
 */
package org.koin.ksp.generated

import android.app.Application
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.identityprovider.service.IdentityProviderWeb
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ExceptionLogger
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.ReplaceDBUseCase
import com.zentetec.smoney.feature.loginmember.LoginMemberModule
import com.zentetec.smoney.feature.loginmember.LoginMemberViewModel
import com.zentetec.usecase.FacebookSignInUseCase
import com.zentetec.usecase.GoogleSignInUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val com_zentetec_smoney_feature_loginmember_LoginMemberModule: Module = module {
	// Because this is a viewModel definition, instances follow the Android ViewModel lifecycle and
	// are not shared app-wide; this is the Koin Scope handling the request.
	viewModel { loginMemberViewModel(scope = this) }
}

/**
 * The getter returns the one top-level Module value on every access rather than building a new
 * module.
 */
val LoginMemberModule.module: Module
	get() = com_zentetec_smoney_feature_loginmember_LoginMemberModule

private fun loginMemberViewModel(scope: Scope): LoginMemberViewModel {
	// Each scope.get fails if no loaded module defines that type, so all fifteen types must be
	// registered before this view model is first requested. Swapping two arguments of the same
	// type would compile but wire them wrongly.
	return LoginMemberViewModel(scope.get(clazz = Application::class), scope.get(clazz = ApiRepository::class), scope.get(clazz = PrefsRepository::class), scope.get(clazz = UserDataRepository::class), scope.get(clazz = IdentityProviderWeb::class), scope.get(clazz = BookkeepRepository::class), scope.get(clazz = RegularIncomeRepository::class), scope.get(clazz = CategorySecondaryRepository::class), scope.get(clazz = SettingRepository::class), scope.get(clazz = GoogleSignInUseCase::class), scope.get(clazz = FacebookSignInUseCase::class), scope.get(clazz = GlobalBackend2Manager::class), scope.get(clazz = ReplaceDBUseCase::class), scope.get(clazz = AnalyticsHelper::class), scope.get(clazz = ExceptionLogger::class))
}
