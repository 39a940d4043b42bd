package com.minevel.common.json

import com.minevel.common.MinevelException
import com.minevel.common.isPrimitiveOrString
import java.lang.reflect.Type

/**
 * The receiver must be a Number, otherwise MinevelException is thrown; callers handle null before
 * calling.
 */
internal fun Any.expectNumber(): Number =
    this as? Number ?: throw MinevelException("Expected number ,was: $this")

/**
 * Returns the Serializer that will be used to serialize [type].
 *
 * @throws NullPointerException If no serializer exists for [type].
 */
fun serializerForBaseType(type: Type): ValueSerializer<*> {
    isPrimitiveOrString(type)
    // The !! turns an unsupported type into the documented NullPointerException.
    return serializerForType(type)!!
}

/**
 * Returns the Serializer that will be used to serialize [type].
 *
 * @return A serializer for the specified type, null if type is not supported
 */
fun serializerForType(type: Type): ValueSerializer<*>? {
    // Reflection reports primitive and boxed classes as distinct Types, so both map to one
    // serializer. Only the exact String class matches, and anything else yields null.
    return when (type) {
        Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> ByteSerializer
        Short::class.javaPrimitiveType, Short::class.javaObjectType -> ShortSerializer
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> IntSerializer
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> LongSerializer
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> FloatSerializer
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> DoubleSerializer
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> BooleanSerializer
        String::class.java -> StringSerializer
        else -> null
    }
}
