/*
 * Gson reads the JSON key quota into this CMoneyError subtype; an absent key leaves null.
 */
package com.privovio.backend2.trial.service.api.gettrialquota

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

data class GetTrialQuotaResponseBody(
    @SerializedName(value = "quota")
    val quota: Int?
) : CMoneyError()
