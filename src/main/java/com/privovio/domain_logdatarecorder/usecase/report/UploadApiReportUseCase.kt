/*
 * Uploads stored API logs in rounds. Each round wraps the current client information and logs into
 * one report, uploads it, deletes the logs and fetches both again, until either comes back empty.
 * Work runs on the Default dispatcher, and the first failed step ends the loop and is returned as
 * the failure.
 */
package com.privovio.domain_logdatarecorder.usecase.report

import com.privovio.domain_logdatarecorder.data.api.report.ApiLogReport
import com.privovio.domain_logdatarecorder.repository.ReportRepository
import com.privovio.domain_logdatarecorder.usecase.apilog.DeleteApiLogsUseCase
import com.privovio.domain_logdatarecorder.usecase.apilog.GetApiLogsUseCase
import com.privovio.domain_logdatarecorder.usecase.clientinformation.GetClientInformationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 每上傳一組 [ApiLogReport] 後就刪除日誌, 再重新取得, 直到沒有資料為止
 */
class UploadApiReportUseCase(
    private val apiLogsUseCase: GetApiLogsUseCase,
    private val clientInformationUseCase: GetClientInformationUseCase,
    private val deleteApiLogsUseCase: DeleteApiLogsUseCase,
    private val reportRepository: ReportRepository
) {

    suspend operator fun invoke(): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching {
            var clientInformation = clientInformationUseCase().getOrThrow()
            var logs = apiLogsUseCase().getOrThrow()
            // Stops when either value is empty, so logs with empty client information are never
            // uploaded.
            while (!(logs.isEmpty() || clientInformation.isEmpty())) {
                val report = ApiLogReport(
                    clientInformation = clientInformation,
                    apiLogs = logs
                )
                reportRepository.uploadReport(report).getOrThrow()
                // Runs only after the upload succeeded, so a failed upload leaves the logs in
                // place.
                deleteApiLogsUseCase().getOrThrow()

                // 重新取得 clientInformation & logs
                clientInformation = clientInformationUseCase().getOrThrow()
                logs = apiLogsUseCase().getOrThrow()
            }
        }
    }
}
