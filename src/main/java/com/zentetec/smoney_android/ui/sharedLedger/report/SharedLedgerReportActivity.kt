/*
 * Shows a shared-ledger report screen: a launcher builds an Intent carrying member lists, a
 * segment name, a range type and optional custom dates, and onCreate reads them back. It sets the
 * Compose content, then sends LoadMembers, LoadDate and OnAmountTypeChanged to the view model in
 * that order. A coroutine watches the member count and, once it is known and at most one, sets
 * RESULT_CODE_INVITE and closes the screen. The activity also acts as the view's action handler
 * and closes itself on dismiss.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.ui.sharedLedger.logReportScreenOpened
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainActivity
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements SharedLedgerReportViewAction so the Compose view can be given this activity as its
 * action handler.
 */
class SharedLedgerReportActivity : AppCompatActivity(), SharedLedgerReportViewAction {

    companion object {
        /**
         * Keys written by createIntent and read back in onCreate; both sides must use the same
         * constant or the value is silently lost.
         */
        const val AVATARS_EXTRA = "avatars"
        const val EMAILS_EXTRA = "emails"
        const val USER_IDS_EXTRA = "userIds"
        const val SELECT_DATE_EXTRA = "selectDate"
        const val SEGMENT_EXTRA = "segment"
        const val DATE_RANGE_EXTRA = "dateRange"
        const val CUSTOM_DATES_EXTRA = "customDates"
        /**
         * Segment values matched by the when in onCreate; any other string leaves the amount type
         * as the view model already has it.
         */
        const val INCOME_SEGMENT = "income"
        const val EXPENSE_SEGMENT = "expense"
        const val BALANCE_SEGMENT = "balance"

        // Intent without a selected date; the report falls back to the current time
        fun createIntent(
            context: Context,
            avatars: ArrayList<String>,
            emails: ArrayList<String>,
            userIds: ArrayList<String>,
            segment: String = EXPENSE_SEGMENT,
            dateRange: RangeType = RangeType.Month,
            customDates: Pair<ZonedDateTime, ZonedDateTime>? = null
        ): Intent {
            // RangeType and the optional Pair go in as Serializable extras because onCreate reads
            // them back with getSerializable.
            return Intent(context, SharedLedgerReportActivity::class.java).apply {
                putStringArrayListExtra(AVATARS_EXTRA, avatars)
                putStringArrayListExtra(EMAILS_EXTRA, emails)
                putStringArrayListExtra(USER_IDS_EXTRA, userIds)
                putExtra(SEGMENT_EXTRA, segment)
                putExtra(DATE_RANGE_EXTRA, dateRange)
                putExtra(CUSTOM_DATES_EXTRA, customDates)
            }
        }

        // Intent with an explicit selected date, given in epoch seconds
        fun createIntent(
            context: Context,
            avatars: ArrayList<String>,
            emails: ArrayList<String>,
            userIds: ArrayList<String>,
            selectTimeInSec: Long,
            segment: String = EXPENSE_SEGMENT,
            dateRange: RangeType = RangeType.Month,
            customDates: Pair<ZonedDateTime, ZonedDateTime>? = null
        ): Intent {
            return Intent(context, SharedLedgerReportActivity::class.java).apply {
                putStringArrayListExtra(AVATARS_EXTRA, avatars)
                putStringArrayListExtra(EMAILS_EXTRA, emails)
                putStringArrayListExtra(USER_IDS_EXTRA, userIds)
                // The value is in seconds, not milliseconds, because onCreate converts it with
                // Instant.ofEpochSecond.
                putExtra(SELECT_DATE_EXTRA, selectTimeInSec)
                putExtra(SEGMENT_EXTRA, segment)
                putExtra(DATE_RANGE_EXTRA, dateRange)
                putExtra(CUSTOM_DATES_EXTRA, customDates)
            }
        }
    }

    /**
     * Obtained through Koin, so the same instance survives recreation of the activity.
     */
    val viewModel: SharedLedgerReportViewModel by viewModel()
    private val analyticsHelper: AnalyticsHelper by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged each time onCreate runs, so a recreated activity logs the opening again.
        analyticsHelper.logReportScreenOpened()

