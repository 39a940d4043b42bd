/*
 * Reflection helpers reduce a Type to its raw Class or test it for primitive-or-String, and a join
 * helper appends elements straight into a caller-supplied StringBuilder. asJavaClass throws
 * UnsupportedOperationException for any Type kind other than Class or ParameterizedType.
 */
package com.minevel.common

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal fun Type.asJavaClass(): Class<Any> {
    return when (this) {
        is Class<*> -> this as Class<Any>
        is ParameterizedType -> rawType as? Class<Any> ?: throw UnsupportedOperationException("Unknown type $this")
        else -> throw UnsupportedOperationException("Unknown type $this")
    }
}

internal fun Type.isPrimitiveOrString(): Boolean {
    // javaPrimitiveType is non-null for both int and java.lang.Integer, so boxed wrappers count
    // too; a ParameterizedType fails the cast and yields false.
    return (this as? Class<Any>)?.kotlin?.javaPrimitiveType != null || this == String::class.java
}

// When a callback is given, it writes each element itself and the element contributes no text.
internal fun <T> Iterable<T>.joinToStringBuilder(stringBuilder: StringBuilder,
                                                 separator: CharSequence = ", ",
                                                 prefix: CharSequence = "",
                                                 postfix: CharSequence = "",
                                                 limit: Int = -1,
                                                 truncated: CharSequence = "...",
                                                 callback: ((T) -> Unit)? = null): StringBuilder {
    // A limit of -1 means no limit; with limit 2 over [a, b, c] this appends "a, b, ..." before
    // the postfix.
    return joinTo(
        stringBuilder,
        separator = separator,
        prefix = prefix,
        postfix = postfix,
        limit = limit,
        truncated = truncated) {
        if (callback == null) {
            it.toString()
        } 
        else {
            callback.invoke(it)
            ""
        }
    }
}
