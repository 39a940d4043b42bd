/*
 * Defines a Koin module that includes the billing, database, DAO, datastore and network modules,
 * and registers single instances for shared preferences and the invoice layer. Koin resolves each
 * provider's parameters from the container, so the prize repository is built before the prize
 * matcher, and both are built before the invoice repository. The invoice repository then receives
 * them along with the network sources and the Invoice-typed delegates.
 */
package com.zentetec.smoney.core.data

import android.content.Context
import android.content.SharedPreferences
import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.invoice.InvoicePrizeRepository
import com.zentetec.invoice.InvoicePrizeRepositoryImpl
import com.zentetec.invoice.InvoiceRepository
import com.zentetec.invoice.InvoiceRepositoryImpl
import com.zentetec.invoice.delegate.InvoiceDaoDelegate
import com.zentetec.invoice.delegate.InvoiceModelDelegate
import com.zentetec.invoice.delegate.InvoicePrizeDelegate
import com.zentetec.invoice.delegate.InvoiceSyncCloudDelegate
import com.zentetec.invoice.delegate.InvoiceSyncPrintedEDelegate
import com.zentetec.invoice.delegate.InvoiceSyncPrizeDelegate
import com.zentetec.invoice.delegate.PrefsDataDelegate
import com.zentetec.invoice.delegate.UserDataDelegate
import com.zentetec.invoice.util.InvoicePrizeMatcher
import com.zentetec.invoice.util.InvoicePrizeMatcherImpl
import com.zentetec.smoney.core.billing.di.BillingModule
import com.zentetec.smoney.core.database.DaosModule
import com.zentetec.smoney.core.database.DatabaseModule
import com.zentetec.smoney.core.datastore.DatastoreModule
import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.network.NetworkModule
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@ComponentScan
@Module(
    includes = [
        BillingModule::class,
        DatabaseModule::class,
        DaosModule::class,
        DatastoreModule::class,
        NetworkModule::class,
    ]
)
internal class DataModule {

    @Single
    fun provideSMoneySharedPreferences(context: Context): SharedPreferences {
        // The file name "DATA" selects the store, so changing it would point the app at a
        // different, empty preferences file and lose what was saved; MODE_PRIVATE limits access to
        // this app.
        return context.getSharedPreferences("DATA", Context.MODE_PRIVATE)
    }

    @Single
    fun provideInvoicePrizeMatcher(
            invoicePrizeRepository: InvoicePrizeRepository
    ): InvoicePrizeMatcher {
        // The matcher gets the same single InvoicePrizeRepository instance that the invoice
        // repository receives from this module.
        return InvoicePrizeMatcherImpl(invoicePrizeRepository)
    }

    @Single
    fun provideInvoicePrizeRepository(
            dotnetNetworkDataSource: DotnetNetworkDataSource,
            moneyNetworkDataSource: MoneyNetworkDataSource,
            invoicePrizeDelegate: InvoicePrizeDelegate,
            userDataDelegate: UserDataDelegate,
    ): InvoicePrizeRepository {
        // The implementation is built from the dotnet network source, the prize delegate and the
        // user-data delegate, in that constructor order.
        return InvoicePrizeRepositoryImpl(
            dotnetNetworkDataSource,
            invoicePrizeDelegate,
            userDataDelegate,
        )
    }

    @Single
    fun provideInvoiceRepository(
            dotnetNetworkDataSource: DotnetNetworkDataSource,
            moneyNetworkDataSource: MoneyNetworkDataSource,
            daoDelegate: InvoiceDaoDelegate<Invoice>,
            modelDelegate: InvoiceModelDelegate<Invoice>,
            syncCloudDelegate: InvoiceSyncCloudDelegate<Invoice>,
            syncPrintedEDelegate: InvoiceSyncPrintedEDelegate<Invoice>,
            syncPrizeDelegate: InvoiceSyncPrizeDelegate<Invoice>,
            prefsDataDelegate: PrefsDataDelegate,
            userDataDelegate: UserDataDelegate,
            invoicePrizeRepository: InvoicePrizeRepository,
            invoicePrizeMatcher: InvoicePrizeMatcher,
    ): InvoiceRepository<Invoice> {
        // Arguments are positional, so their order must match the InvoiceRepositoryImpl
        // constructor; delegates typed to Invoice fix the repository to the database Invoice
        // model.
        return InvoiceRepositoryImpl(
            dotnetNetworkDataSource,
            moneyNetworkDataSource,
            daoDelegate,
            modelDelegate,
            syncCloudDelegate,
            syncPrintedEDelegate,
            syncPrizeDelegate,
            prefsDataDelegate,
            userDataDelegate,
            invoicePrizeRepository,
            invoicePrizeMatcher,
        )
    }

}
