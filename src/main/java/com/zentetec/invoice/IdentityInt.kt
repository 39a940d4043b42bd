/*
 * Returns its Int argument unchanged, so it can serve as a function value.
 */
package com.zentetec.invoice

object IdentityInt {
    operator fun invoke(i: Int) = i
}
