package com.privovio.member.application.exception

/**
 * No SMS with the verify code arrived in time.
 */
internal class SmsMessageTimeoutException : Exception()
