/*
 * Maps a network cloud-match result to CloudMatchResult one variant at a time, and converts each
 * Success element through its own asExternalModel.
 */
@file:JvmName("CloudMatchResultKt")

package com.zentetec.invoice.model

import com.zentetec.backend.model.NetworkCloudMatchResult

fun NetworkCloudMatchResult.asExternalModel(): CloudMatchResult {
    return when (this) {
        is NetworkCloudMatchResult.Success -> CloudMatchResult.Success(list = list.map { it.asExternalModel() })
        is NetworkCloudMatchResult.CloudPrizeUnavailable -> CloudMatchResult.CloudPrizeUnavailable
        is NetworkCloudMatchResult.Error -> CloudMatchResult.Error(throwable = throwable)
    }
}
