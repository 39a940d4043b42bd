/*
 * Saves and restores client session details through a shared-preference data source, running each
 * read and write on the dispatcher provider's io() context. Create and update write fields into
 * the preference store. Get rebuilds a ClientInformation from what is stored, and delete hands
 * clearing to the data source. The preference object is the only shared state, so what get returns
 * depends on which writes ran before it.
 */
package com.privovio.data_user_behavior.repository

import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.data_user_behavior.datasource.UserBehaviorSharedPreference
import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.data.information.Platform
import com.privovio.domain_user_behavior.repository.ClientInformationRepository
import kotlinx.coroutines.withContext

/**
 * Defaults to DefaultDispatcherProvider; passing another DispatcherProvider changes which context
 * the preference access runs on.
 */
internal class ClientInformationRepositoryImpl(
    private val userBehaviorSharedPreference: UserBehaviorSharedPreference,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : ClientInformationRepository {
    override suspend fun createClientInformation(
        sessionId: String,
        appId: Int,
        platform: Platform,
        appVersion: String,
        osVersion: String,
        device: String
    ): Result<ClientInformation> = withContext(dispatcherProvider.io()) {
        // Only these six fields are written; uuid, associatedId and firebaseAnonymousToken keep
        // whatever the store already held and are read back into the result below.
        userBehaviorSharedPreference.sessionId = sessionId
        userBehaviorSharedPreference.appId = appId
        // The platform is stored as its code, not as the Platform value itself.
        userBehaviorSharedPreference.platform = platform.code
        userBehaviorSharedPreference.appVersion = appVersion
        userBehaviorSharedPreference.osVersion = osVersion
        userBehaviorSharedPreference.device = device
        val clientInformation = ClientInformation(
            sessionId = sessionId,
            appId = appId,
            platform = platform,
            appVersion = appVersion,
            osVersion = osVersion,
            device = device,
            uuid = userBehaviorSharedPreference.uuid,
            associatedId = userBehaviorSharedPreference.associatedId,
            firebaseAnonymousToken = userBehaviorSharedPreference.firebaseAnonymousToken
        )
        // No exception is caught in this method, so a failing preference access propagates to the
        // caller instead of becoming a failed Result.
        return@withContext Result.success(clientInformation)
    }

    override suspend fun deleteClientInformation(): Result<Unit> = withContext(dispatcherProvider.io()) {
        // What gets removed is decided by clearClientInformation; this method reports success
        // whenever that call returns normally.
        userBehaviorSharedPreference.clearClientInformation()
        return@withContext Result.success(Unit)
    }

    override suspend fun getClientInformation(): Result<ClientInformation> = withContext(dispatcherProvider.io()) {
        // Every field comes straight from the store with no checks, and the platform is rebuilt
        // from the stored string through Platform.valueOf.
        val clientInformation = ClientInformation(
            sessionId = userBehaviorSharedPreference.sessionId,
            appId = userBehaviorSharedPreference.appId,
            platform = Platform.valueOf(userBehaviorSharedPreference.platform),
            appVersion = userBehaviorSharedPreference.appVersion,
            osVersion = userBehaviorSharedPreference.osVersion,
            device = userBehaviorSharedPreference.device,
            uuid = userBehaviorSharedPreference.uuid,
            associatedId = userBehaviorSharedPreference.associatedId,
            firebaseAnonymousToken = userBehaviorSharedPreference.firebaseAnonymousToken
        )
        return@withContext Result.success(clientInformation)
    }

    override suspend fun updateClientInformation(clientInformation: ClientInformation): Result<Unit> = withContext(dispatcherProvider.io()) {
        userBehaviorSharedPreference.sessionId = clientInformation.sessionId
        userBehaviorSharedPreference.appId = clientInformation.appId
        userBehaviorSharedPreference.platform = clientInformation.platform.code
        userBehaviorSharedPreference.appVersion = clientInformation.appVersion
        userBehaviorSharedPreference.osVersion = clientInformation.osVersion
        userBehaviorSharedPreference.device = clientInformation.device
        // Unlike createClientInformation, update also overwrites uuid, associatedId and
        // firebaseAnonymousToken with the values carried in the argument.
        userBehaviorSharedPreference.uuid = clientInformation.uuid
        userBehaviorSharedPreference.associatedId = clientInformation.associatedId
        userBehaviorSharedPreference.firebaseAnonymousToken = clientInformation.firebaseAnonymousToken
        return@withContext Result.success(Unit)
    }
}
