package com.privovio.domain_logdatarecorder.usecase.apilog

import com.privovio.domain_logdatarecorder.repository.ApiLogRepository

/**
 * Use case for get api logs.
 */
class GetApiLogsUseCase(
    private val apiLogRepository: ApiLogRepository
) {
    /**
     * Size is fixed at 100, and callers cannot choose it.
     */
    suspend operator fun invoke() = apiLogRepository.getLogsBySize(100)
}
