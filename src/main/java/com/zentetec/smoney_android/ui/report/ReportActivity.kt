/*
 * Hosts the report screen: onCreate reads the launch extras (selected time in epoch milliseconds,
 * segment id, range type, custom date pair, source), fills in defaults where they are missing, and
 * passes them into setContent. Two nested holder classes carry these values down, the outer one
 * wrapping the screen in SMoneyTheme and the inner one calling ReportRoute. The route's callbacks
 * open BookkeepActivity, either by bookkeep type or by record id. Its back action finishes this
 * activity. Callers should build intents with createIntent so each extra has the type that
 * onCreate reads back.
 */
package com.zentetec.smoney_android.ui.report

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.report.AmountType
import com.zentetec.smoney.feature.report.RangeType
import com.zentetec.smoney.feature.report.ReportRoute
import com.zentetec.smoney_android.ui.bookkeep.BookkeepActivity
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class ReportActivity : AppCompatActivity() {
    companion object {
        /**
         * Read as a Long of epoch milliseconds; when absent, onCreate falls back to the current
         * time.
         */
        const val EXTRA_SELECT_DATE = "selectDate"

        /**
         * Matched against AmountType itemId values in onCreate; a missing or unmatched id falls
         * back to AmountType.Expense.
         */
        const val EXTRA_SEGMENT = "segment"

        /**
         * 區間類型
         */
        const val EXTRA_DATE_RANGE = "dateRange"

        /**
         * RangeType 改為自訂區間時的起始與結束時間
         */
        const val EXTRA_CUSTOM_DATES = "customDates"

        /**
         * 進入報表前，誰啟動了報表
         */
        const val EXTRA_SOURCE = "source"

        const val SEGMENT_EXPENSE = "expense"

        const val SEGMENT_INCOME = "income"

        const val SEGMENT_BALANCE = "balance"

        /**
         * RangeType and the Pair are stored as Serializable extras, which the Bundle helpers below
         * read back; a null customDates is stored as a null value, which reads back as null.
         */
        fun createIntent(
            context: Context,
            selectTimInMillis: Long,
            segment: String = SEGMENT_EXPENSE,
            dateRange: RangeType = RangeType.Month,
            customDates: Pair<ZonedDateTime, ZonedDateTime>? = null,
            source: String? = null
        ): Intent = Intent(context, ReportActivity::class.java).apply {
            putExtra(EXTRA_SELECT_DATE, selectTimInMillis)
            putExtra(EXTRA_SEGMENT, segment)
            putExtra(EXTRA_DATE_RANGE, dateRange)
            putExtra(EXTRA_CUSTOM_DATES, customDates)
            putExtra(EXTRA_SOURCE, source)
        }

        /**
         * Leaves out the selected time, so the report opens on the current time.
         */
        fun createIntent(
            context: Context,
            segment: String = SEGMENT_EXPENSE,
            dateRange: RangeType = RangeType.Month,
            customDates: Pair<ZonedDateTime, ZonedDateTime>? = null,
            source: String? = null
        ): Intent = Intent(context, ReportActivity::class.java).apply {
            putExtra(EXTRA_SEGMENT, segment)
            putExtra(EXTRA_DATE_RANGE, dateRange)
            putExtra(EXTRA_CUSTOM_DATES, customDates)
            putExtra(EXTRA_SOURCE, source)
        }

        /**
         * No extras at all, so onCreate uses its defaults: now, Expense, a null range that
         * ReportRouteContent turns into Month, no custom dates and a null source.
         */
        fun createIntent(context: Context): Intent = Intent(context, ReportActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback to now is computed even when the extra is present; the millis are turned
        // into a ZonedDateTime in the device's default zone.
        val defaultDate = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(
                intent.getLongExtra(
                    EXTRA_SELECT_DATE,
                    ZonedDateTime.now().toInstant().toEpochMilli()
                )
            ),
            ZoneId.systemDefault()
        )
        // The lookup map is built from every AmountType on each launch, so an id only resolves if
        // some AmountType has exactly that itemId.
        val defaultSegment = intent.getStringExtra(EXTRA_SEGMENT)
            ?.let { segmentId ->
                AmountType.values()
                    .associateBy { it.itemId }[segmentId]
            } ?: AmountType.Expense
        // Stays null when there are no extras or no range; Month is substituted only when
        // ReportRoute is called.
        val defaultDateRange = intent.extras?.getDateRangeDate(EXTRA_DATE_RANGE)
        val defaultCustomDates = intent.extras?.getCustomDates(EXTRA_CUSTOM_DATES)
        val defaultSource = intent.getStringExtra(EXTRA_SOURCE)
        setContent {
            ReportContent(
                defaultDateRange,
                defaultDate,
                this,
                defaultSegment,
                defaultSource,
                defaultCustomDates,
            ).Content()
        }
    }

    /**
     * API 33 and up use the typed getSerializable; older levels use the untyped call with a safe
     * cast, so a value of another type yields null rather than throwing.
     */
    private fun Bundle.getDateRangeDate(key: String): RangeType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, RangeType::class.java)
    } else {
        getSerializable(key) as? RangeType
    }

    @Suppress("UNCHECKED_CAST")
    private fun Bundle.getCustomDates(
        key: String
    ): Pair<ZonedDateTime, ZonedDateTime>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The class check covers only Pair, because its element types are erased; a Pair holding
        // other types passes this cast and fails only when its elements are used as ZonedDateTime.
        getSerializable(key, Pair::class.java) as? Pair<ZonedDateTime, ZonedDateTime>
    } else {
        getSerializable(key) as? Pair<ZonedDateTime, ZonedDateTime>
    }

    /**
     * Built once inside setContent; its Content must run in a composition because it is a
     * composable.
     */
    private class ReportContent(
        private val rangeType: RangeType?,
        private val time: ZonedDateTime,
        private val activity: ReportActivity,
        private val amountType: AmountType,
        private val source: String?,
        private val customDates: Pair<ZonedDateTime, ZonedDateTime>?
    ) {
        @Composable
        fun Content() {
            SMoneyTheme {
                ReportRouteContent(
                    rangeType,
                    time,
                    activity,
                    amountType,
                    source,
                    customDates
                ).Content()
            }
        }

        private class ReportRouteContent(
            private val rangeType: RangeType?,
            private val time: ZonedDateTime,
            private val activity: ReportActivity,
            private val amountType: AmountType,
            private val source: String?,
            private val customDates: Pair<ZonedDateTime, ZonedDateTime>?
        ) {
            @Composable
            fun Content() {
                val context = LocalContext.current
                // Arguments are positional, so their order must match ReportRoute's parameters;
                // the type and id callbacks capture this composition's context together with the
                // activity.
                ReportRoute(
                    time,
                    amountType,
                    source,
                    { value -> onBookkeepTypeSelected(activity, context, value) },
                    { value -> onBookkeepIdSelected(context, activity, value) },
                    activity::finish,
                    rangeType ?: RangeType.Month,
                    customDates
                )
            }

            /**
             * Both launch paths pass the string "report" to BookkeepActivity alongside the type or
             * id.
             */
            private companion object {
                fun onBookkeepIdSelected(context: Context, activity: ReportActivity, id: Int) =
                    startBookkeepById(context, activity, id)

                fun onBookkeepTypeSelected(
                    activity: ReportActivity,
                    context: Context,
                    value: BookkeepTypeValue,
                ) {
                    startBookkeepByType(activity, context, value)
                }

                private fun startBookkeepByType(
                    activity: ReportActivity,
                    context: Context,
                    type: BookkeepTypeValue
                ) {
                    // The intent is built with the composition's context but started through the
                    // activity, so BookkeepActivity opens on top of the report.
                    activity.startActivity(
                        BookkeepActivity.createIntentByType(
                            context,
                            type.type,
                            "report"
                        )
                    )
                }

                private fun startBookkeepById(context: Context, activity: ReportActivity, id: Int) {
                    activity.startActivity(
                        BookkeepActivity.createIntent(
                            context,
                            id,
                            "report"
                        )
                    )
                }
            }
        }
    }
}
