/*
 * Builds JSON error reports from throwables and either stores them through ConfigRepository (fatal
 * errors) or posts them over HTTP on a background coroutine (non-fatal errors). buildPayload
 * assembles a report from a trace, or a trace chain when the error has a cause, plus level,
 * timestamp and device, app, user and session fields. buildTraceChain and buildTrace turn a
 * throwable and its related errors into arrays of frames. postItem sends a finished payload as a
 * POST to the configured or default endpoint and reports whether the reply was 2xx. No state is
 * kept between calls.
 */
package com.minevel.aiqua.sdk

import android.content.Context
import android.os.Build
import com.minevel.aiqua.sdk.repo.ConfigRepository
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.internal.MinevelCore
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import kotlin.text.Charsets.UTF_8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object ErrorReporter {

    /**
     * The label is the exact string written into the payload's "level" field.
     */
    enum class Level(val label: String) {
        Critical("critical"),
        Error("error"),
        Warning("warning"),
        Info("info"),
        Debug("debug"),
    }

    /**
     * Runs on the caller's thread and does no network I/O; the payload, tagged "error", is handed
     * to ConfigRepository.saveErrorReport for storage.
     */
    fun reportFatal(context: Context, error: Throwable) {
        val body = buildPayload(context, Level.Error, error, null, null)
        Loggers.d("onFatalError: %s, %s", error.message, body)
        ConfigRepository(context).saveErrorReport(body)
    }

    /**
     * Returns at once; a new coroutine on the IO dispatcher builds a "warning" payload and posts
     * it, and the post result is discarded.
     */
    fun reportNonFatal(context: Context, error: Throwable) {
        CoroutineScope(Dispatchers.IO).launch {
            Loggers.d(error, "non-fatal error")
            postItem(context, buildPayload(context, Level.Warning, error, null, null))
        }
    }

    /**
     * Returns true only for a 2xx response code; anything thrown, such as a malformed URL or a
     * timeout, is logged and yields false, and the connection is disconnected in finally either
     * way.
     */
    fun postItem(context: Context, body: JSONObject): Boolean {
        var connection: HttpURLConnection? = null
        return try {
            // Uses the remotely configured endpoint when present, otherwise the default one
            connection = FirebasePerfUrlConnection.instrument(
                URL(ConfigRepository(context).getRemoteConfig()?.getErrorReportConfig()?.getEndpoint() ?: "https://api.rollbar.com/api/1/item/").openConnection()
            ) as HttpURLConnection
            connection.run {
                this.requestMethod           = "POST"
                this.useCaches               = false
                this.doOutput                = true
                this.doInput                 = true
                // Timeouts are in milliseconds: 5 s to connect and 10 s for each read.
                this.connectTimeout          = 5000
                this.readTimeout             = 10000
                this.addRequestProperty("accept",               "application/json")
                this.addRequestProperty("content-type",         "application/json")
                this.addRequestProperty("X-Rollbar-Access-Token", "YOUR_ROLLBAR_ACCESS_TOKEN")
                this.connect()
                this.outputStream.use { stream ->
                    stream.write(body.toString().toByteArray(UTF_8))
                    stream.flush()
                }
            }
            // Reading responseCode waits for the server's reply after the body has been written
            // and the stream closed.
            Loggers.d("create item: %d, %s", connection.responseCode, connection.responseMessage)
            connection.responseCode in 200..299
        } catch (error: Throwable) {
            Loggers.d(error, "create item failed")
            false
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Any exception while building falls back to an empty JSONObject, so callers always get a
     * non-null object. With an error, the body holds "trace_chain" when the error has a cause and
     * a single "trace" otherwise; message is used only when no error is given and defaults to
     * "(EMPTY)". The timestamp is in whole seconds, so 12,345 ms becomes 12.
     */
    private fun buildPayload(
        context: Context,
        level: Level,
        error: Throwable?,
        title: String?,
        message: String?,
    ): JSONObject = try {
        val repository = ConfigRepository(context)
        JSONObject().put(
            "data",
            JSONObject()
                .put("environment", MinevelCore.getEnvironment())
                .put("body", JSONObject()
                    .let { body ->
                        error?.let { err ->
                            err.cause
                              ?.let { body.put("trace_chain", buildTraceChain(err)) }
                              ?: body.put("trace", buildTrace(err))
                        } ?: run {
                            body.put("message", JSONObject().put("body", message ?: "(EMPTY)"))
                        }
                    }
                )
                .put("level", level.label)
                .put("timestamp", System.currentTimeMillis() / 1000)
                .put("code_version", SdkHelper.getSdkVersion())
                .put("platform", "android")
                .put("language", "java")
                .put("person", JSONObject().put("id", SdkHelper.getUserId(context)))
                .put("custom", JSONObject()
                    .put("app_id", BookkeepAuthorizedCallbackAction.getAppId())
                    .put("user_id", SdkHelper.getUserId(context))
                    .put("session_id", SessionTracker.getSessionId())
                    .put("sdk_version", SdkHelper.getSdkVersion())
                    .put("aiq_sdk_sub_type", repository.getSdkSubType())
                    .put("aiq_sdk_sub_version", repository.getSdkSubVersion())
                    .put("model", "${Build.MANUFACTURER} ${Build.MODEL}")
                    .put("os_version", "${Build.VERSION.SDK_INT}")
                    .put("target_sdk_version", SessionTracker.getTargetSdkVersion())
                    .put("app_version", SessionTracker.getAppVersion())
                    .put("identifier", "${context.packageName}")
                    .put("build_type", "release")
                    .put("build_number", "${Build.VERSION.RELEASE}")
                    .also { custom ->
                        error?.let {
                            // The full stack trace text, causes included, is also kept under the
                            // custom fields as one plain string.
                            custom.put("stack_trace", it.stackTraceToString())
                        }
                    }
                )
                .also { data ->
                    title?.let { data.put("title", title) }
                }
        )
    } catch(error: Throwable) {
        Loggers.d(error, "get body failed")
        JSONObject()
    }

    // Appends the error's trace, then the traces of its suppressed errors and of its cause
    private fun buildTraceChain(
        error: Throwable,
        traceChain: JSONArray = JSONArray(),
        errorClassPrefix: String? = null,
    ): JSONArray = traceChain.also {
        it.put(buildTrace(error, errorClassPrefix))
        // The chain is built depth-first into one shared array: each suppressed error, with its
        // own chain, comes before the cause. For example, A suppressing S and caused by B gives
        // [A, "Suppressed: S", "Caused by: B"].
        error.suppressed.forEach { suppressedError ->
            buildTraceChain(suppressedError, traceChain, "Suppressed")
        }
        error.cause?.also { cause ->
            buildTraceChain(cause, traceChain, "Caused by")
        }
    }

    /**
     * Frames are reversed so the outermost call comes first and the throwing frame comes last. A
     * prefix is joined to the class name, giving for example "Caused by: java.io.IOException".
     */
    private fun buildTrace(error: Throwable, errorClassPrefix: String? = null) = JSONObject()
        .put("frames", JSONArray().also { frames ->
            error.stackTrace.reversed().forEach { stackTraceElement ->
                frames.put(
                    JSONObject().also { lastFrame ->
                        lastFrame.put("filename", stackTraceElement.fileName)
                        // Zero or negative line numbers, which mark unknown or native positions,
                        // are left out instead of being sent.
                        if (stackTraceElement.lineNumber > 0) {
                            lastFrame.put("lineno", stackTraceElement.lineNumber)
                        }
                        lastFrame.put("class_name", stackTraceElement.className ?: "(Unknown Class)")
                        if (stackTraceElement.isNativeMethod) {
                            lastFrame.put("method", "(Native Method)")
                        } else {
                            lastFrame.put("method", stackTraceElement.methodName ?: "(Unknown Method)")
                        }
                    }
                )
            }
        })
        .put("exception", JSONObject()
            .put("class", errorClassPrefix?.let { "$it: ${error.javaClass.name}" } ?: error.javaClass.name)
            .put("message", error.message)
        )
}
