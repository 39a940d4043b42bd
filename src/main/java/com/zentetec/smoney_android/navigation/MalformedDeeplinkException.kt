package com.zentetec.smoney_android.navigation

/**
 * A subtype of IllegalArgumentException, so any handler catching that type also catches this one.
 */
class MalformedDeeplinkException(message: String? = null, cause: Throwable? = null) :
    IllegalArgumentException(message, cause)
