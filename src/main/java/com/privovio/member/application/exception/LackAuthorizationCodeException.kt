package com.privovio.member.application.exception

/**
 * The login page returned without an authorization code.
 */
internal class LackAuthorizationCodeException : Exception()
