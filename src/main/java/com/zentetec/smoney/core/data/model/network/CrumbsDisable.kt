/*
 * Copies the backend crumbs-disable response's status code and message into the app model.
 */
package com.zentetec.smoney.core.data.model.network

import com.zentetec.backend.model.CrumbsDisableResponse
import com.zentetec.smoney.core.model.network.CrumbsDisable

fun CrumbsDisableResponse.asExternalModel() = CrumbsDisable(
    statusCode = statusCode,
    msg = msg
)
