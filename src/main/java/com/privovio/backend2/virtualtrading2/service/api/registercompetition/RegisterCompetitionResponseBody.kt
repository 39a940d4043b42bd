/*
 * Registration response body that echoes the request's GroupId and ContactInfos alongside the
 * other fields the response returns. Every property is nullable, so JSON keys that are absent
 * deserialize as null.
 */
package com.privovio.backend2.virtualtrading2.service.api.registercompetition

import com.privovio.backend2.virtualtrading2.service.api.data.competition.ContactInformation
import com.google.gson.annotations.SerializedName

data class RegisterCompetitionResponseBody(
    @SerializedName("ContactInfos")
    val contactInformation: List<ContactInformation>?,
    @SerializedName("CreateTime")
    val createTime: Long?,
    @SerializedName("GroupId")
    val groupId: Long?,
    @SerializedName("MemberId")
    val memberId: Long?,
    @SerializedName("RegistrationSn")
    val registrationSn: Long?,
    @SerializedName("RegistrationStatus")
    val registrationStatus: Int?,
    @SerializedName("StatusChangeTime")
    val statusChangeTime: Long?
)
