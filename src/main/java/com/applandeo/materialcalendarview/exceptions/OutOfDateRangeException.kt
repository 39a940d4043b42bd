/*
 * Exception with a required non-null message; instances with equal messages are equal.
 */
package com.applandeo.materialcalendarview.exceptions

data class OutOfDateRangeException(
    override val message: String
) : Exception(message)
