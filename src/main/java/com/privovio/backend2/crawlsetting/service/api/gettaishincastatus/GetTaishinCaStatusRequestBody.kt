package com.privovio.backend2.crawlsetting.service.api.gettaishincastatus

import com.google.gson.annotations.SerializedName

/**
 * 取得CaStatus的request body
 *
 * @property userInfoKey 用戶資訊key
 */
data class GetTaishinCaStatusRequestBody(
    @SerializedName("userInfoKey")
    val userInfoKey: String,
)
