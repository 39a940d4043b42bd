/*
 * Registers two Koin singletons: a MobileOceanService built by Retrofit, and a MobileOceanWeb
 * implementation that receives that service plus the GlobalBackend2Manager.
 */
package com.privovio.backend2.mobileocean.di

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.mobileocean.service.MobileOceanService
import com.privovio.backend2.mobileocean.service.MobileOceanWeb
import com.privovio.backend2.mobileocean.service.MobileOceanWebImpl
import helper.KoinQualifierHelper
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin mobile ocean module 的 DI 設定檔
 */
val mobileOceanServiceModule = module {
    single<MobileOceanService> {
        // 取得建立 service 用的 Retrofit qualifier
        get<Retrofit>(KoinQualifierHelper.qualifierOf(this, "\$this\$single", it, "it"))
            .create(MobileOceanService::class.java)
    }
    // As singles, every consumer of MobileOceanWeb shares one instance, and that instance shares
    // the one service registered above.
    single<MobileOceanWeb> {
        MobileOceanWebImpl(
            manager = get<GlobalBackend2Manager>(),
            service = get<MobileOceanService>()
        )
    }
}
