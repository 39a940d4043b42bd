/*
 * Serializes an ApiLog to a JSON string by copying its top-level fields and the parts of its
 * optional request, response and error into an ApiLogEntityContent.
 */
package com.privovio.data_logdatarecorder.extension

import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntityContent
import com.privovio.domain_logdatarecorder.data.api.log.ApiLog
import com.google.gson.Gson

fun ApiLog.asApiLogEntityContent(gson: Gson): String {
    // Arguments are positional, so their order must match ApiLogEntityContent's parameters; a null
    // request, response or error gives null fields.
    return gson.toJson(
        ApiLogEntityContent(
            this.domain,
            this.path,
            this.userId,
            this.apiLogRequest?.time,
            this.apiLogRequest?.headers,
            this.apiLogRequest?.body,
            this.apiLogRequest?.query,
            this.apiLogRequest?.action,
            this.apiLogResponse?.time,
            this.apiLogResponse?.statusCode,
            this.apiLogError?.time,
            this.apiLogError?.errorMsg,
            this.apiLogError?.errorCode,
            this.apiLogError?.statusCode,
            this.apiLogError?.errorPoint
        )
    )
}
