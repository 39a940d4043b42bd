/*
 * Finds the first annotation of a given type on a class or, failing that, on its supertypes
 * searched depth first; KoinNavigatorFactory uses it to map a link type to its navigator.
 */
@file:JvmName("KoinNavigatorFactoryKt")

package com.zentetec.smoney.core.navigation

import kotlin.reflect.KClass
import kotlin.reflect.full.findAnnotations
import kotlin.reflect.full.superclasses

/**
 * 在此類別及其 [KClass].superclasses 中遞迴查找指定類型的註解，如果找到則返回該註解的實例，否則返回 null。
 */
internal fun <R : Annotation> KClass<*>.findFirstAnnotationRecursively(annotationClass: KClass<R>): R? {
    this.findAnnotations(annotationClass).firstOrNull()?.let { return it }
    // Supertypes, interfaces included, are walked in declared order, each branch fully before the
    // next, stopping at the first match.
    return superclasses
        .asSequence()
        .mapNotNull { it.findFirstAnnotationRecursively(annotationClass) }
        .firstOrNull()
}
