/*
 * Converts a domain API log report into the upload request body and posts it through the service,
 * reporting the outcome as a Result instead of throwing. The mapping turns each log entry into one
 * report entry and copies the shared client information into every entry. Optional request,
 * response and error parts stay null when a log lacks them. Any exception from the mapping or the
 * service call ends up as a failure value, and so does a non-success HTTP status.
 */
package com.privovio.data_logdatarecorder.datasource.remote

import com.privovio.data_logdatarecorder.datasource.remote.api.uploadapireport.UploadApiReportRequestBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.data_logdatarecorder.exception.UploadApiReportException
import com.privovio.domain_logdatarecorder.data.api.report.ApiLogReport
import kotlinx.coroutines.withContext

/**
 * The dispatcher provider can be injected. When it is omitted, DefaultDispatcherProvider supplies
 * the IO context.
 */
internal class LogDataRemoteDataSourceImpl(
    private val service: LogDataService,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : LogDataRemoteDataSource {
    override suspend fun uploadReport(apiLogReport: ApiLogReport): Result<Unit> {
        // Both the mapping and the network call run on the provider's io() context, and the caller
        // suspends until they finish.
        return withContext(dispatcher.io()) {
            // runCatching turns any thrown Throwable into Result.failure, so the exception built
            // below for a bad status reaches the caller as a value.
            runCatching {
                // Nothing to upload counts as success
                if (apiLogReport.apiLogs.isEmpty()) return@runCatching

                val clientInformation = apiLogReport.clientInformation

                // The output keeps the input order, one entry per log. For example, three logs
                // produce a cmLogs list of three entries, each carrying the same appId, osVersion
                // and device fields.
                val apiReports = apiLogReport.apiLogs.map { apiLog ->
                    val apiReportRequest = apiLog.apiLogRequest?.let { apiRequest ->
                        UploadApiReportRequestBody.ApiReport.Request(
                            timeAt = apiRequest.time,
                            headers = apiRequest.headers,
                            query = apiRequest.query,
                            body = apiRequest.body,
                            action = apiRequest.action
                        )
                    }

                    val apiReportResponse = apiLog.apiLogResponse?.let { apiResponse ->
                        UploadApiReportRequestBody.ApiReport.Response(
                            timeAt = apiResponse.time,
                            statusCode = apiResponse.statusCode
                        )
                    }

                    val apiReportError = apiLog.apiLogError?.let { apiError ->
                        UploadApiReportRequestBody.ApiReport.Error(
                            timeAt = apiError.time,
                            statusCode = apiError.statusCode,
                            errorMsg = apiError.errorMsg,
                            errorPoint = apiError.errorPoint,
                            errorCode = apiError.errorCode
                        )
                    }
                    // The platform is sent as its code rather than as the object itself.
                    UploadApiReportRequestBody.ApiReport(
                        userId = apiLog.userId,
                        appId = clientInformation.appId,
                        platform = clientInformation.platform.code,
                        domain = apiLog.domain,
                        path = apiLog.path,
                        osVersion = clientInformation.osVersion,
                        appVersion = clientInformation.appVersion,
                        modelName = clientInformation.modelName,
                        manufacturer = clientInformation.manufacturer,
                        osName = clientInformation.osName,
                        request = apiReportRequest,
                        response = apiReportResponse,
                        error = apiReportError
                    )
                }

                val requestBody = UploadApiReportRequestBody(cmLogs = apiReports)
                val response = service.uploadReport(requestBody = requestBody)
                // A Retrofit Response does not throw on a non-2xx status. Throwing here turns, for
                // example, a 500 into a failed Result that carries code 500 and the HTTP message.
                if (!response.isSuccessful) {
                    throw UploadApiReportException(
                        code = response.code(),
                        message = response.message()
                    )
                }
            }
        }
    }
}
