/*
 * Sends a shared-ledger report link either to the shared ledger report or to the invite screen. It
 * first checks the user's token and fetches the ledger members. With more than one member, it maps
 * the link's category and interval codes to a segment name and a RangeType and opens
 * SharedLedgerReportActivity with the member lists. With fewer members it opens
 * InviteMemberActivity, and a failed fetch starts nothing. RangeType here comes from the shared
 * ledger report package, not from the personal report feature.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import com.zentetec.smoney_android.ui.sharedLedger.inviteMember.InviteMemberActivity
import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportActivity
import org.koin.core.annotation.Single

@Single
class SharebookReportNavigator(
    appContext: Context,
    router: IntentRouter,
    private val apiRepository: ApiRepository,
    private val userDataRepository: UserDataRepository
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType !is AppLinkType.SharebookReport) return

        val userData = userDataRepository.currentUserData
        val token = userData.moneyToken
        // A missing or blank token cannot fetch members, so the user goes to login with source
        // "shared".
        val intent = when { token.isNullOrBlank() ->
                router.createLoginIntent(source = "shared")

            else -> {
                // This suspends until the member request returns a Result, and only its success
                // branch yields an intent.
                val result = apiRepository.getSharedLedgerMembers(token)
                when {
                    result.isSuccess -> result.getOrThrow().let { response ->
                        when {
                            // The segment and range are worked out only in this branch, because
                            // the invite screen takes no report parameters.
                            response.data.size > 1 -> {
                                // Unknown category codes fall back to "expense", so code 7 opens
                                // the expense segment.
                                val categoryType = when (linkType.categoryType) {
                                    0 -> "expense"
                                    1 -> "income"
                                    2 -> "balance"
                                    else -> "expense"
                                }
                                
                                // Balance has no six-month range, so interval 1 gives Year for
                                // balance but SixMonth for the other segments, and interval 2 on
                                // balance falls back to Month.
                                val rangeType = if (categoryType == "balance") {
                                    when (linkType.searchInterval) {
                                        0 -> RangeType.Month
                                        1 -> RangeType.Year
                                        else -> RangeType.Month
                                    }
                                } else {
                                    when (linkType.searchInterval) {
                                        0 -> RangeType.Month
                                        1 -> RangeType.SixMonth
                                        2 -> RangeType.Year
                                        else -> RangeType.Month
                                    }
                                }
                                
                                // The three member lists are mapped from the same response in the
                                // same order, so position i in each list refers to the same
                                // member.
                                SharedLedgerReportActivity.createIntent(
                                    context = appContext,
                                    avatars = ArrayList(response.data.map { it.avatar }),
                                    emails = ArrayList(response.data.map { it.email }),
                                    userIds = ArrayList(response.data.map { it.userId }),
                                    segment = categoryType,
                                    dateRange = rangeType
                                )
                            }

                            else -> InviteMemberActivity.createIntent(appContext)
                        }
                    }

                    else -> null
                }
            }
        }
        // A non-null intent is started with FLAG_ACTIVITY_NEW_TASK, which is required when the
        // context is not an Activity.
        intent?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(it)
        }
    }
}
