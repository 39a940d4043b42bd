package org.koin.ksp.generated

import com.zentetec.smoney.core.billing.BillingClientWrapper
import com.zentetec.smoney.core.billing.di.BillingModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val BillingModule.module: Module get() = com_zentetec_smoney_core_billing_di_BillingModule

val com_zentetec_smoney_core_billing_di_BillingModule: Module = module {
    val moduleInstance = BillingModule()
    single<BillingClientWrapper> { moduleInstance.provideBillingClientWrapper(get()) }.bind(BillingClientWrapper::class)
}
