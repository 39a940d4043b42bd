package com.privovio.backend2.common.service.api.getmemberprofile

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

data class MemberProfile(
    @SerializedName("ChannelId")
    val channelId: Long?
) : CMoneyError()
