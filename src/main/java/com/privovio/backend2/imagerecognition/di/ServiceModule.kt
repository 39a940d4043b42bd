/*
 * Registers two Koin singletons, each built on its first request: a Retrofit-generated
 * ImageRecognitionService and an ImageRecognitionWebImpl assembled from that service, the shared
 * GlobalBackend2Manager and the Gson bound under BACKEND2_GSON.
 */
package com.privovio.backend2.imagerecognition.di

import koinhelper.KoinQualifierHelper
import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.imagerecognition.service.ImageRecognitionService
import com.privovio.backend2.imagerecognition.service.ImageRecognitionWeb
import com.privovio.backend2.imagerecognition.service.ImageRecognitionWebImpl
import com.google.gson.Gson
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * 图像识别服务模块配置
 */
val imageRecognitionServiceModule = module {

    /**
     * 图像识别服务站台
     */
    single<ImageRecognitionService> {
        // The Retrofit is looked up with a qualifier that KoinQualifierHelper derives from this
        // definition's scope and parameters, and create then runs only once.
        get<Retrofit>(KoinQualifierHelper.getQualifier(this, "\$this\$single", it, "it"))
            .create(ImageRecognitionService::class.java)
    }

    /**
     * 图像识别服务
     */
    single<ImageRecognitionWeb> {
        // Needs the ImageRecognitionService singleton above to stay registered, or resolution
        // fails.
        ImageRecognitionWebImpl(
            manager = get<GlobalBackend2Manager>(),
            service = get<ImageRecognitionService>(),
            gson = get<Gson>(BACKEND2_GSON)
        )
    }
}
