/*
 * Gson reads the JSON key hasTrialAuth into a nullable Boolean; null covers an absent or null
 * value.
 */
package com.privovio.backend2.trial.service.api.setquotause

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.google.gson.annotations.SerializedName

data class SetQuotaUseResponseBody(
    @SerializedName(value = "hasTrialAuth")
    val hasTrialAuth: Boolean?
) : CMoneyError()
