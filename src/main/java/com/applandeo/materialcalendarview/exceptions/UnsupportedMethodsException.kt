/*
 * Unchecked exception with a required non-null message; instances with equal messages are equal.
 */
package com.applandeo.materialcalendarview.exceptions

data class UnsupportedMethodsException(
    override val message: String
) : RuntimeException(message)
