/*
 * Pairs a type parameter with in and out projection types; isSubtype asks the default Kotlin type
 * checker, on every read, whether in is a subtype of out.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

class TypeProjectionBounds(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType
) {
    val isSubtype: Boolean get() = KotlinTypeChecker.DEFAULT.isSubtypeOf(inProjection, outProjection)
}
