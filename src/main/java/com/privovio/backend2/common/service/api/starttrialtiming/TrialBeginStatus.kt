package com.privovio.backend2.common.service.api.starttrialtiming

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

/**
 * 詢問會員是否可以開始試用
 * @param canTrial 會員是否可以試用進入付費閘卡(可上架商品)
 * @param trialRemainingSeconds 剩餘的試用秒數
 */
data class TrialBeginStatus(
    @SerializedName("CanTrial")
    val canTrial: Boolean?,
    @SerializedName("TrialRemainingSeconds")
    val trialRemainingSeconds: Int?
): CMoneyError()
