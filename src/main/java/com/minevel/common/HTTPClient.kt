package com.minevel.common

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A simple HTTP client implementation which provides support for doing a GET / POST request, using
 * a user provided header, and response handler.
 */
class HTTPClient(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * Both timeouts are in milliseconds: 10 s to connect, 30 s between reads.
     */
    companion object {
        const val CONN_TIMEOUT_MILLIS = 10_000

        const val READ_TIMEOUT_MILLIS = 30_000
    }

    /**
     * Sends a HTTP GET request to a URL, with user provided header, as well as a response handler
     * to parse the response correspondingly.
     * @param url the URL to send the request
     * @param headers the headers used for this request, or null if no additional headers other than
     *                default headers should be used
     * @param responseParser a response parser that will be used to parse the result
     */
    suspend fun <T : Any> get(
        url: URL,
        headers: Map<String, String>?,
        responseParser: ResponseParser<T>
    ) = withContext(dispatcher) {
        var conn: HttpURLConnection? = null
        try {
            // The connection is wrapped for Firebase Performance monitoring; a URL whose
            // connection is not an HttpURLConnection fails this cast and reaches the caller as
            // IOException.
            conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

            // Headers must be set before connect(), since HttpURLConnection rejects request
            // property changes once connected.
            headers?.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            conn.requestMethod = "GET"
            conn.connectTimeout = CONN_TIMEOUT_MILLIS
            conn.readTimeout = READ_TIMEOUT_MILLIS

            conn.connect()

            // Only 200 counts as success; any other status, including other 2xx codes, becomes an
            // IOException.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("RESTClient request error")
            }

            // The parser must consume the stream here, because the finally block disconnects right
            // after it returns.
            conn.inputStream.let(responseParser::parse)
        } catch (e: Exception) {
            // Every failure, parser exceptions included, reaches the caller as IOException with
            // the original as cause.
            throw IOException("HTTPClient request error", e)
        } finally {
            // conn stays null when opening or casting the connection failed.
            conn?.disconnect()
        }
    }

    /**
     * Sends a HTTP POST request to a URL, with user provided header, as well as a response handler
     * to parse the response correspondingly.
     * @param url the URL to send the request
     * @param headers the headers used for this request, or null if no additional headers other than
     *                default headers should be used
     * @param responseParser a response parser that will be used to parse the result
     */
    suspend fun <T : Any> post(
        url: URL,
        headers: Map<String, String>?,
        request: JSONObject?,
        responseParser: ResponseParser<T>
    ) = withContext(dispatcher) {
        var conn: HttpURLConnection? = null
        try {
            conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

            headers?.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            conn.requestMethod = "POST"
            // doOutput is required for a request body; getOutputStream then connects implicitly,
            // so no explicit connect() is needed.
            conn.doOutput = true

            conn.connectTimeout = CONN_TIMEOUT_MILLIS
            conn.readTimeout = READ_TIMEOUT_MILLIS

            conn.outputStream?.use {
                it.write(request?.toString()?.toByteArray() ?: ByteArray(0))
            }

            // Reading responseCode happens only after the body stream is closed.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTPClient request error")
            }

            conn.inputStream.let(responseParser::parse)
        } catch (e: Exception) {
            throw IOException("HTTPClient request error", e)
        } finally {
            conn?.disconnect()
        }
    }
}
