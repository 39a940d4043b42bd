/*
 * Describes the JSON body of an upload history reply for Gson to parse: a status code, a message,
 * and a data object holding a user id and a list of upload entries. Each @SerializedName gives the
 * JSON key, so Kotlin names such as code and details can differ from the keys statusCode and
 * uploadHistory. The asExternalModel extension turns this into the core UploadHistory model.
 */
package com.zentetec.smoney.core.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UploadHistoryResponse(
    @SerializedName("statusCode")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data,
) {
    @Keep
    data class Data(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("uploadHistory")
        val details: List<Detail>
    ) {
        /**
         * One history record; most keys are nullable or have defaults, but bkCount, scCount and
         * rieCount have neither.
         */
        @Keep
        data class Detail(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("user_id")
            val userId: Int? = null,
            @SerializedName("os")
            val os: String? = null,
            @SerializedName("file_path")
            val filePath: String? = null,
            @SerializedName("filesize")
            val fileSize: Int? = null,
            @SerializedName("bk_count")
            val bkCount: Int,
            @SerializedName("pc_count")
            val pcCount: Int? = null,
            @SerializedName("sc_count")
            val scCount: Int,
            @SerializedName("rie_count")
            val rieCount: Int,
            @SerializedName("bk_first_time")
            val bkFirstTimeInSecs: Long = 0,
            @SerializedName("bk_last_time")
            val bkLastTimeInSecs: Long = 0,
            @SerializedName("lang_id")
            val language: Int = 0,
            @SerializedName("hash")
            val hash: String = "",
            @SerializedName("created_at")
            val createdAt: Long? = null,
            @SerializedName("remote_ip")
            val remoteIp: String? = null
        )
    }
}
