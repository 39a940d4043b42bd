package com.privovio.backend2.common.service.api.updateisneedpushcomplete

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

/**
 * 會員同意接收/拒絕通知
 * @param isSuccess 會員同意接收/拒絕通知 是否成功
 */
data class UpdateIsNeedPushComplete(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?
): CMoneyError()
