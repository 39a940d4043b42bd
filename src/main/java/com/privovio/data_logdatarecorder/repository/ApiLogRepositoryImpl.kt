package com.privovio.data_logdatarecorder.repository

import com.privovio.data_logdatarecorder.datasource.db.dao.ApiLogDao
import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity
import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntityContent
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.data_logdatarecorder.extension.asApiLogEntityContent
import com.privovio.domain_logdatarecorder.data.api.log.ApiLog
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogError
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogRequest
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogResponse
import com.privovio.domain_logdatarecorder.repository.ApiLogRepository
import com.google.gson.Gson
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Implementation of [ApiLogRepository] that interacts with the local database to manage API logs.
 *
 * This repository handles:
 * - Creating API logs based on HTTP request, response, or error data.
 * - Retrieving API logs in batches.
 * - Deleting API logs from the database.
 *
 * @param gson The Gson instance used for serializing and deserializing API log data.
 * @param dao The DAO used for accessing the API logs in the local database.
 * @param dispatcher The provider for coroutine dispatchers, defaulting to [DefaultDispatcherProvider].
 */
class ApiLogRepositoryImpl(
    private val gson: Gson,
    private val dao: ApiLogDao,
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : ApiLogRepository {

    /**
     * locally store api log info.
     *
     * @param domain domain
     * @param path path
     * @param userId api user id
     * @param apiLogRequest api request log
     * @param apiLogResponse api response log data
     * @param apiLogError api error log data
     *
     * @return an instance of [Result] contains locally stored [ApiLog]
     */
    override suspend fun createApiLog(
        domain: String,
        path: String,
        userId: String?,
        apiLogRequest: ApiLogRequest?,
        apiLogResponse: ApiLogResponse?,
        apiLogError: ApiLogError?
    ): Result<ApiLog> {
        // Runs on the IO dispatcher because the insert touches the database. runCatching turns a
        // serialization or insert error into a failed Result instead of throwing.
        return withContext(dispatcher.io()) {
            runCatching {
                ApiLog(
                    domain = domain,
                    path = path,
                    userId = userId,
                    apiLogRequest = apiLogRequest,
                    apiLogResponse = apiLogResponse,
                    apiLogError = apiLogError
                ).also { apiLog ->
                    val content = apiLog.asApiLogEntityContent(gson)
                    val entity = ApiLogEntity(
                        content = content
                    )
                    // The ApiLog is returned only after this insert completes. If the insert
                    // throws, the caller gets a failure even though the log was built.
                    dao.insert(entity)
                }
            }
        }
    }

    /**
     * delete local api logs from table with given count
     *
     * @param size how many data should delete
     */
    override suspend fun deleteLogs(size: Int): Result<Unit> {
        // NonCancellable lets the delete run to completion even if the caller is cancelled. No
        // dispatcher is given, so it runs on the caller's context. Unlike the other methods, a DAO
        // failure here is thrown rather than returned as a failed Result.
        withContext(NonCancellable) {
            dao.deleteApiLogs(size)
        }
        // Always success; failures never reach this line because they are thrown above.
        return Result.success(Unit)
    }

    /**
     * get api logs from table with given logs size
     *
     * @param size how many data should be read
     *
     * @return an instance of [Result] contains a list of [ApiLog]
     */
    override suspend fun getLogsBySize(size: Int): Result<List<ApiLog>> {
        // Runs on the compute dispatcher because every row is parsed from JSON. One malformed row
        // fails the whole batch instead of being skipped.
        return withContext(dispatcher.compute()) {
            kotlin.runCatching {
                dao.getApiLogs(size).map { apiLogEntity ->
                    val apiLogEntityContent = gson.fromJson(
                        apiLogEntity.content,
                        ApiLogEntityContent::class.java
                    )
                    apiLogEntityContent.asApiLog()
                }
            }
        }
    }
}
