/*
 * Holds the body of the login-reward activity info response, which Gson builds from JSON through
 * the SerializedName keys. Every field is nullable because a key missing from the JSON leaves its
 * field null. The JSON key "prizes" fills prizeList, and each PrizeInfo describes the prize for
 * one claim day.
 */
package com.privovio.backend2.activity.service.api.memberloginreward.getactivityinfo

import com.google.gson.annotations.SerializedName

/**
 * 領取資訊 API Response
 */
data class GetMemberLoginRewardActivityInfoResponseBody(
    @SerializedName("activityInfo")
    val activityInfo: ActivityInfo?,
    @SerializedName("prizes")
    val prizeList: List<PrizeInfo>?
) {
    /**
     * The keys of the extraInfo map are not fixed by this class.
     */
    data class ActivityInfo(
        /**
         * 活動明細 ID
         */
        @SerializedName("id")
        val id: Int?,

        /**
         * 活動名稱
         */
        @SerializedName("name")
        val name: String?,

        /**
         * 登入活動起始時間 (時間戳)
         */
        @SerializedName("startDate")
        val startDate: Long?,

        /**
         * 登入活動結束時間 (時間戳)
         */
        @SerializedName("endDate")
        val endDate: Long?,

        /**
         * 附加訊息
         */
        @SerializedName("extraInfo")
        val extraInfo: Map<String, String>?
    )

    /**
     * memberAuthLevel uses the same 0 and 1 codes as MemberLoginRewardPrizeAuthType, so
     * MemberLoginRewardPrizeAuthType.valueOf turns it into FREE or VIP and turns any other value
     * into null.
     */
    data class PrizeInfo(
        /**
         * 活動序號
         */
        @SerializedName("recordSn")
        val recordSn: Long?,

        /**
         * 活動獎勵 ID
         */
        @SerializedName("id")
        val id: Int?,

        /**
         * 本次領取是第幾天
         */
        @SerializedName("day")
        val day: Int?,

        /**
         * 本次領取獎品名稱
         */
        @SerializedName("name")
        val name: String?,

        /**
         * 本次領取獎品圖片
         */
        @SerializedName("icon")
        val icon: String?,

        /**
         * 會員身份 0:淨值 1:VIP
         */
        @SerializedName("memberAuthLevel")
        val memberAuthLevel: Int?
    )
}
