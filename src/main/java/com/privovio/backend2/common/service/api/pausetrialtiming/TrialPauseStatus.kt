package com.privovio.backend2.common.service.api.pausetrialtiming

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

/**
 * 通知試用暫停結果
 * @param isSuccess 通知試用暫停是否成功
 */
data class TrialPauseStatus(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean
): CMoneyError()
