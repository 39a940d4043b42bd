package com.privovio.backend2.base.model.exception

/**
 * An error the server reported in the response body, with its code and message.
 */
class ServerException(val serverCode: Int, override val message: String) : Exception(message)
