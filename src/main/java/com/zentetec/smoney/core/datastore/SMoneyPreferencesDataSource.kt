/*
 * Bridges a DataStore holding a UserPreferences proto and the app's User model. Reads go through
 * userData, which turns every stored snapshot into a User and translates the proto login-type enum
 * into LoginType. Each setter runs one updateData transaction that copies the current proto and
 * overwrites only the fields it names, so every other field keeps its stored value. Because
 * userData reads the same store, collectors of userData receive a new User after each committed
 * write.
 */
package com.zentetec.smoney.core.datastore

import androidx.datastore.core.DataStore
import com.zentetec.smoney.core.model.LoginType
import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * DataSource used to read and write [User]s data stored with DataStore.
 */
class SMoneyPreferencesDataSource(private val userPreferences: DataStore<UserPreferences>) {

    /**
     * Each collector first gets the current stored snapshot, then a new User after every committed
     * update. The stored vipExpiryTimeInSec is passed through unchanged as User.vipEndTime.
     */
    val userData: Flow<User> = userPreferences.data.map { userPreferences ->
        User(
            name = userPreferences.name,
            email = userPreferences.email,
            authToken = userPreferences.authToken,
            avatar = userPreferences.avatar,
            // Missing and unrecognized login types fall back to NONE
            loginType = when (userPreferences.loginType) {
                null -> LoginType.NONE
                UserLoginTypeProto.NONE -> LoginType.NONE
                UserLoginTypeProto.FACEBOOK -> LoginType.FACEBOOK
                UserLoginTypeProto.GOOGLE -> LoginType.GOOGLE
                UserLoginTypeProto.UNRECOGNIZED -> LoginType.NONE
            },
            moneyToken = userPreferences.moneyToken,
            moneyUserId = userPreferences.moneyUserId,
            isVip = userPreferences.isVip,
            vipEndTime = userPreferences.vipExpiryTimeInSec,
            isLifetimeVip = userPreferences.isLifetimeVip,
            productId = userPreferences.productId,
            cmoneyToken = userPreferences.cmoneyToken,
            cmoneyIdentityToken = userPreferences.cmoneyIdentityToken,
            cmoneyRefreshToken = userPreferences.cmoneyRefreshToken,
            cmoneyTokenExpiredTime = userPreferences.cmoneyTokenExpiredTime,
            dotnetToken = userPreferences.dotnetToken,
            userIdToken = userPreferences.userIdToken,
            isFirstLogin = userPreferences.isFirstLogin,
        )
    }

    suspend fun setMoneyUserId(moneyUserId: String) {
        // DataStore runs updateData calls one at a time, each on the latest committed proto, so
        // concurrent setters do not overwrite each other's fields.
        userPreferences.updateData { userPreferences ->
            userPreferences.copy { this.moneyUserId = moneyUserId }
        }
    }

    suspend fun setVipInfo(
        isVip: Boolean,
        vipExpiryTimeInSec: Long,
        productId: String,
        isLifetime: Boolean
    ) {
        // All four VIP fields are written in one transaction, so a collector never sees a mix such
        // as isVip true with the previous expiry. The isLifetime argument is stored as
        // isLifetimeVip.
        userPreferences.updateData { userPreferences ->
            userPreferences.copy {
                this.isVip = isVip
                this.vipExpiryTimeInSec = vipExpiryTimeInSec
                this.productId = productId
                this.isLifetimeVip = isLifetime
            }
        }
    }

    suspend fun setDotnetToken(dotnetToken: String) {
        userPreferences.updateData { userPreferences ->
            userPreferences.copy {
                this.dotnetToken = dotnetToken
            }
        }
    }

    suspend fun setCMoneyTokenInfo(
        accessToken: String,
        identityToken: String,
        refreshToken: String,
        expiredTime: Long
    ) {
        // The arguments are stored under different names: accessToken becomes cmoneyToken and
        // expiredTime becomes cmoneyTokenExpiredTime.
        userPreferences.updateData { userPreferences ->
            userPreferences.copy {
                this.cmoneyToken = accessToken
                this.cmoneyIdentityToken = identityToken
                this.cmoneyRefreshToken = refreshToken
                this.cmoneyTokenExpiredTime = expiredTime
            }
        }
    }

    suspend fun setUserIdToken(userIdToken: String) {
        userPreferences.updateData { userPreferences ->
            userPreferences.copy {
                this.userIdToken = userIdToken
            }
        }
    }

    suspend fun setUserData(userData: User) {
        // Only the fields assigned below are replaced. isLifetimeVip, productId and dotnetToken
        // keep the values already in the store, because copy starts from the current proto.
        userPreferences.updateData { userPreferences ->
            userPreferences.copy {
                this.name = userData.name
                this.email = userData.email
                this.authToken = userData.authToken
                this.avatar = userData.avatar
                // This when has no else branch, so any new LoginType value must get a mapping here
                // before the code compiles. Reads, by contrast, turn unknown proto values into
                // NONE.
                this.loginType = when (userData.loginType) {
                    LoginType.NONE -> UserLoginTypeProto.NONE
                    LoginType.FACEBOOK -> UserLoginTypeProto.FACEBOOK
                    LoginType.GOOGLE -> UserLoginTypeProto.GOOGLE
                }
                this.moneyToken = userData.moneyToken
                this.moneyUserId = userData.moneyUserId
                this.isVip = userData.isVip
                this.vipExpiryTimeInSec = userData.vipEndTime
                this.cmoneyToken = userData.cmoneyToken
                this.cmoneyIdentityToken = userData.cmoneyIdentityToken
                this.cmoneyRefreshToken = userData.cmoneyRefreshToken
                this.cmoneyTokenExpiredTime = userData.cmoneyTokenExpiredTime
                this.userIdToken = userData.userIdToken
                this.isFirstLogin = userData.isFirstLogin
            }
        }
    }

    suspend fun setAvatar(avatar: String) {
        // Changes only the avatar and leaves the rest of the profile as stored.
        userPreferences.updateData { up ->
            up.copy {
               this.avatar = avatar
            }
        }
    }
}
