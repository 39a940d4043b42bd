/*
 * Shows the invite-member screen and handles its two actions: an invite request fetches an invite
 * from the view model and opens a share sheet with a message, and a dismiss request finishes the
 * activity. For the share message, the invite's expiry, given in epoch seconds, is formatted in
 * the device's time zone and appended after the intro text and the invite URL. Separately,
 * onCreate starts a coroutine that, unless the intent says to skip it, looks up the member state
 * and shows a one-button dialog naming the removed member with the latest timestamp.
 */
package com.zentetec.smoney_android.ui.sharedLedger.inviteMember

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.createShareTextIntent
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.network.SharedLedgerMemberState
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog
import com.zentetec.smoney_android.ui.sharedLedger.logInviteMemberScreenOpened
import com.zentetec.smoney_android.ui.sharedLedger.logInviteMessageSent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class InviteMemberActivity : AppCompatActivity() {
    private val viewModel: InviteMemberViewModel by viewModel()
    private val analyticsHelper: AnalyticsHelper by inject()

    companion object {
        const val EXTRA_IGNORE_CHECK = "ignoreCheck"

        // Passing true skips the removed-member lookup that onCreate would otherwise run; the
        // default false keeps it.
        fun createIntent(context: Context, ignoreCheckMemberState: Boolean = false): Intent {
            val intent = Intent(context, InviteMemberActivity::class.java)
            intent.putExtra(EXTRA_IGNORE_CHECK, ignoreCheckMemberState)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity logs the screen-open event again.
        analyticsHelper.logInviteMemberScreenOpened()

        setContent {
            SMoneyTheme {
                val scope = rememberCoroutineScope()
                val introMsg = stringResource(R.string.sharedLedger_invite_introMsg)
                val errMsg = stringResource(R.string.error_sharedLedger_invite)

                InviteMemberView(
                    onInviteRequest = remember(scope, this@InviteMemberActivity, introMsg, errMsg) {
                        {
                            scope.launch {
                                // Logged before the fetch, so the event is counted even when the
                                // invite request fails.
                                analyticsHelper.logInviteMessageSent()

                                // On failure the user only sees a toast and the coroutine ends, so
                                // no share sheet opens.
                                val inviteResp = viewModel.getSharedLedgerInvite().getOrElse {
                                    showToast(errMsg)
                                    return@launch
                                }

                                // For example, expiredTimeInSec = 0 in a UTC zone formats as
                                // 1970/01/01 00:00:00; HH gives 24-hour time.
                                val expireTimeFormatted = DateTimeFormatter
                                    .ofPattern("yyyy/MM/dd HH:mm:ss")
                                    .format(
                                        ZonedDateTime.ofInstant(
                                            Instant.ofEpochSecond(inviteResp.data.expiredTimeInSec),
                                            ZoneId.systemDefault()
                                        )
                                    )

                                // Intro and URL are joined with no separator, so any spacing
                                // between them has to come from the intro string resource.
                                val sharedMsg = buildString {
                                    append(introMsg)
                                    append(inviteResp.data.url)
                                    append("\n")
                                    append(getString(R.string.sharedLedger_invite_expireMsg, expireTimeFormatted))
                                }

                                startActivity(createShareTextIntent(sharedMsg))
                            }
                        }
                    },
                    onDismissRequest = remember(this@InviteMemberActivity) {
                        { finish() }
                    },
                )
            }
        }

        // A missing extra reads as false, so the removed-member check runs by default.
        val ignoreCheckMemberState = intent.getBooleanExtra(EXTRA_IGNORE_CHECK, false)

        lifecycleScope.launch {
            // Check if we should show the dialog about removed members
            if (ignoreCheckMemberState) {
                return@launch
            }

            // A failed lookup is treated like no data: the coroutine ends quietly and no dialog
            // appears.
            val memberState = viewModel.getSharedLedgerMemberState().getOrNull()

            if (memberState == null) {
                return@launch
            }

            // The current user is excluded, then the entry with the largest timestamp wins; for
            // example, other members at 100 and 200 give the 200 entry, and an empty list gives
            // null.
            val latestRemovedMember: SharedLedgerMemberState.Data.Info? =
                memberState
                    .data
                    .info
                    .filter { it.userId != viewModel.currentUserData.moneyUserId }
                    .maxByOrNull { it.timestamp }

            val latestRemovedMemberEmail = latestRemovedMember?.email

            // Covers both cases, no remaining member and a member without a usable email.
            if (latestRemovedMemberEmail.isNullOrBlank()) {
                return@launch
            }

            val title = getString(R.string.sharedLedger_invite_removedTitle)
            val msg = getString(R.string.sharedLedger_invite_removedMsg, latestRemovedMemberEmail)
            val confirmBtnTxt = getString(R.string.confirm)

            // Both callbacks only dismiss the dialog; the screen stays open afterwards.
            SMoneyOneOptionDialog.getInstance(
                title,
                msg,
                confirmBtnTxt,
                { dialog -> dialog.dismiss() },
                { dialog -> dialog.dismiss() }
            ).show(supportFragmentManager, "SMoneyOneOptionDialog")
        }
    }
}
