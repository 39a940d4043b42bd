/*
 * Records one API call log through the repository and returns the outcome as a Result. Any error,
 * including a failed repository Result, becomes a failure instead of being thrown to the caller.
 */
package com.privovio.domain_logdatarecorder.usecase.apilog

import com.privovio.domain_logdatarecorder.data.api.log.ApiLog
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogError
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogRequest
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogResponse
import com.privovio.domain_logdatarecorder.repository.ApiLogRepository

/**
 * Use case for create api log.
 */
class CreateApiLogUseCase(
    private val apiLogRepository: ApiLogRepository
) {
    /**
     * invoke api log creation.
     */
    suspend operator fun invoke(
        domain: String,
        path: String,
        userId: String?,
        apiLogRequest: ApiLogRequest?,
        apiLogResponse: ApiLogResponse?,
        apiLogError: ApiLogError?
    ): Result<ApiLog> = try {
        // getOrThrow rethrows a repository failure, so the catch below handles it the same way as
        // an exception thrown by the call itself.
        val apiLog = apiLogRepository.createApiLog(
            domain = domain,
            path = path,
            userId = userId,
            request = apiLogRequest,
            response = apiLogResponse,
            error = apiLogError
        ).getOrThrow()
        Result.success(apiLog)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
