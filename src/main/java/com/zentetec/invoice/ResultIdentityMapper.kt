/*
 * Returns its argument unchanged, whatever its type.
 */
package com.zentetec.invoice

internal object ResultIdentityMapper {
    operator fun <T> invoke(value: T) = value
}
