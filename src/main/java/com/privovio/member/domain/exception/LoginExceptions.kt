package com.privovio.member.domain.exception

/**
 * The login redirect carries another state than the one this login started with.
 */
class DifferentStateException : Exception()

/**
 * The identity service asks for an anonymous login instead.
 */
class AnonymousRequiredException : Exception()

class LackAccessTokenException(message: String) : Exception(message)

class LackRefreshTokenException(message: String) : Exception(message)
