package com.privovio.backend2.vtwebapi.service.api.getcardinstancesns

import com.google.gson.annotations.SerializedName

/**
 * @param cardInstanceSns 有中獎且未領取的 SN 列表
 */
data class GetCardInstanceSnsResponseBody(
    @field:SerializedName("cardInstanceSns")
    val cardInstanceSns: List<Long>?
)
