package com.zentetec.smoney.core.network

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Generates a Base64-encoded HMAC signature using the specified algorithm and key.
 *
 * @param message The message to be hashed.
 * @param key The key used for HMAC generation, which will be encoded to UTF-8.
 * @param algorithm The algorithm for HMAC generation (default is "HmacSHA256").
 * @return A [Result] containing the Base64-encoded HMAC signature or an error if the operation fails.
 */
@OptIn(ExperimentalEncodingApi::class)
private fun generateHMAC(
    message: String,
    key: String,
    algorithm: String = "HmacSHA256",
): Result<String> {
    // runCatching turns an unknown algorithm name or a rejected key into a failed Result instead
    // of a thrown exception.
    return runCatching {
        val mac = Mac.getInstance(algorithm)
        // toByteArray() encodes the key as UTF-8, so the signer on the other side must use the
        // same key bytes.
        val secretKey = SecretKeySpec(key.toByteArray(), algorithm)
        mac.init(secretKey)
        val hmacBytes = mac.doFinal(message.toByteArray())
        Base64.encode(hmacBytes)
    }
}

/**
 * Performs a block of code within an HMAC authentication context.
 * Automatically generates the necessary headers for HMAC authentication,
 * using the provided timestamp, secret key, and user ID.
 *
 * @param T The return type of the block.
 * @param userId User ID for authentication purposes.
 * @param timestamp Timestamp for when the authentication header is generated; defaults to current time.
 * @param secret The secret key used in HMAC generation.
 * @param block The code block to execute with provided `moneyToken` and `date` parameters.
 * @return The result of the block's execution, produced by the provided lambda.
 */
internal suspend inline fun <T> withHMACAuthorization(
    userId: String,
    timestamp: ZonedDateTime = ZonedDateTime.now(),
    secret: String = "YOUR_HMAC_SECRET",
    block: suspend (moneyToken: String, date: String) -> T,
): T? {
    // Converting to GMT keeps the signed string the same for any caller zone, because only the
    // instant matters.
    val formatTimestamp = ZonedDateTime.ofInstant(timestamp.toInstant(), ZoneId.of("GMT"))
    // Locale.US keeps day and month names in English whatever the device locale is.
    val formattedDate =
        DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss")
            .withLocale(Locale.US)
            .format(formatTimestamp) + " GMT"
    // The server must rebuild exactly this string from the x-date header, so case, spacing and
    // format must match.
    val message = "x-date: $formattedDate"
    // getOrThrow rethrows a signing failure, so block never runs with a missing signature.
    val signature = generateHMAC(message, secret).getOrThrow()
    val header = "hmac username=\"hmac-user\", " +
            "algorithm=\"hmac-sha256\", " +
            "headers=\"x-date\", " +
            "signature=\"$signature\", " +
            "userId=\"$userId\""
    // The date passed to block must go out unchanged as x-date, or the signature will not verify.
    return block(header, formattedDate)
}
