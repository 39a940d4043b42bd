/*
 * Defines access to the stored user record: a flow of changes, a synchronous snapshot with login
 * and VIP shortcuts, and suspending writes for single fields.
 */
package com.zentetec.smoney.core.data.repository.user

import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.flow.Flow

interface UserDataRepository {
    val userDataFlow: Flow<User>

    val currentUserData: User

    val isLogin: Boolean

    val isNotLogin: Boolean

    val isVip: Boolean

    suspend fun update(user: User)

    suspend fun updateVipStatus(
        isVip: Boolean,
        vipEndTime: Long,
        productId: String,
        isLifetimeVip: Boolean,
    )

    /**
     * In UserDataRepositoryImpl this writes a default User, resetting every field at once.
     */
    suspend fun logout()

    suspend fun updateAvatar(url: String)

    suspend fun updateCMoneyTokenInfo(
        accessToken: String,
        identityToken: String,
        refreshToken: String,
        expiredTime: Long,
    )

    suspend fun updateDotnetToken(dotnetToken: String)

    suspend fun updateMoneyUserId(moneyUserId: String)

    suspend fun updateUserIdToken(userIdToken: String)
}
