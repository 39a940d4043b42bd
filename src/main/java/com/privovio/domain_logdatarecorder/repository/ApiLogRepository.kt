package com.privovio.domain_logdatarecorder.repository

import com.privovio.domain_logdatarecorder.data.api.log.ApiLog
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogError
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogRequest
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogResponse

/**
 * The API logs waiting to be uploaded, oldest first.
 */
interface ApiLogRepository {
    suspend fun createApiLog(
        domain: String,
        path: String,
        userId: String?,
        request: ApiLogRequest?,
        response: ApiLogResponse?,
        error: ApiLogError?
    ): Result<ApiLog>

    suspend fun deleteLogs(size: Int): Result<Unit>

    suspend fun getLogsBySize(size: Int): Result<List<ApiLog>>
}
