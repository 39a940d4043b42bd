package com.zentetec.smoney.core.navigation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/** 將 [Navigator] 實作映射到對應 [LinkType] 的註解。 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigatorClass(
    val value: KClass<out Navigator>,
)
