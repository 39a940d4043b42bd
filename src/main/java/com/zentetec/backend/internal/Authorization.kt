/*
 * Prefixes a token with "Bearer " to form an Authorization value.
 */
package com.zentetec.backend.internal

internal fun String.createAuthorizationBearer(): String = "Bearer $this"
