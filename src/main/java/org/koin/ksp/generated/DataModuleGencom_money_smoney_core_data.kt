/*
 * Wires the app's core data layer into a Koin dependency graph. Repositories, token handlers,
 * monitors and invoice delegates are each registered as singletons, and most are also bound to an
 * interface. Each `single` lambda runs only on the first request for its type, and later requests
 * get the same instance. Constructor arguments come from `get` calls, which resolve against this
 * module and the five modules it includes. Several objects, for example `PrefsRepository` and
 * `UserDataRepository`, are shared by many consumers. Declaration order does not matter, because
 * definitions are resolved only when first asked for.
 */
package org.koin.ksp.generated

import android.content.Context
import android.content.SharedPreferences

import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.DotnetTokenHandler
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.invoice.InvoicePrizeRepository
import com.zentetec.invoice.InvoiceRepository
import com.zentetec.invoice.delegate.InvoiceDaoDelegate
import com.zentetec.invoice.delegate.InvoiceModelDelegate
import com.zentetec.invoice.delegate.InvoicePrizeDelegate
import com.zentetec.invoice.delegate.InvoiceSyncCloudDelegate
import com.zentetec.invoice.delegate.InvoiceSyncPrintedEDelegate
import com.zentetec.invoice.delegate.InvoiceSyncPrizeDelegate
import com.zentetec.invoice.delegate.PrefsDataDelegate
import com.zentetec.invoice.delegate.UserDataDelegate
import com.zentetec.invoice.util.InvoicePrizeMatcher
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.analytics.AnalyticsUserInfoProvider
import com.zentetec.smoney.core.billing.BillingClientWrapper
import com.zentetec.smoney.core.billing.di.BillingModule
import com.zentetec.smoney.core.data.DataModule
import com.zentetec.smoney.core.data.internal.AnalyticsUserInfoProviderImpl
import com.zentetec.smoney.core.data.internal.DotnetTokenHandlerImpl
import com.zentetec.smoney.core.data.internal.UserIdTokenHandlerImpl
import com.zentetec.smoney.core.data.monitor.BarcodeStatusMonitor
import com.zentetec.smoney.core.data.monitor.NewRecordMonitor
import com.zentetec.smoney.core.data.monitor.impl.BarcodeBindStatusMonitor
import com.zentetec.smoney.core.data.monitor.impl.NewRecordMonitorImpl
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.BudgetRepository
import com.zentetec.smoney.core.data.repository.CategoryPrimaryRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.SmartMemoRepository
import com.zentetec.smoney.core.data.repository.backendpopup.BackendPopupRepository
import com.zentetec.smoney.core.data.repository.backendpopup.BackendPopupRepositoryImpl
import com.zentetec.smoney.core.data.repository.barcode.BarcodeRepository
import com.zentetec.smoney.core.data.repository.barcode.BarcodeRepositoryImpl
import com.zentetec.smoney.core.data.repository.bookkeep.BookkeepRepositoryImpl
import com.zentetec.smoney.core.data.repository.bookkeepstreak.BookkeepStreakRepository
import com.zentetec.smoney.core.data.repository.bookkeepstreak.BookkeepStreakRepositoryImpl
import com.zentetec.smoney.core.data.repository.carrier.CarrierRepository
import com.zentetec.smoney.core.data.repository.carrier.OfflineFirstCarrierRepository
import com.zentetec.smoney.core.data.repository.delegate.InvoiceDaoDelegateImpl
import com.zentetec.smoney.core.data.repository.delegate.InvoiceModelDelegateImpl
import com.zentetec.smoney.core.data.repository.delegate.InvoicePrizeDelegateImpl
import com.zentetec.smoney.core.data.repository.delegate.InvoiceSyncCloudDelegateImpl
import com.zentetec.smoney.core.data.repository.delegate.InvoiceSyncPrintedEDelegateImpl
import com.zentetec.smoney.core.data.repository.delegate.InvoiceSyncPrizeDelegateImpl
import com.zentetec.smoney.core.data.repository.delegate.PrefsDataDelegateImpl
import com.zentetec.smoney.core.data.repository.delegate.UserDataDelegateImpl
import com.zentetec.smoney.core.data.repository.notification.NotificationRepository
import com.zentetec.smoney.core.data.repository.notification.NotificationRepositoryImpl
import com.zentetec.smoney.core.data.repository.passwordprotect.PasswordProtectRepository
import com.zentetec.smoney.core.data.repository.passwordprotect.PasswordProtectRepositoryImpl
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepositoryImpl
import com.zentetec.smoney.core.data.repository.prize.InvoicePrizeRepositoryImpl
import com.zentetec.smoney.core.data.repository.setting.SettingRepositoryImpl
import com.zentetec.smoney.core.data.repository.sharedLedger.SharedLedgerRepository
import com.zentetec.smoney.core.data.repository.sharedLedger.SharedLedgerRepositoryImpl
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepositoryImpl
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepositoryImpl
import com.zentetec.smoney.core.data.repository.widget.WidgetDataRepository
import com.zentetec.smoney.core.data.repository.widget.WidgetDataRepositoryImpl
import com.zentetec.smoney.core.data.util.DialogSessionManager
import com.zentetec.smoney.core.data.util.provideDialogSessionManager
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.core.database.DaosModule
import com.zentetec.smoney.core.database.DatabaseModule
import com.zentetec.smoney.core.database.dao.BarcodeDao
import com.zentetec.smoney.core.database.dao.BookkeepDao
import com.zentetec.smoney.core.database.dao.BudgetDao
import com.zentetec.smoney.core.database.dao.CarrierDao
import com.zentetec.smoney.core.database.dao.CategoryPrimaryDao
import com.zentetec.smoney.core.database.dao.CategorySecondaryDao
import com.zentetec.smoney.core.database.dao.InvoiceDao
import com.zentetec.smoney.core.database.dao.InvoiceItemDao
import com.zentetec.smoney.core.database.dao.RegularIncomeDao
import com.zentetec.smoney.core.database.dao.SettingDao
import com.zentetec.smoney.core.database.dao.SharedLedgerBookkeepDao
import com.zentetec.smoney.core.database.dao.SmartMemoDao
import com.zentetec.smoney.core.datastore.BackendPopupPreferencesDataSource
import com.zentetec.smoney.core.datastore.DatastoreModule
import com.zentetec.smoney.core.datastore.SMoneyPreferencesDataSource
import com.zentetec.smoney.core.datastore.WidgetPreferencesDataSource
import com.zentetec.smoney.core.network.NetworkModule
import com.zentetec.smoney.core.network.SMoneyNetworkDataSource
import com.zentetec.smoney.core.network.UserIdTokenHandler

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.zentetec.smoney.core.model.database.Invoice

