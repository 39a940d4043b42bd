/*
 * Maps the parsed response to the core UploadHistory model, keeping the status code and at most
 * one detail, while @file:JvmName fixes the Java class name that holds this top-level function.
 */
@file:JvmName("UploadHistoryResponseKt")

package com.zentetec.smoney.core.network.model

import com.zentetec.smoney.core.model.network.UploadHistory

// Only the first upload history entry is mapped.
fun UploadHistoryResponse.asExternalModel() = UploadHistory(
    code = code,
    detail = data.details.firstOrNull()?.let {
        // An empty list gives a null detail rather than an exception; pcCount, hash, filePath and
        // the other fields are dropped.
        UploadHistory.Detail(
            bkCount = it.bkCount,
            scCount = it.scCount,
            rieCount = it.rieCount,
            bkFirstTimeInSecs = it.bkFirstTimeInSecs,
            bkLastTimeInSecs = it.bkLastTimeInSecs,
            languageId = it.language
        )
    }
)
