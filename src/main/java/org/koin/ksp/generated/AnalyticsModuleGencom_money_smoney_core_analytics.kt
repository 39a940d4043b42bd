package org.koin.ksp.generated

import com.zentetec.smoney.core.analytics.AnalyticsModule
import org.koin.core.module.Module
import org.koin.dsl.module

public val AnalyticsModule.module: Module
        get() = com_zentetec_smoney_core_analytics_AnalyticsModule

public val com_zentetec_smoney_core_analytics_AnalyticsModule: Module = module {
	val moduleInstance = AnalyticsModule()
	single { moduleInstance.provideAnalyticsHelper(context = get(), analyticsUserInfoProvider = get()) }
}
