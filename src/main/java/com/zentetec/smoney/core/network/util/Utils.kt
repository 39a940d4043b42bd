/*
 * Names an upload file smoney_ plus the upload time's own-zone date as yyyyMMdd, then .sqlite.
 */
package com.zentetec.smoney.core.network.util

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun getUploadFileName(uploadTime: ZonedDateTime) =
    "smoney_${
        DateTimeFormatter.ofPattern("yyyyMMdd")
            .format(uploadTime)
    }.sqlite"
