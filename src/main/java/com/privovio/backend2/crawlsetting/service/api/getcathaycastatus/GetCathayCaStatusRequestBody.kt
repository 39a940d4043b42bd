package com.privovio.backend2.crawlsetting.service.api.getcathaycastatus

import com.google.gson.annotations.SerializedName

/**
 * 取得國泰的使用者Ca狀態的request body
 *
 * @property userInfoKey 用戶資訊key
 */
data class GetCathayCaStatusRequestBody(
    @SerializedName("userInfoKey")
    val userInfoKey: String,
)
