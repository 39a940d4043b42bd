package com.zentetec.smoney.core.navigation

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent

/**
 * [NavigatorFactory] 的實作，透過 [NavigatorClass] 注解與 Koin DI 容器來建立 [Navigator] 實例。
 * 將 [LinkType] 對應到具體的 [Navigator] 實作類別。
 */
@Single
internal class KoinNavigatorFactory : NavigatorFactory, KoinComponent {
    // <LinkType 的類別, 對應的 Navigator 類別>
    private val annotationCache = ConcurrentHashMap<KClass<*>, KClass<out Navigator>>()

    /**
     * 根據給定的 linkType，透過注解 (@[NavigatorClass]) 找到對應的 [Navigator] 類別，並實例化它。
     */
    override fun createNavigator(linkType: LinkType): Navigator {
        val kClass = linkType::class
        // Keyed by the runtime class, so each LinkType subclass gets its own entry. A missing
        // annotation throws before anything is cached, so every later call for that class throws
        // again.
        val nc = annotationCache.getOrPut(kClass) {
            kClass.findFirstAnnotationRecursively(NavigatorClass::class)?.value
                ?: throw IllegalArgumentException("Missing @NavigatorClass annotation on ${linkType::class.simpleName}")

        }
        return getKoin().get(nc)
    }
}
