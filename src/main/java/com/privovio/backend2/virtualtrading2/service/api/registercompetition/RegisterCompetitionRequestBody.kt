/*
 * Registration request body; Gson writes the PascalCase keys GroupId and ContactInfos from
 * camelCase properties.
 */
package com.privovio.backend2.virtualtrading2.service.api.registercompetition

import com.privovio.backend2.virtualtrading2.service.api.data.competition.ContactInformation
import com.google.gson.annotations.SerializedName

data class RegisterCompetitionRequestBody(
    @SerializedName("GroupId")
    val groupId: Long,
    @SerializedName("ContactInfos")
    val contactInformation: List<ContactInformation>
)
