package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.hottopic

import com.google.gson.annotations.SerializedName

/**
 * 社團主題頁結果
 *
 * @property id Id
 * @property name 主題名稱
 */
data class CommunityTopicDetail(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String?,
    @SerializedName(value = "name", alternate = ["Name"])
    val name : String?
)
