/*
 * Declares the upload endpoint as a POST to logDataRecords, relative to the Retrofit base URL. The
 * Retrofit converter serializes the body. The companion lazily creates one implementation and
 * caches it behind double-checked locking.
 */
package com.privovio.data_logdatarecorder.datasource.remote

import com.privovio.data_logdatarecorder.datasource.remote.api.uploadapireport.UploadApiReportRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface LogDataService {
    @POST("logDataRecords")
    suspend fun uploadReport(@Body requestBody: UploadApiReportRequestBody): Response<ResponseBody>

    companion object {
        // @Volatile makes the write done inside synchronized visible to the unlocked first read.
        @Volatile
        private var cachedService: LogDataService? = null

        // The retrofit argument is used only on the first successful call. Later calls return the
        // cached service even if they pass a different Retrofit.
        fun getInstance(retrofit: Retrofit): LogDataService {
            return cachedService ?: synchronized(this) {
                cachedService ?: retrofit.create(LogDataService::class.java).also { cachedService = it }
            }
        }
    }
}
