/*
 * Builds the migration that copies a legacy user profile into the UserPreferences proto; the
 * profile is stored as Gson JSON under "key_user_profile" in the "DATA" shared preferences.
 * DataStore runs it before the first read. The block sets hasDoneSharedPreferencesDataMigration,
 * and shouldRunMigration checks that flag, so later reads skip the migration.
 */
package com.zentetec.smoney.core.datastore

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import com.google.gson.Gson
import com.zentetec.smoney.core.model.LoginType
import com.zentetec.smoney.core.model.User

/**
 * Moves the user profile kept as JSON in the "DATA" shared preferences into the proto datastore, once.
 */
internal fun Context.sharedPreferencesUserDataMigration(): SharedPreferencesMigration<UserPreferences> =
    SharedPreferencesMigration(
        context = this,
        sharedPreferencesName = "DATA",
        keysToMigrate = setOf("key_user_profile"),
        shouldRunMigration = { !it.hasDoneSharedPreferencesDataMigration },
    ) { sharedPreferences: SharedPreferencesView, currentData: UserPreferences ->

        val gson = Gson()
        val userJson = sharedPreferences.getString("key_user_profile", null) ?: ""
        // JSON that cannot be parsed falls back to a default User instead of failing the datastore
        // read.
        val oldUserProfile: User = runCatching {
            gson.fromJson(userJson, User::class.java)
        }.getOrElse { User() }

        // Starting from currentData means fields the legacy profile lacks, such as productId or
        // isLifetimeVip, keep their current values.
        currentData.toBuilder()
            .setName(oldUserProfile.name)
            .setEmail(oldUserProfile.email)
            .setAuthToken(oldUserProfile.authToken)
            .setAvatar(oldUserProfile.avatar)
            .setLoginType(
                runCatching {
                    // Maps the legacy enum case by case; for example, GOOGLE becomes
                    // UserLoginTypeProto.GOOGLE, and any exception during mapping yields NONE.
                    when (oldUserProfile.loginType) {
                        LoginType.NONE -> UserLoginTypeProto.NONE
                        LoginType.FACEBOOK -> UserLoginTypeProto.FACEBOOK
                        LoginType.GOOGLE -> UserLoginTypeProto.GOOGLE
                    }
                }.getOrDefault(UserLoginTypeProto.NONE)
            )
            .setMoneyToken(oldUserProfile.moneyToken)
            .setMoneyUserId(oldUserProfile.moneyUserId)
            .setIsVip(oldUserProfile.isVip)
            .setVipExpiryTimeInSec(oldUserProfile.vipEndTime)
            .setCmoneyToken(oldUserProfile.cmoneyToken)
            .setCmoneyIdentityToken(oldUserProfile.cmoneyIdentityToken)
            .setCmoneyRefreshToken(oldUserProfile.cmoneyRefreshToken)
            .setCmoneyTokenExpiredTime(oldUserProfile.cmoneyTokenExpiredTime)
            .setHasDoneSharedPreferencesDataMigration(true)
            .build()
    }
