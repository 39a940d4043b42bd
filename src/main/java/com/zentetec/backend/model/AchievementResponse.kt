/*
 * Gson model for the achievement response, holding a nullable bonus list under the wire key
 * "bouns", a nullable Diamond block and a status code. The Kotlin names differ from the JSON keys,
 * so the SerializedName values must match the server exactly. @Keep stops shrinking from renaming
 * the fields that Gson reads by reflection.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 成就全集
 */
@Keep
data class AchievementResponse(
    @SerializedName("bouns") val bonusList: List<Bonus>?,
    @SerializedName("Diamond") val diamond: Diamond?,
    @SerializedName("statusCode") val statusCode: Int
) {
    /**
     * One bonus entry. Every field is non-null in Kotlin, yet Gson bypasses that and can leave a
     * field null when its key is absent.
     */
    @Keep
    data class Bonus(
        @SerializedName("agent") val agent: String,
        @SerializedName("app_path") val appPath: String,
        @SerializedName("command") val command: String,
        @SerializedName("commit") val commit: String,
        @SerializedName("end_at") val endAt: Long,
        @SerializedName("hot_sort") val hotSort: Int,
        @SerializedName("id") val id: String,
        @SerializedName("img_dark") val imgDark: String,
        @SerializedName("img_json") val imgJson: String,
        @SerializedName("img_light") val imgLight: String,
        @SerializedName("os") val os: String,
        @SerializedName("period_type") val periodType: String,
        @SerializedName("person_use_times") val personUseTimes: Int,
        @SerializedName("point") val point: Int,
        @SerializedName("start_at") val startAt: Long,
        @SerializedName("status") val status: Int,
        @SerializedName("title") val title: String,
        @SerializedName("unit") val unit: String,
        @SerializedName("used_times") val usedTimes: Int
    )

    /**
     * Nested block with its own status code; its bonus items are typed Any, so Gson fills them
     * with generic maps, lists and primitives.
     */
    @Keep
    data class Diamond(
        @SerializedName("bouns") val bonus: List<Any>,
        @SerializedName("statusCode") val statusCode: Int
    )
}
