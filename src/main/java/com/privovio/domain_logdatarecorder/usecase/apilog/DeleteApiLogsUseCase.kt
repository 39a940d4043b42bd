/*
 * Deletes stored API logs by calling the repository's deleteLogs with the fixed argument 100.
 */
package com.privovio.domain_logdatarecorder.usecase.apilog

import com.privovio.domain_logdatarecorder.repository.ApiLogRepository

class DeleteApiLogsUseCase(
    private val apiLogRepository: ApiLogRepository
) {
    suspend operator fun invoke() = apiLogRepository.deleteLogs(100)
}
