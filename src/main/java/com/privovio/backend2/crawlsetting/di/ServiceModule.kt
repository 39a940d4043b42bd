/*
 * Registers Koin singletons for crawl settings: a Retrofit service proxy and the web wrapper built
 * on it.
 */
package com.privovio.backend2.crawlsetting.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.crawlsetting.service.CrawlSettingService
import com.privovio.backend2.crawlsetting.service.CrawlSettingWeb
import com.privovio.backend2.crawlsetting.service.CrawlSettingWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val crawlSettingServiceModule = module {
    // The proxy comes from the Retrofit instance under the BACKEND2_RETROFIT qualifier.
    single { get<Retrofit>(BACKEND2_RETROFIT).create(CrawlSettingService::class.java) }

    single<CrawlSettingWeb> {
        // The unqualified get() resolves the CrawlSettingService singleton declared above, while
        // Gson is the BACKEND2_GSON one.
        CrawlSettingWebImpl(
            backend2Manager = get<GlobalBackend2Manager>(),
            crawlSettingService = get(),
            gson = get(qualifier = BACKEND2_GSON)
        )
    }
}
