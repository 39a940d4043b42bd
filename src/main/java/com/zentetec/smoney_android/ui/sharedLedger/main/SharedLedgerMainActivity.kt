/*
 * Hosts the shared ledger home screen as a Compose view and routes its navigation. The member
 * lists from the intent are handed to the view model once, in onCreate. Two view model flows drive
 * side effects: an accepted-member email shows a welcome dialog, and a member count of one or less
 * sends the user to the invite screen and closes this activity. Report screens are opened through
 * a result launcher, and an invite result from the report screen also leads to the invite screen.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog
import com.zentetec.smoney_android.ui.sharedLedger.logSharedLedgerHomeScreenOpened
import com.zentetec.smoney_android.ui.sharedLedger.logSuccessInvited
import com.zentetec.smoney_android.ui.sharedLedger.inviteMember.InviteMemberActivity
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportActivity
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Also acts as the SharedLedgerMainViewAction passed to the Compose view, so the view's navigation
 * and dismiss callbacks land in the overrides below.
 */
class SharedLedgerMainActivity : AppCompatActivity(), SharedLedgerMainViewAction {
    companion object {
        const val EXTRA_AVATARS = "avatars"
        const val EXTRA_EMAILS = "emails"
        const val EXTRA_USER_IDS = "userIds"
        const val EXTRA_IS_FROM_DYNAMIC_LINK = "isFromDynamicLink"
        const val EXTRA_INVITER_EMAIL = "inviterEmail"
        /**
         * Checked against the report screen's result code; 1000 does not clash with the platform's
         * RESULT_OK (-1) or RESULT_CANCELED (0).
         */
        const val RESULT_CODE_INVITE = 1000

        fun createIntent(
            context: Context,
            avatars: ArrayList<String>,
            emails: ArrayList<String>,
            userIds: ArrayList<String>,
            isAcceptedFromDynamicLink: Boolean = false,
            inviterEmail: String? = null,
        ): Intent = Intent(
            context,
            SharedLedgerMainActivity::class.java
        ).also {
            it.putStringArrayListExtra(EXTRA_AVATARS, avatars)
            it.putStringArrayListExtra(EXTRA_EMAILS, emails)
            it.putStringArrayListExtra(EXTRA_USER_IDS, userIds)
            it.putExtra(EXTRA_IS_FROM_DYNAMIC_LINK, isAcceptedFromDynamicLink)
            // A null or blank inviter email is not stored, so onCreate falls back to "???" when it
            // builds the dialog text.
            if (!inviterEmail.isNullOrBlank()) {
                it.putExtra(EXTRA_INVITER_EMAIL, inviterEmail)
            }
        }
    }

    /**
     * Both are resolved lazily through Koin on first access, which happens in onCreate.
     */
    private val viewModel: SharedLedgerMainViewModel by inject()
    private val analyticsHelper: AnalyticsHelper by inject()

