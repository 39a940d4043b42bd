package com.privovio.backend2.vtwebapi.service.api.getattendgroup

import com.google.gson.annotations.SerializedName

/**
 * 參賽資格之限制條件
 */
data class PositionLimit(
    /**
     * 是否啟用
     */
    @field:SerializedName("isActive")
    val isActive: Boolean?,

    /**
     * 參賽資格類別
     */
    @field:SerializedName("positionLimitType")
    val positionLimitType: Int?,

    /**
     * 啟用時間
     */
    @field:SerializedName("startUpTime")
    val startUpTime: Int?,

    /**
     * 限制值
     */
    @field:SerializedName("value")
    val value: String?
)
