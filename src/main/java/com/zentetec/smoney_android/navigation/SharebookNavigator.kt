/*
 * Sends a shared-ledger link to a screen chosen by the current user's ledger membership. It reads
 * the user's token and fetches the shared ledger members through ApiRepository. When there is more
 * than one member, it opens the shared ledger main screen with those members. Otherwise it opens
 * the member invitation screen. If the fetch fails, nothing is started, and other link types are
 * ignored.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import com.zentetec.smoney_android.ui.sharedLedger.inviteMember.InviteMemberActivity
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainActivity
import org.koin.core.annotation.Single

@Single
class SharebookNavigator(
    appContext: Context,
    router: IntentRouter,
    private val apiRepository: ApiRepository,
    private val userDataRepository: UserDataRepository
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType !is AppLinkType.Sharebook) return

        val userData = this.userDataRepository.currentUserData
        val token = userData.moneyToken
        // With no token or a blank one, the member list cannot be fetched, so the user is sent to
        // login, tagged with source "shared".
        val intent = when { token.isNullOrBlank() ->
                this.router.createLoginIntent(source = "shared")

            else -> {
                // This suspends until the member request completes, and the outcome arrives as a
                // Result rather than as a thrown error.
                val result = this.apiRepository.getSharedLedgerMembers(token)
                when {
                    result.isSuccess -> result.getOrThrow().let { response ->
                        when {
                            // One member or an empty list opens the invite screen instead. The
                            // avatar, email and id lists are all mapped from the same response in
                            // the same order, so index i in each list describes the same member.
                            response.data.size > 1 -> SharedLedgerMainActivity.createIntent(
                                this.appContext,
                                ArrayList(response.data.map { it.avatar }),
                                ArrayList(response.data.map { it.email }),
                                ArrayList(response.data.map { it.userId }),
                                false,
                                null
                            )

                            else -> InviteMemberActivity.createIntent(this.appContext)
                        }
                    }

                    else -> null
                }
            }
        }
        // Only a non-null intent is started, with FLAG_ACTIVITY_NEW_TASK because appContext need
        // not be an Activity.
        intent?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.appContext.startActivity(it)
        }
    }
}