        // On API 33 and later the typed getSerializable is used; older versions use the deprecated
        // call with a safe cast, so a missing or mistyped value becomes null.
        val rangeType = intent.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(DATE_RANGE_EXTRA, RangeType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(DATE_RANGE_EXTRA) as? RangeType
            }
        }
        // Null when the extra is absent, in which case both custom bounds passed to LoadDate are
        // null.
        val customDates =  intent.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(CUSTOM_DATES_EXTRA, Pair::class.java) as? Pair<ZonedDateTime, ZonedDateTime>
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(CUSTOM_DATES_EXTRA) as? Pair<ZonedDateTime, ZonedDateTime>
            }
        }

        // Content is set before the actions below are sent, so the view is already observing the
        // view model when the state changes.
        setContent {
            SMoneyTheme {
                SharedLedgerReportView(
                    viewModel = viewModel,
                    action = this
                )
            }
        }

        // Load members
        val avatars = intent.getStringArrayListExtra(AVATARS_EXTRA)?.toList() ?: emptyList()
        val emails = intent.getStringArrayListExtra(EMAILS_EXTRA)?.toList() ?: emptyList()
        val userIds = intent.getStringArrayListExtra(USER_IDS_EXTRA)?.toList() ?: emptyList()
        // A missing list extra becomes an empty list, so LoadMembers always receives three
        // non-null lists.
        viewModel.accept(SharedLedgerReportUiAction.LoadMembers(avatars, emails, userIds))

        // Date Filter
        val selectDate = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(intent.getLongExtra(SELECT_DATE_EXTRA, ZonedDateTime.now().toEpochSecond())),
            ZoneId.systemDefault()
        )
        // Without SELECT_DATE_EXTRA the date defaults to the current epoch second, read in the
        // device zone; for example 0 would become 1970-01-01T00:00Z shown in local time. A missing
        // range falls back to Month.
        val selectedRangeType = rangeType ?: RangeType.Month
        // Split so LoadDate gets each bound separately; both stay null when no custom pair was
        // passed.
        val firstCustom   = customDates?.first
        val secondCustom  = customDates?.second
        viewModel.accept(
            SharedLedgerReportUiAction.LoadDate(
                date = selectDate,
                rangeType = selectedRangeType,
                customStartDate = firstCustom,
                customEndDate = secondCustom,
            )
        )


        // A null or unknown segment matches no branch, so no amount-type action is sent.
        when (intent.getStringExtra(SEGMENT_EXTRA)) {
            EXPENSE_SEGMENT -> {
                viewModel.accept(
                    SharedLedgerReportUiAction.OnAmountTypeChanged(
                        AmountType.Expense,
                        BookkeepTypeValue.EXPENSE,
                    )
                )
            }

            INCOME_SEGMENT -> {
                viewModel.accept(
                    SharedLedgerReportUiAction.OnAmountTypeChanged(
                        AmountType.Income,
                        BookkeepTypeValue.EXPENSE,
                    )
                )
            }

            BALANCE_SEGMENT -> {
                viewModel.accept(
                    SharedLedgerReportUiAction.OnAmountTypeChanged(
                        AmountType.Balance,
                        BookkeepTypeValue.EXPENSE,
                    )
                )
            }
        }

        // Collection lasts for the activity's lifecycle scope. A null count means not yet known
        // and is ignored; 2 members keep the screen open, while 1 or 0 close it.
        lifecycleScope.launch  {
            viewModel.memberCountFlow.collect {
                if(it != null && it <= 1) {
                    // Member visibility is cleared before finishing so the view model holds no
                    // pending member selection.
                    viewModel.updateMembersVisibility(null)
                    // report back to the caller through the result code
                    setResult(SharedLedgerMainActivity.RESULT_CODE_INVITE)
                    // finish current activity
                    finish()
                }
            }
        }
    }

    /**
     * Closes without calling setResult, so the caller gets the default canceled result instead of
     * RESULT_CODE_INVITE.
     */
    override fun onDismissRequest() {
        finish()
    }

}
