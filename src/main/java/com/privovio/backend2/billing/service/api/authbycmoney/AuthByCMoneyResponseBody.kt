/*
 * Gson maps either capitalisation of the renewal flag into isAuth, which is null when the key is
 * absent.
 */
package com.privovio.backend2.billing.service.api.authbycmoney

import com.google.gson.annotations.SerializedName

data class AuthByCMoneyResponseBody(
    @SerializedName(value = "autorenewalingByCmoney", alternate = ["AutorenewalingByCmoney"])
    val isAuth: Boolean?
)
