/*
 * Exception with a default "Event not valid." message.
 */
package com.privovio.domain_user_behavior.exception

class EventNotValidException(
    override val message: String = "Event not valid."
) : Exception()
