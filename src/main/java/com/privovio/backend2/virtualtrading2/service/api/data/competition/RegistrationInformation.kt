/*
 * Holds one member's competition registration as Gson reads it from JSON, and every field is
 * nullable, so a missing key leaves null.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

/**
 * registrationStatus keeps the raw code, and the caller must handle null before passing it to
 * RegistrationStatus.valueOf.
 */
data class RegistrationInformation(
    /**
     * 聯絡資訊
     */
    @SerializedName("contactInfos")
    val contactInfo: List<ContactInformation>?,

    /**
     * 註記創建時間
     */
    @SerializedName("createTime")
    val createTime: Long?,

    /**
     * 報名者會員編號
     */
    @SerializedName("memberId")
    val memberId: Long?,

    /**
     * 報名狀態
     *  0: 審查中
     *  1: 未通過
     *  2: 已通過
     */
    @SerializedName("registrationStatus")
    val registrationStatus: Int?,

    /**
     * 狀態最後異動時間
     */
    @SerializedName("statusChangeTime")
    val statusChangeTime: Long?,
)
