/*
 * Holds a user's profile and provider login, plus a money token and user id that setMoneyData
 * fills in later from a server JSON reply. The display name and login prompt depend on whether
 * that token is set.
 */
package com.zentetec.smoney_android.model

import android.app.Application
import android.util.Log
import com.google.gson.JsonObject
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.config.Constants

class User(val name: String, val email: String,
           val authToken: String, val authID: String,
           val avatar: String,
           val loginType: LoginType) {

    private var moneyToken: String? = null
    private var userId: String? = null

    companion object {
        val TAG = this::class.java.simpleName
        fun empty(): User = User("", "", "",
            "", "", LoginType.NONE)
    }

    val formatEmail: String
        get() = if(email.isNullOrEmpty()) "未登入" else email

    /**
     * Only FACEBOOK and GOOGLE map to an app id; NONE, as used by User.empty(), throws.
     */
    fun getAppId(application: Application): String = when(loginType) {
        LoginType.FACEBOOK -> application.getString(R.string.facebook_app_id)
        LoginType.GOOGLE -> application.getString(R.string.server_client_id)
        else -> throw IllegalArgumentException("Not determined yet..")
    }

    val formattedName: String
        get() = if(hasMoneyToken()) "哈囉,\n$name" else "請點擊登入"

    val moneyTokenOrNull: String?
        get() = moneyToken

    fun hasMoneyToken() = !moneyToken.isNullOrEmpty()

    val userIdOrNull: String?
        get() = userId

    fun setMoneyData(jsonObject: JsonObject) {
        moneyToken = jsonObject.get("id").asString
        // Unlike moneyToken, this uses the JSON element's toString, so a string value keeps its
        // quotes.
        userId = jsonObject.get("userId").toString()

        if (Constants.DEBUG) {
            Log.e(TAG, "Set New User: UserId: $userId")
        }
    }

}
