/*
 * Network response holding a status, an access token and an optional user id.
 */
package com.zentetec.smoney.core.model.network

data class CrumbsPicking(
    val statusCode: Int,
    val accessToken: String,
    val userId: Int?,
)