/**
 * A lookup fails at resolution time, not when the module loads, if a type requested by `get` is
 * defined neither here nor in an included module. Nothing in this block defines `Context`,
 * `DotnetNetworkDataSource`, `MoneyNetworkDataSource`, `RemoteConfigProvider` or
 * `AnalyticsHelper`, so those must come from the included modules or the app's Koin setup.
 */
public val com_zentetec_smoney_core_data_DataModule: Module = module {
	// includes
	includes(BillingModule().module, DatabaseModule().module, DaosModule().module, DatastoreModule().module, NetworkModule().module)

	// declarations
	val moduleInstance = DataModule()
	// Koin keys definitions by class only, so type arguments such as `<Invoice>` are not checked.
	// When this repository is first requested, its eleven dependencies are resolved, including the
	// prize repository from the next definition and the matcher after it. The matcher pulls the
	// same prize repository singleton, so both share one instance.
	single {
		moduleInstance.provideInvoiceRepository(get<DotnetNetworkDataSource>(), get<MoneyNetworkDataSource>(), get<InvoiceDaoDelegate<Invoice>>(), get<InvoiceModelDelegate<Invoice>>(), get<InvoiceSyncCloudDelegate<Invoice>>(), get<InvoiceSyncPrintedEDelegate<Invoice>>(), get<InvoiceSyncPrizeDelegate<Invoice>>(), get<PrefsDataDelegate>(), get<UserDataDelegate>(), get<InvoicePrizeRepository>(), get<InvoicePrizeMatcher>())
	} bind(InvoiceRepository::class)
	// The one `DataModule` instance created above builds this, as it does the other three
	// `provide` definitions.
	single {
		moduleInstance.provideInvoicePrizeRepository(get<DotnetNetworkDataSource>(), get<MoneyNetworkDataSource>(), get<InvoicePrizeDelegate>(), get<UserDataDelegate>())
	} bind(InvoicePrizeRepository::class)
	// The matcher receives the prize repository singleton rather than a fresh copy, so its lookups
	// see the same prize state as the invoice repository that also holds it.
	single {
		moduleInstance.provideInvoicePrizeMatcher(get<InvoicePrizeRepository>())
	} bind(InvoicePrizeMatcher::class)
	// This is the only `SharedPreferences` definition in this block, and `PrefsRepositoryImpl`
	// below consumes it.
	single {
		moduleInstance.provideSMoneySharedPreferences(get<Context>())
	} bind(SharedPreferences::class)
	// Analytics user info is read from the shared preferences and user data repositories, the same
	// singletons passed to the two token handlers that follow.
	single {
		AnalyticsUserInfoProviderImpl(get<PrefsRepository>(), get<UserDataRepository>())
	} bind(AnalyticsUserInfoProvider::class)
	single {
		DotnetTokenHandlerImpl(get<PrefsRepository>(), get<UserDataRepository>())
	} bind(DotnetTokenHandler::class)
	// The argument order here is the reverse of `DotnetTokenHandlerImpl`'s. It is user data first,
	// then preferences, matching this constructor rather than the previous one.
	single {
		UserIdTokenHandlerImpl(get<UserDataRepository>(), get<PrefsRepository>())
	} bind(UserIdTokenHandler::class)
	single {
		BarcodeBindStatusMonitor(get<PrefsRepository>())
	} bind(BarcodeStatusMonitor::class)
	// This monitor depends on `BookkeepRepository`, which is declared further down. That works
	// because resolution happens on request, after every definition is registered.
	single {
		NewRecordMonitorImpl(get<BookkeepRepository>(), get<PrefsRepository>())
	} bind(NewRecordMonitor::class)
	// This has no `bind`, so callers must ask for `ApiRepository` itself. The same holds for the
	// five plain DAO-backed repositories below it.
	single {
		ApiRepository(get<Context>(), get<MoneyNetworkDataSource>(), get<SMoneyNetworkDataSource>(), get<PrefsRepository>(), get<UserDataRepository>())
	}
	single {
		BudgetRepository(get<BudgetDao>())
	}
	single {
		CategoryPrimaryRepository(get<CategoryPrimaryDao>())
	}
	single {
		CategorySecondaryRepository(get<CategorySecondaryDao>())
	}
	single {
		// The unqualified InvoiceRepository here is the com.zentetec.invoice type bound earlier, so
		// this class wraps that singleton. Its own type is written fully qualified because the two
		// share a simple name. It has no bind, so it resolves only by its concrete class.
		com.zentetec.smoney.core.data.repository.InvoiceRepository(get<InvoiceDao>(), get<InvoiceItemDao>(), get<InvoiceRepository<Invoice>>(), get<RemoteConfigProvider>())
	}
	single {
		RegularIncomeRepository(get<RegularIncomeDao>())
	}
	single {
		SmartMemoRepository(get<SmartMemoDao>())
	}
	// Backend popup state combines preferences, the network source, its own popup datastore and
	// user data.
	single {
		BackendPopupRepositoryImpl(get<PrefsRepository>(), get<SMoneyNetworkDataSource>(), get<BackendPopupPreferencesDataSource>(), get<UserDataRepository>())
	} bind(BackendPopupRepository::class)
	single {
		BarcodeRepositoryImpl(get<BarcodeDao>())
	} bind(BarcodeRepository::class)
	single {
		BookkeepRepositoryImpl(get<BookkeepDao>())
	} bind(BookkeepRepository::class)
	// The streak repository reads through the `BookkeepRepository` interface, so it receives the
	// `BookkeepRepositoryImpl` singleton bound just above.
	single {
		BookkeepStreakRepositoryImpl(get<BookkeepRepository>(), get<SettingRepository>())
	} bind(BookkeepStreakRepository::class)
	// The carrier repository gets the barcode repository via its interface. The cloud sync
	// delegate below gets the same barcode instance.
	single {
		OfflineFirstCarrierRepository(get<CarrierDao>(), get<MoneyNetworkDataSource>(), get<PrefsRepository>(), get<BarcodeRepository>())
	} bind(CarrierRepository::class)
	// These delegates are bound to the raw delegate interfaces. The invoice repository's
	// `get<...<Invoice>>` requests therefore match them despite the type argument.
	single {
		InvoiceDaoDelegateImpl(get<InvoiceDao>())
	} bind(InvoiceDaoDelegate::class)
	// This takes no arguments, so its construction cannot fail on a missing dependency. The same
	// holds for the printed delegate below.
	single {
		InvoiceModelDelegateImpl()
	} bind(InvoiceModelDelegate::class)
	// The prize delegate needs only `Context` and is consumed solely by the prize repository.
	single {
		InvoicePrizeDelegateImpl(get<Context>())
	} bind(InvoicePrizeDelegate::class)
	// Cloud sync writes through both invoice DAOs, using preferences and barcode data.
	single {
		InvoiceSyncCloudDelegateImpl(get<InvoiceDao>(), get<InvoiceItemDao>(), get<PrefsRepository>(), get<BarcodeRepository>())
	} bind(InvoiceSyncCloudDelegate::class)
	single {
		InvoiceSyncPrintedEDelegateImpl()
	} bind(InvoiceSyncPrintedEDelegate::class)
	single {
		InvoiceSyncPrizeDelegateImpl(get<InvoiceDao>())
	} bind(InvoiceSyncPrizeDelegate::class)
	// The preferences and user data delegates wrap the shared repositories for the invoice
	// repository.
	single {
		PrefsDataDelegateImpl(get<PrefsRepository>())
	} bind(PrefsDataDelegate::class)
	single {
		UserDataDelegateImpl(get<PrefsRepository>(), get<UserDataRepository>())
	} bind(UserDataDelegate::class)
	// Notifications use the `SMoney` network source, not the `Money` one used by carrier and
	// password repositories.
	single {
		NotificationRepositoryImpl(get<SMoneyNetworkDataSource>(), get<PrefsRepository>(), get<UserDataRepository>())
	} bind(NotificationRepository::class)
	single {
		PasswordProtectRepositoryImpl(get<MoneyNetworkDataSource>(), get<UserDataRepository>())
	} bind(PasswordProtectRepository::class)
	// Settings are passed into preferences, so creating `PrefsRepository` first creates
	// `SettingRepository` and its DAO. Every consumer of `PrefsRepository` triggers that chain
	// once.
	single {
		PrefsRepositoryImpl(get<SharedPreferences>(), get<SettingRepository>())
	} bind(PrefsRepository::class)
	single {
		// This takes the com.zentetec.invoice InvoicePrizeRepository and is registered under the
		// core.data prize type of the same simple name. Requests for either type therefore reach
		// different instances.
		InvoicePrizeRepositoryImpl(get<InvoicePrizeRepository>())
	} bind(com.zentetec.smoney.core.data.repository.prize.InvoicePrizeRepository::class)
	single {
		SettingRepositoryImpl(get<SettingDao>())
	} bind(SettingRepository::class)
	single {
		SharedLedgerRepositoryImpl(get<SharedLedgerBookkeepDao>())
	} bind(SharedLedgerRepository::class)
	// The subscription repository joins the billing wrapper from the included `BillingModule` with
	// network, preferences, user data and analytics singletons.
	single {
		SubscriptionRepositoryImpl(get<BillingClientWrapper>(), get<SMoneyNetworkDataSource>(), get<PrefsRepository>(), get<UserDataRepository>(), get<AnalyticsHelper>())
	} bind(SubscriptionRepository::class)
	// User data is backed only by the `SMoney` preferences datastore, which the datastore module
	// is expected to supply.
	single {
		UserDataRepositoryImpl(get<SMoneyPreferencesDataSource>())
	} bind(UserDataRepository::class)
	single {
		WidgetDataRepositoryImpl(get<WidgetPreferencesDataSource>())
	} bind(WidgetDataRepository::class)
	// This uses a top-level factory function rather than `DataModule`, and it still yields one
	// shared session manager.
	single {
		provideDialogSessionManager()
	} bind(DialogSessionManager::class)
}

/**
 * This exposes the module as an extension on `DataModule`, the same `.module` pattern used above
 * to include the billing, database, DAO, datastore and network modules.
 */
internal val DataModule.module: Module get() = com_zentetec_smoney_core_data_DataModule
