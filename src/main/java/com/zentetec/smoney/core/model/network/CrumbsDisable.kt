/*
 * Pairs a status code with a message string from a network response.
 */
package com.zentetec.smoney.core.model.network

data class CrumbsDisable(
    val statusCode: Int,
    val msg: String,
)
