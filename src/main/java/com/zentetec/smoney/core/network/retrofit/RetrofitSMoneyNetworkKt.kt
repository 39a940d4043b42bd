/*
 * Helpers for the Retrofit layer: turning HTTP 401 failures into UnauthorizedException, building a
 * Bearer header value, naming day-stamped SQLite files, and computing a file's SHA-256 hash.
 */
@file:JvmName("RetrofitSMoneyNetworkKt")

package com.zentetec.smoney.core.network.retrofit

import com.zentetec.smoney.core.common.exception.UnauthorizedException
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import okio.HashingSink
import okio.blackholeSink
import okio.buffer
import okio.source
import retrofit2.HttpException

/**
 * Runs block and maps only HttpException code 401 to UnauthorizedException; other HttpExceptions
 * are rethrown unchanged, and other exceptions pass through.
 */
internal suspend fun <R> checkAndRethrow(block: suspend ()->R): R {
    return try {
        block()
    } catch (e: HttpException) {
        if (e.code() == 401) {
            throw UnauthorizedException()
        }
        else throw e
    }
}

internal fun String.createAuthorizationBearer(): String = "Bearer $this"

internal fun getTempFileName(): String {
    // Uses the system default time zone, so all calls on the same local day return the same name.
    val time = ZonedDateTime.now()
    val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    return "smoney_${formatter.format(time)}.sqlite"
}

internal fun getTempShareFileName(): String {
    val time = ZonedDateTime.now()
    val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    return "smoney_share_${formatter.format(time)}.sqlite"
}

/** Get SHA-256 Hash value of File*/
internal fun File.hashSHA256(): String {
    // The file is streamed into a hashing sink that discards the bytes, so it is never held whole
    // in memory; the result is 64 lowercase hex characters.
    val source = source().buffer()
    return HashingSink.sha256(blackholeSink()).use { hashingSink ->
        hashingSink.buffer().use { bufferedSink -> source.use { s -> bufferedSink.writeAll(s) } }
        hashingSink.hash.hex()
    }
}
