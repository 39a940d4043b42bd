package com.privovio.backend2.common.service.api.logout

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

/**
 * 退出APP通知後臺
 * 回應結果
 * @param isSuccess 退出APP通知是否成功
 */
data class LogoutComplete(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
): CMoneyError()
