/*
 * Forwards an API log report upload to the remote data source and returns its Result unchanged.
 */
package com.privovio.data_logdatarecorder.repository

import com.privovio.data_logdatarecorder.datasource.remote.LogDataRemoteDataSource
import com.privovio.domain_logdatarecorder.data.api.report.ApiLogReport
import com.privovio.domain_logdatarecorder.repository.ReportRepository

/**
 * Implement of [ReportRepository]
 */
class ReportRepositoryImpl(private val remoteDataSource: LogDataRemoteDataSource) :
    ReportRepository {

    /**
     * Nothing is caught or retried here, so success or failure comes only from the remote call.
     */
    override suspend fun uploadReport(apiLogReport: ApiLogReport): Result<Unit> {
        return remoteDataSource.uploadReport(apiLogReport)
    }
}
