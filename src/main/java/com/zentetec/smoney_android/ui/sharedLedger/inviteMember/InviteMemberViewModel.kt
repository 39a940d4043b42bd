/*
 * Exposes the current user from UserDataRepository and wraps two ApiRepository calls, each keyed
 * by that user's moneyToken. Both are suspend functions, so callers must run them from a
 * coroutine, and each returns a Result the caller must unwrap.
 */
package com.zentetec.smoney_android.ui.sharedLedger.inviteMember

import androidx.lifecycle.ViewModel

import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.network.SharedLedgerInvite
import com.zentetec.smoney.core.model.network.SharedLedgerMemberState

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class InviteMemberViewModel(
    private val apiRepository: ApiRepository,
    private val userDataRepository: UserDataRepository,
) :
    ViewModel() {
    /**
     * A getter, not a stored value, so each access reads the repository again and picks up any
     * change of user.
     */
    val currentUserData: User get() = userDataRepository.currentUserData

    suspend fun getSharedLedgerInvite(): Result<SharedLedgerInvite> =
        apiRepository.inviteSharedLedgerMember(currentUserData.moneyToken)

    /**
     * The state argument is fixed to "be_canceled", so callers cannot ask for any other state.
     */
    suspend fun getSharedLedgerMemberState(): Result<SharedLedgerMemberState> =
        apiRepository.getSharedLedgerMemberState(
            currentUserData.moneyToken,
            "be_canceled"
        )
}
