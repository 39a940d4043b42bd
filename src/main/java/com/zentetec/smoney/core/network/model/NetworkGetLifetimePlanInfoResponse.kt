/*
 * Models a lifetime-plan reply, with each JSON key matched to its property name.
 */
package com.zentetec.smoney.core.network.model

import androidx.annotation.Keep

@Keep
data class NetworkGetLifetimePlanInfoResponse(
    val statusCode: Int,
    val isHaveLifetimePlan : Boolean,
    val message : String,
    val remainSeconds : Long
)
