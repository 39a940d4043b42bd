package com.zentetec.smoney.core.model

/**
 * The signed-in user as kept in the user preferences. Every field has a default, so User() is the
 * signed-out user. [vipEndTime] is in epoch seconds.
 */
data class User(
    val name: String = "",
    val email: String = "",
    val authToken: String = "",
    val avatar: String = "",
    val loginType: LoginType = LoginType.NONE,
    val moneyToken: String = "",
    val moneyUserId: String = "",
    val isVip: Boolean = false,
    val vipEndTime: Long = 0,
    val isLifetimeVip: Boolean = false,
    val productId: String = "",
    val cmoneyToken: String = "",
    val cmoneyIdentityToken: String = "",
    val cmoneyRefreshToken: String = "",
    val cmoneyTokenExpiredTime: Long = 0,
    val dotnetToken: String = "",
    val userIdToken: String = "",
    val isFirstLogin: Boolean = false,
)
