/*
 * Exception that @Keep protects from shrinking or renaming, with the four standard Exception
 * constructors for message and cause.
 */
package com.zentetec.smoney.core.common.exception

import androidx.annotation.Keep

@Keep
class LoginError : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
