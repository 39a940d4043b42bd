/*
 * Carries the vote count for one numbered vote option, parsed by Gson.
 */
package com.privovio.backend2.forumocean.service.api.vote.get

import com.google.gson.annotations.SerializedName

/**
 * Its JSON keys are lowercase.
 */
data class VoteInfo(
    /**
     * 投票選項
     */
    @SerializedName("option")
    val option: Int?,
    /**
     * 該投票選項的投票數
     */
    @SerializedName("count")
    val count: Int?,
)
