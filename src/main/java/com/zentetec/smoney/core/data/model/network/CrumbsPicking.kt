/*
 * Copies the status code, access token and user id from the crumbs-picking response into the app
 * model.
 */
package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.CrumbsPickingResponse
import com.zentetec.smoney.core.model.network.CrumbsPicking

fun CrumbsPickingResponse.asExternalModel() = CrumbsPicking(
    statusCode = statusCode,
    accessToken = accessToken,
    userId = userId
)
