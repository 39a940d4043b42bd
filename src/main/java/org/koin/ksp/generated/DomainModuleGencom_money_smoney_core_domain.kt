/*
 * Wires the domain layer into Koin. One DomainModule instance supplies the login and member
 * repositories as lazy singletons and a few use cases, while the other use cases are built by
 * calling their constructors directly. Each factory entry builds a new object on every lookup and
 * pulls its dependencies when it runs. Every Context, repository and database it asks for must
 * therefore be declared in another module loaded into the same container.
 */
package org.koin.ksp.generated

import android.content.Context
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository
import com.privovio.member.domain.usecase.ClearJwtTokenUseCase
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategoryPrimaryRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.barcode.BarcodeRepository
import com.zentetec.smoney.core.data.repository.carrier.CarrierRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.database.SMoneyDatabase
import com.zentetec.smoney.core.database.SharedLedgerDatabase
import com.zentetec.smoney.core.domain.ChangeLanguageUseCase
import com.zentetec.smoney.core.domain.DomainModule
import com.zentetec.smoney.core.domain.ExportCSVUseCase
import com.zentetec.smoney.core.domain.GenerateBookkeepUseCase
import com.zentetec.smoney.core.domain.GetCloudInvoicesUseCase
import com.zentetec.smoney.core.domain.GetDateRangeUseCase
import com.zentetec.smoney.core.domain.GetInvoiceItemsFromRemoteUseCase
import com.zentetec.smoney.core.domain.GetInvoiceSyncTimeUnitUseCase
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.domain.LogoutUseCase
import com.zentetec.smoney.core.domain.ReplaceDBUseCase
import com.zentetec.smoney.core.domain.SaveInvoiceAsBookkeepUseCase
import com.zentetec.smoney.core.domain.SaveOrUpdateInvoiceInfoUseCase
import com.zentetec.smoney.core.domain.UnbindBarcodeUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_zentetec_smoney_core_domain_DomainModule: Module = module {
    // Created once, when the module block runs, and captured by every provider lambda below, so
    // all provide calls go through this one object.
    val domain = DomainModule()
    // Each lookup returns a new use case, but the two repositories it receives are the singletons
    // below, so all instances share them.
    factory<ClearJwtTokenUseCase> {
        domain.provideClearJwtTokenUseCase(get<LoginRepository>(), get<MemberRepository>())
    } bind(ClearJwtTokenUseCase::class)
    // createdAtStart = false leaves the repository unbuilt until its first lookup, and later
    // lookups return that same instance.
    single(createdAtStart = false) {
        domain.provideLoginRepository()
    } bind(LoginRepository::class)
    single(createdAtStart = false) {
        domain.provideMemberRepository()
    } bind(MemberRepository::class)
    // If any of these seven dependencies is undeclared, the failure comes when ReplaceDBUseCase is
    // requested, not when the module loads.
    factory<ReplaceDBUseCase> {
        domain.provideReplaceDBUseCase(get<Context>(), get<PrefsRepository>(), get<BarcodeRepository>(), get<CarrierRepository>(), get<SettingRepository>(), get<SharedLedgerDatabase>(), get<SMoneyDatabase>())
    } bind(ReplaceDBUseCase::class)
    factory { ChangeLanguageUseCase(get<Context>(), get<CategoryPrimaryRepository>(), get<CategorySecondaryRepository>()) }
    factory { ExportCSVUseCase(get<Context>(), get<PrefsRepository>(), get<BookkeepRepository>(), get<CategorySecondaryRepository>()) }
    factory { GenerateBookkeepUseCase() }
    factory { GetCloudInvoicesUseCase(get<ApiRepository>(), get<PrefsRepository>(), get<UserDataRepository>()) }
    factory { GetDateRangeUseCase(get<PrefsRepository>()) }
    factory { GetInvoiceItemsFromRemoteUseCase(get<ApiRepository>()) }
    factory { GetInvoiceSyncTimeUnitUseCase() }
    factory { InitializeDatabaseUseCase(get<Context>(), get<PrefsRepository>(), get<CategoryPrimaryRepository>(), get<CategorySecondaryRepository>(), get<SettingRepository>()) }
    // Each instance gets a fresh ClearJwtTokenUseCase and UnbindBarcodeUseCase from the factories
    // in this module. The definition is also registered under the KoinComponent type.
    factory { LogoutUseCase(get<UserDataRepository>(), get<ClearJwtTokenUseCase>(), get<UnbindBarcodeUseCase>()) } bind(KoinComponent::class)
    // The GenerateBookkeepUseCase passed in is a new one from its factory, never shared between
    // callers.
    factory { SaveInvoiceAsBookkeepUseCase(get<BookkeepRepository>(), get<GenerateBookkeepUseCase>()) }
    factory { SaveOrUpdateInvoiceInfoUseCase(get<InvoiceRepository>()) }
    factory { UnbindBarcodeUseCase(get<PrefsRepository>(), get<BarcodeRepository>(), get<CarrierRepository>(), get<SettingRepository>()) }
}

/**
 * Lets callers write DomainModule().module. The receiver is ignored, and the same Module value is
 * returned every time.
 */
public val DomainModule.module: Module get() = com_zentetec_smoney_core_domain_DomainModule
