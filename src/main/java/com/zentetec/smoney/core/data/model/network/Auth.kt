/*
 * Maps the backend auth response into the app's Auth model, passing fields positionally in
 * constructor order.
 */
package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.AuthResponse
import com.zentetec.smoney.core.model.network.Auth

fun AuthResponse.asExternalModel(): Auth = Auth(
    statusCode,
    userId,
    id,
    refreshId,
    expiredTimeInSec,
    refreshLimitTimes,
    avatarUrl,
    isFirstLogin
)
