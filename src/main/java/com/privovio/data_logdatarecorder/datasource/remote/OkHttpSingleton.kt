/*
 * Builds one shared OkHttpClient when the companion is first initialized and exposes it through
 * INSTANCE. The client allows only the modern and compatible TLS connection specs and uses
 * 30-second connect, call, read and write timeouts. It adds full-body HTTP logging only in debug.
 */
package com.privovio.data_logdatarecorder.datasource.remote

import com.privovio.data_logdatarecorder.recorder.LogDataRecorderEnvironment
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal class OkHttpSingleton {
    companion object {
        /**
         * isDebug is read once, when the client is built, so changing it later does not add or
         * remove the logging interceptor. callTimeout caps the whole call, including retries and
         * redirects, at 30 seconds.
         */
        private val client =
            addLogInterceptor(
                OkHttpClient.Builder()
                    .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
            ).connectTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

        private fun addLogInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            if (LogDataRecorderEnvironment.isDebug) {
                val logging = HttpLoggingInterceptor()
                // BODY level logs request and response headers and full bodies.
                logging.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logging)
            }
            return builder
        }

        val INSTANCE: OkHttpClient
            get() = client
    }
}
