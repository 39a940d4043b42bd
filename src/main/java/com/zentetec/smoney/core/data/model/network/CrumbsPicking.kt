package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.CrumbsPickingResponse
import com.zentetec.smoney.core.model.network.CrumbsPicking

/**
 * The response's statusCode is stored under the model's status field.
 */
fun CrumbsPickingResponse.asExternalModel() = CrumbsPicking(
    status = statusCode,
    accessToken = accessToken,
    userId = userId
)
