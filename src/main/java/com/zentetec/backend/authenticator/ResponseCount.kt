package com.zentetec.backend.authenticator

import okhttp3.Response

/**
 * How many responses this request chain has had: 1 for the first, plus one per priorResponse.
 */
internal fun Response.getResponseCount(): Int = generateSequence(this) { it.priorResponse }.count()