    // The report screen returns RESULT_CODE_INVITE when members should be invited
    private val reportLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_CODE_INVITE) {
                // Any other result code, including a plain back press, leaves the user on this
                // screen.
                startActivity(
                    InviteMemberActivity.createIntent(
                        this,
                        true,
                    ),
                )
                // Finishing keeps the home screen out of the back stack behind the invite screen.
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsHelper.logSharedLedgerHomeScreenOpened()
        setContent {
            SMoneyTheme {
                SharedLedgerMainView(
                    viewModel = viewModel,
                    action = this@SharedLedgerMainActivity,
                )
            }
        }

        // A missing extra becomes an empty list, so LoadMembers always receives three non-null
        // lists.
        val avatars = this.intent.getStringArrayListExtra(EXTRA_AVATARS)?.toList() ?: emptyList()
        val emails = this.intent.getStringArrayListExtra(EXTRA_EMAILS)?.toList() ?: emptyList()
        val userIds = this.intent.getStringArrayListExtra(EXTRA_USER_IDS)?.toList() ?: emptyList()
        viewModel.accept(
            SharedLedgerMainUiAction.LoadMembers(
                avatars = avatars,
                emails = emails,
                userIds = userIds,
            ),
        )

        val isFromDynamicLink = this.intent.getBooleanExtra(EXTRA_IS_FROM_DYNAMIC_LINK, false)
        // The "???" fallback covers both an absent extra and a blank email dropped by
        // createIntent.
        val inviterEmail = this.intent?.getStringExtra(EXTRA_INVITER_EMAIL) ?: "???"

        // The intent extra survives activity recreation, so each onCreate with this flag logs the
        // event and shows the dialog again.
        if (isFromDynamicLink) {
            analyticsHelper.logSuccessInvited()

            val dialog =
                SMoneyOneOptionDialog.getInstance(
                    title = getString(R.string.sharedLedger_main_enabled_title),
                    content = getString(R.string.sharedLedger_main_enabled_msg1, inviterEmail),
                    positiveButtonText = getString(R.string.confirm),
                    onPositiveButtonClick = { it.dismiss() },
                    onDismissRequest = { it.dismiss() },
                )
            // The dialog's simple class name is used as the fragment tag for both welcome dialogs.
            dialog.show(supportFragmentManager, SMoneyOneOptionDialog::class.java.simpleName)
        }

        // Collectors in lifecycleScope stay active until the activity is destroyed, including
        // while it is stopped.
        lifecycleScope.launch {
            // This lambda parameter shadows the intent-based inviterEmail. Every non-blank
            // emission logs the event and shows a new dialog using msg2 instead of msg1.
            viewModel.acceptedMemberFlow.collect { inviterEmail ->
                if (!inviterEmail.isNullOrBlank()) {
                    analyticsHelper.logSuccessInvited()

                    SMoneyOneOptionDialog
                        .getInstance(
                            title = getString(R.string.sharedLedger_main_enabled_title),
                            content = getString(R.string.sharedLedger_main_enabled_msg2, inviterEmail),
                            positiveButtonText = getString(R.string.confirm),
                            onPositiveButtonClick = { it.dismiss() },
                            onDismissRequest = { it.dismiss() },
                        ).show(supportFragmentManager, SMoneyOneOptionDialog::class.java.simpleName)
                }
            }
        }
        lifecycleScope.launch {
            // A null count is skipped, so no redirect happens before a count arrives. For example,
            // a count of 1 redirects and finishes, while a count of 2 keeps the screen.
            viewModel.memberCountFlow.collect { memberCount ->
                memberCount?.let {
                    // Without other members the user is sent to the invite screen
                    if (it <= 1) {
                        // This runs before the activity starts the invite screen and finishes.
                        viewModel.updateMembersVisibility(null)
                        startActivity(InviteMemberActivity.createIntent(this@SharedLedgerMainActivity, true))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Dismissing from the Compose view closes the whole activity.
     */
    override fun onDismissRequest() {
        finish()
    }

    override fun intentToReportScreen(
        membersData: Map<String, Member>,
        segment: String,
        zonedDateTime: ZonedDateTime,
    ) {
        // The three branches differ only in the final type string passed to the report intent. Any
        // segment other than "expense", "income" or "balance" launches nothing.
        when (segment) {
            "expense" ->
                reportLauncher.launch(
                    SharedLedgerReportActivity.createIntent(
                        context = this@SharedLedgerMainActivity,
                        avatars = ArrayList(membersData.values.map { it.avatar }),
                        emails = ArrayList(membersData.values.map { it.email }),
                        userIds = ArrayList(membersData.values.map { it.userId }),
                        zonedDateTime.toEpochSecond(),
                        "expense",
                    ),
                )
            "income" ->
                reportLauncher.launch(
                    SharedLedgerReportActivity.createIntent(
                        context = this@SharedLedgerMainActivity,
                        avatars = ArrayList(membersData.values.map { it.avatar }),
                        emails = ArrayList(membersData.values.map { it.email }),
                        userIds = ArrayList(membersData.values.map { it.userId }),
                        zonedDateTime.toEpochSecond(),
                        "income",
                    ),
                )
            "balance" ->
                reportLauncher.launch(
                    SharedLedgerReportActivity.createIntent(
                        context = this@SharedLedgerMainActivity,
                        avatars = ArrayList(membersData.values.map { it.avatar }),
                        emails = ArrayList(membersData.values.map { it.email }),
                        userIds = ArrayList(membersData.values.map { it.userId }),
                        zonedDateTime.toEpochSecond(),
                        "balance",
                    ),
                )
        }
    }

    /**
     * This overload omits the type argument, so the report screen gets whatever default
     * SharedLedgerReportActivity.createIntent applies.
     */
    override fun intentToReportScreen(
        membersData: Map<String, Member>,
        zonedDateTime: ZonedDateTime,
    ) {
        // All three lists are mapped from the same membersData.values iteration, so index i of
        // avatars, emails and userIds describes the same member. The time is passed as epoch
        // seconds, which drops sub-second precision and the zone.
        reportLauncher.launch(
            SharedLedgerReportActivity.createIntent(
                context = this@SharedLedgerMainActivity,
                avatars = ArrayList(membersData.values.map { it.avatar }),
                emails = ArrayList(membersData.values.map { it.email }),
                userIds = ArrayList(membersData.values.map { it.userId }),
                zonedDateTime.toEpochSecond(),
            ),
        )
    }
}
