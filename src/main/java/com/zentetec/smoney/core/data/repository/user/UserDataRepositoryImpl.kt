/*
 * Exposes user data stored by SMoneyPreferencesDataSource. Reads go through one shared flow that
 * collects the preference flow eagerly on a main-dispatcher scope and replays the latest User, so
 * currentUserData and its login and VIP shortcuts are synchronous snapshots. Writes are forwarded
 * as suspending calls to the data source. A snapshot read right after a write may still show the
 * previous value until the shared collector receives the new emission.
 */
package com.zentetec.smoney.core.data.repository.user

import com.zentetec.smoney.core.datastore.SMoneyPreferencesDataSource
import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import org.koin.core.annotation.Single

@Single
class UserDataRepositoryImpl(
    private val preferencesDataSource: SMoneyPreferencesDataSource,
    mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob()),
) : UserDataRepository {
    /**
     * Started eagerly with replay 1, so collection begins at construction, and late subscribers
     * and replayCache get the latest User without reading storage again.
     */
    private val sharedUserDataFlow: SharedFlow<User> =
        preferencesDataSource
            .userData
            .shareIn(
                scope = mainScope,
                started = SharingStarted.Eagerly,
                replay = 1,
            )

    override val userDataFlow: Flow<User> = sharedUserDataFlow

    /**
     * Before the first emission arrives the replay cache is empty, so a freshly built User() with
     * its default values is returned instead.
     */
    override val currentUserData: User
        get() = sharedUserDataFlow.replayCache.firstOrNull() ?: User()

    /**
     * Login is decided only by a non-blank moneyToken, and isNotLogin is its exact negation.
     */
    override val isLogin: Boolean
        get() = currentUserData.moneyToken.isNotBlank()

    override val isNotLogin: Boolean
        get() = currentUserData.moneyToken.isBlank()

    override val isVip: Boolean
        get() = currentUserData.isVip

    override suspend fun update(user: User) = preferencesDataSource.setUserData(user)

    override suspend fun updateVipStatus(
        isVip: Boolean,
        vipEndTime: Long,
        productId: String,
        isLifetimeVip: Boolean,
    ) = preferencesDataSource.setVipInfo(
        isVip = isVip,
        vipExpiryTimeInSec = vipEndTime,
        productId = productId,
        isLifetime = isLifetimeVip,
    )

    override suspend fun logout() = preferencesDataSource.setUserData(User())

    override suspend fun updateAvatar(url: String) = preferencesDataSource.setAvatar(url)

    override suspend fun updateCMoneyTokenInfo(
        accessToken: String,
        identityToken: String,
        refreshToken: String,
        expiredTime: Long,
    ) = preferencesDataSource.setCMoneyTokenInfo(
        accessToken = accessToken,
        identityToken = identityToken,
        refreshToken = refreshToken,
        expiredTime = expiredTime,
    )

    override suspend fun updateDotnetToken(dotnetToken: String) =
        preferencesDataSource.setDotnetToken(dotnetToken)

    override suspend fun updateMoneyUserId(moneyUserId: String) =
        preferencesDataSource.setMoneyUserId(moneyUserId)

    override suspend fun updateUserIdToken(userIdToken: String) =
        preferencesDataSource.setUserIdToken(userIdToken)
}
