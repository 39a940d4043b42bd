/*
 * Registers background sync parts with Koin: two status monitors as singletons and two workers
 * that are built on request. Each monitor is stored once and also bound to its interface, so code
 * asking for SyncInvoiceStatusMonitor or VipStatusMonitor gets the WorkManager-backed instance.
 * WorkerParameters is not declared in this module, so it has to come from parameters supplied by
 * whoever requests a worker.
 */
package org.koin.ksp.generated

import android.content.Context

import androidx.work.WorkerParameters

import com.zentetec.smoney.core.data.monitor.SyncInvoiceStatusMonitor
import com.zentetec.smoney.core.data.monitor.VipStatusMonitor
import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.prize.InvoicePrizeRepository
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.GetInvoiceItemsFromRemoteUseCase
import com.zentetec.smoney.sync.work.SyncModule
import com.zentetec.smoney.sync.work.status.WorkManagerSyncInvoiceStatusMonitor
import com.zentetec.smoney.sync.work.status.WorkManagerVipStatusMonitor
import com.zentetec.smoney.sync.work.workers.SyncInvoiceWorker
import com.zentetec.smoney.sync.work.workers.VipWorker

import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val SyncModule.module: Module get() = com_zentetec_smoney_sync_work_SyncModule
public val com_zentetec_smoney_sync_work_SyncModule: Module = module {
    defineSyncModule(this)
}
private fun defineSyncModule(module: Module) {
    // single builds the monitor on first request and keeps that one instance. bind adds the
    // interface as a second lookup type for the same object.
    module.single { createWorkManagerSyncInvoiceStatusMonitor(this, it) } bind SyncInvoiceStatusMonitor::class
    module.single { createWorkManagerVipStatusMonitor(this, it) } bind VipStatusMonitor::class
    // Workers are registered under their own type qualifier and bound to ListenableWorker
    module.worker { createSyncInvoiceWorker(this, it) }
    module.worker { createVipWorker(this, it) }
}
/**
 * All seven arguments, including WorkerParameters, are resolved through scope.get. In Koin,
 * scope.get also consults parameters injected for the current request, which is where the worker's
 * parameters are found.
 */
private fun createSyncInvoiceWorker(scope: org.koin.core.scope.Scope,parameters: org.koin.core.parameter.ParametersHolder): com.zentetec.smoney.sync.work.workers.SyncInvoiceWorker = SyncInvoiceWorker(appContext = scope.get<Context>(),workerParameters = scope.get<WorkerParameters>(),prefsRepository = scope.get<PrefsRepository>(),userDataRepository = scope.get<UserDataRepository>(),invoicePrizeRepository = scope.get<InvoicePrizeRepository>(),invoiceRepository = scope.get<InvoiceRepository>(),getInvoiceItemsFromRemoteUseCase = scope.get<GetInvoiceItemsFromRemoteUseCase>())
/**
 * Only the Context, the WorkerParameters and the SubscriptionRepository are needed here, all
 * resolved from the scope the same way as for the invoice worker.
 */
private fun createVipWorker(scope: org.koin.core.scope.Scope,parameters: org.koin.core.parameter.ParametersHolder): com.zentetec.smoney.sync.work.workers.VipWorker = VipWorker(context = scope.get<Context>(),workerParameters = scope.get<WorkerParameters>(),subscriptionRepository = scope.get<SubscriptionRepository>())
/**
 * Both monitors are built from the Context alone and take nothing from the parameters.
 */
private fun createWorkManagerVipStatusMonitor(scope: org.koin.core.scope.Scope,parameters: org.koin.core.parameter.ParametersHolder): com.zentetec.smoney.sync.work.status.WorkManagerVipStatusMonitor = WorkManagerVipStatusMonitor(scope.get<Context>())
private fun createWorkManagerSyncInvoiceStatusMonitor(scope: org.koin.core.scope.Scope,parameters: org.koin.core.parameter.ParametersHolder): com.zentetec.smoney.sync.work.status.WorkManagerSyncInvoiceStatusMonitor = WorkManagerSyncInvoiceStatusMonitor(scope.get<Context>())
