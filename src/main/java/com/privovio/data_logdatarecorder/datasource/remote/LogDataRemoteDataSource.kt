package com.privovio.data_logdatarecorder.datasource.remote

import com.privovio.domain_logdatarecorder.data.api.report.ApiLogReport

interface LogDataRemoteDataSource {
    suspend fun uploadReport(apiLogReport: ApiLogReport): Result<Unit>
}
