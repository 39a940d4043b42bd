/*
 * Hosts the bookkeeping entry screen. It reads the launch intent's extras to choose which Compose
 * route to show: edit an existing entry, start from a smart memo, start with a category chosen, or
 * start on a date. Every user action from that screen arrives through the BookkeepViewAction
 * callbacks and is forwarded to BookkeepViewModel as a BookkeepUiAction. Save results come back on
 * viewModel.saveFlow, which logs analytics and shows a toast, then either refreshes for another
 * entry or returns the booked time to the caller and closes. Deletion goes through a confirmation
 * dialog and finishes the same way, and the companion factories build the intents whose extras
 * onCreate reads.
 */
package com.zentetec.smoney_android.ui.bookkeep

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.feature.bookkeep.BookkeepRouteByCategorySecondaryId
import com.zentetec.smoney.feature.bookkeep.BookkeepRouteById
import com.zentetec.smoney.feature.bookkeep.BookkeepRouteBySmartMemoId
import com.zentetec.smoney.feature.bookkeep.BookkeepRouteByTimeInMillis
import com.zentetec.smoney.feature.bookkeep.BookkeepUiAction
import com.zentetec.smoney.feature.bookkeep.BookkeepViewAction
import com.zentetec.smoney.feature.bookkeep.BookkeepViewModel
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorViewModel
import com.zentetec.smoney.feature.bookkeep.logBookkeepScreenOpened
import com.zentetec.smoney.feature.bookkeep.logBookkeepSuccessAdded
import com.zentetec.smoney.feature.bookkeep.logBookkeepSuccessEdited
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.WidgetHelper
import com.zentetec.smoney_android.ui.category.edit.CategoryEditActivity
import com.zentetec.smoney_android.ui.main.logAppWidgetClicked
import com.zentetec.smoney_android.widget.MemoWidget
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements BookkeepViewAction so each Compose route can take this activity as its action
 * callback.
 */
class BookkeepActivity : AppCompatActivity(), BookkeepViewAction {

    private val viewModel: BookkeepViewModel by viewModel()

    private val calculatorViewModel: CalculatorViewModel by viewModel()

    private val analyticsHelper: AnalyticsHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the Compose content draw behind the system bars instead of being inset by the
        // window.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        intent.getStringExtra(CLICKED_APP_WIDGET)?.let {
            analyticsHelper.logAppWidgetClicked(it)
        }

        intent.getStringExtra(ROUTE)?.let {
            analyticsHelper.logBookkeepScreenOpened(it)
        }

        // Absent extras fall back to sentinels: 0 means no existing entry, and -1 means no time or
        // no category was passed.
        val bookkeepId = intent.getIntExtra(BOOKKEEP_ID, 0)
        val timeInMillis = intent.getLongExtra(TIME_IN_MILLIS, -1L)
        val categorySecondaryId = intent.getIntExtra(CATEGORY_SECONDARY_ID, -1)
        val type = intent.getIntExtra(TYPE, 0)
        // -1 means no smart memo was passed
        val smartMemoId = intent.getIntExtra(SMART_MEMO_ID, -1).let {
            if (it == -1) null else it
        }

        setContent {
            SMoneyTheme {
                // The order of the branches sets precedence. For example, an intent carrying both
                // BOOKKEEP_ID 5 and TIME_IN_MILLIS opens the edit route for entry 5 and ignores
                // the time.
                when {
                    bookkeepId != 0 -> BookkeepRouteById(
                        bookkeepId = bookkeepId,
                        bookkeepType = type,
                        action = this
                    )

                    smartMemoId != null -> BookkeepRouteBySmartMemoId(
                        smartMemoId = smartMemoId,
                        action = this
                    )

                    // Because the test is > -1, a category id of 0 still counts as passed and
                    // selects this route.
                    categorySecondaryId > -1 -> BookkeepRouteByCategorySecondaryId(
                        categoryId = categorySecondaryId,
                        action = this
                    )

                    else -> {
                        // A time of 0 or the -1 default fails this check, so the route is built
                        // without a date and uses its own default.
                        if (timeInMillis > 0) {
                            BookkeepRouteByTimeInMillis(
                                bookkeepType = type,
                                dateInMillis = timeInMillis,
                                action = this
                            )
                        } else {
                            BookkeepRouteByTimeInMillis(
                                bookkeepType = type,
                                action = this
                            )
                        }
                    }
                }
            }
        }

        // Calculator messages arrive as string resource ids and are resolved to text here before
        // being shown.
        calculatorViewModel.toast.observe(this) { messageRes ->
            showToast(getString(messageRes))
        }

        // The collector runs in lifecycleScope, so it stops when the activity is destroyed. Only
        // successful results are acted on here.
        lifecycleScope.launch {
            viewModel.saveFlow.collect { result ->
                result.onSuccess { bookkeepActivitySave ->
                    if (bookkeepActivitySave.isCreate) {
                        // Records how the new entry was saved (again, OK click or long press)
                        // together with its category name.
                        analyticsHelper.logBookkeepSuccessAdded(
                            isBookkeepAgain = bookkeepActivitySave.isBookkeepAgain,
                            isClickOk = bookkeepActivitySave.isClickOK,
                            isLongPress = bookkeepActivitySave.isLongPress,
                            categorySecondaryName = bookkeepActivitySave.categorySecondaryName
                        )

                        getString(SMoneyStrings.addSuccess).showToast()
                    } else {
                        analyticsHelper.logBookkeepSuccessEdited()
                        getString(SMoneyStrings.editSuccess).showToast()
                    }

                    // A bookkeep-again save keeps the screen open and refreshes it for the next
                    // entry. Any other save logs, returns a result and closes.
                    if (bookkeepActivitySave.isBookkeepAgain) {
                        viewModel.accept(BookkeepUiAction.Refresh)
                    } else {
                        if (bookkeepActivitySave.isMemoChanged) {
                            // This overload records the memo text, and only when the memo was
                            // changed.
                            analyticsHelper.logBookkeepSuccessAdded(bookkeepActivitySave.memo)
                        }

                        // Midnight is reported as hour 24
                        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                        // Logs the current hour with midnight mapped to 24. For example, a save at
                        // 00:30 logs 24 and a save at 13:05 logs 13.
                        analyticsHelper.logBookkeepSuccessAdded(
                            if (hour == 0) 24 else hour
                        )

                        // Hands the saved entry's time in milliseconds back under BOOK_TIME so the
                        // launching screen can read it from the result.
                        setResult(
                            RESULT_OK,
                            Intent().putExtra(BOOK_TIME, bookkeepActivitySave.bookTimeInMillis)
                        )
                        finish()
                    }
                }
            }
        }

        // Broadcasts ACTION_APPWIDGET_UPDATE to MemoWidget with the ids of all placed MemoWidget
        // instances, so each of them is asked to redraw.
        viewModel.updateMemoWidget.observe(this) {
            val intent = Intent(this, MemoWidget::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    AppWidgetManager.getInstance(application).getAppWidgetIds(
                        ComponentName(application, MemoWidget::class.java)
                    )
                )
            }

            sendBroadcast(intent)
        }
    }

    /**
     * Forwards the picked secondary category to the view model as a selection action.
     */
    override fun onCategoryClick(category: CategorySecondary) {
        viewModel.accept(BookkeepUiAction.SelectedCategory(category))
    }

    /**
     * Dismissing the screen closes the activity without setting a result.
     */
    override fun onDismissRequest() {
        finish()
    }

    /**
     * When the showcase finishes, both the long-press and the memo-expand flags are marked as
     * displayed.
     */
    override fun onShowCaseCompleted() {
        viewModel.updateIsDisplayLongPressShowCase(true)
        viewModel.updateIsDisplayMemoExpandButtonShowCase(true)
    }

    /**
     * Opens the category editor in create mode, with the expense or income type of the current
     * screen.
     */
    override fun requestAddCategory(isExpenseType: Boolean) {
        val intent = Intent(this, CategoryEditActivity::class.java).apply {
            putExtra("isEditingMode", false)
            putExtra("isExpenseMode", isExpenseType)
        }

        startActivity(intent)
    }

    /**
     * Same save as requestSave, except isBookkeepAgain is true and isClickOK is false, so the
     * saveFlow handler refreshes the screen instead of finishing.
     */
    override fun requestBookkeepAgain(
        id: Int?,
        type: Int,
        primaryCategoryId: Int,
        secondaryCategoryId: Int,
        memo: String,
        amount: Double,
        selectedTimeInMillis: Long,
        isMemoChanged: Boolean,
        isLongPress: Boolean
    ) {
        viewModel.accept(
            BookkeepUiAction.Save(
                id = id,
                type = type,
                primaryCategoryId = primaryCategoryId,
                secondaryCategoryId = secondaryCategoryId,
                memo = memo,
                amount = amount,
                timeInMillis = selectedTimeInMillis,
                isMemoChanged = isMemoChanged,
                isBookkeepAgain = true,
                isClickOK = false,
                isLongPress = isLongPress
            )
        )
    }

    override fun requestDeleteBookkeep(bookkeep: Bookkeep) {
        // Nothing is deleted until the user confirms the dialog.
        DialogHelper.showDeleteBkDialog(this, object : DialogHelper.CustomDialogInterface {
            override fun onCallback(isOK: Boolean) {
                // Cancelling leaves the entry and the screen untouched.
                if (!isOK) return
                lifecycleScope.launch {
                    // deleteBookkeep is called from a coroutine, and only a successful result
                    // shows the toast, sets the result and closes.
                    val result = viewModel.deleteBookkeep(bookkeep)
                    result.onSuccess {
                        getString(SMoneyStrings.deleteSuccess).showToast()
                        WidgetHelper.intent(this@BookkeepActivity)

                        setResult(
                            RESULT_OK,
                            Intent().apply {
                                // bookDate is multiplied by 1000 so BOOK_TIME carries
                                // milliseconds, as it does on the save path. For example, 86,400
                                // becomes 86,400,000.
                                putExtra(BOOK_TIME, bookkeep.bookDate * 1000)
                            }
                        )

                        finish()
                    }
                }
            }
        })
    }

    /**
     * Opens a calendar dialog preset to the current selection and reports the picked date back to
     * the view model.
     */
    override fun requestOpenDateChooser(selectedTimeInMillis: Long) {
        CalendarHelper.showCalendarDialog(
            context = this@BookkeepActivity,
            selectDate = selectedTimeInMillis,
            delegate = object : CalendarHelper.CalendarDelegate {
                override fun onSelected(date: Long) {
                    // An offset of 0 applies the picked date as it is, unlike the next-day and
                    // previous-day actions.
                    viewModel.accept(
                        BookkeepUiAction.SelectedDate(
                            timeInMillis = date,
                            offset = 0
                        )
                    )
                }
            }
        )
    }

    /**
     * A normal save sets isBookkeepAgain and isLongPress to false, so a successful result finishes
     * the activity with BOOK_TIME.
     */
    override fun requestSave(
        id: Int?,
        type: Int,
        primaryCategoryId: Int,
        secondaryCategoryId: Int,
        memo: String,
        amount: Double,
        selectedTimeInMillis: Long,
        isMemoChanged: Boolean,
        isClickOK: Boolean
    ) {
        viewModel.accept(
            BookkeepUiAction.Save(
                id = id,
                type = type,
                primaryCategoryId = primaryCategoryId,
                secondaryCategoryId = secondaryCategoryId,
                memo = memo,
                amount = amount,
                timeInMillis = selectedTimeInMillis,
                isMemoChanged = isMemoChanged,
                isBookkeepAgain = false,
                isClickOK = isClickOK,
                isLongPress = false
            )
        )
    }

    /**
     * Sends the current date with an offset of 1 so the view model moves the selection one day
     * forward.
     */
    override fun requestToNextDay(selectedTimeInMillis: Long) {
        viewModel.accept(
            BookkeepUiAction.SelectedDate(
                timeInMillis = selectedTimeInMillis,
                offset = 1
            )
        )
    }

    /**
     * Same as requestToNextDay but with an offset of -1, which steps one day back.
     */
    override fun requestToPreviousDay(selectedTimeInMillis: Long) {
        viewModel.accept(
            BookkeepUiAction.SelectedDate(
                timeInMillis = selectedTimeInMillis,
                offset = -1
            )
        )
    }

    /**
     * Private String extension that shows the receiver text as a short toast, using this activity
     * as the context.
     */
    private fun String.showToast() {
        Toast.makeText(this@BookkeepActivity, this, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Intent extra keys shared by the factory methods below and by the reads in onCreate.
         */
        const val CLICKED_APP_WIDGET = "clickedAppWidget"
        const val BOOKKEEP_ID = "bookkeepId"
        const val TIME_IN_MILLIS = "timeInMillis"
        const val CATEGORY_SECONDARY_ID = "categorySecondaryId"
        const val TYPE = "type"
        const val SMART_MEMO_ID = "smartMemoId"
        const val ROUTE = "route"
        const val BOOK_TIME = "bookTime"

        /**
         * Carries only a route, so onCreate falls through to the date route with no date and type
         * 0.
         */
        fun createIntent(context: Context, route: String): Intent {
            return Intent(context, BookkeepActivity::class.java).apply {
                putExtra(ROUTE, route)
            }
        }

        /**
         * Sets a secondary category id, which opens the category route as long as the id is not
         * -1.
         */
        fun createIntentByCategorySecondary(
            context: Context,
            categorySecondaryId: Int,
            route: String
        ): Intent {
            return Intent(context, BookkeepActivity::class.java).apply {
                putExtra(CATEGORY_SECONDARY_ID, categorySecondaryId)
                putExtra(ROUTE, route)
            }
        }

        /**
         * Sets the entry type for the date route, since no id, memo, category or time is added.
         */
        fun createIntentByType(
            context: Context,
            type: Int?,
            route: String
        ): Intent {
            return Intent(context, BookkeepActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(ROUTE, route)
            }
        }

        /**
         * JvmOverloads gives Java callers a two-argument form. A null bookkeepId adds no extra, so
         * the screen opens as a new entry rather than an edit.
         */
        @JvmOverloads
        fun createIntent(context: Context, bookkeepId: Int?, source: String? = null): Intent {
            return Intent(context, BookkeepActivity::class.java).apply {
                bookkeepId?.let {
                    putExtra(BOOKKEEP_ID, bookkeepId)
                }
                source?.let {
                    putExtra(ROUTE, source)
                }
            }
        }

        /**
         * The time must be greater than 0 for onCreate to pass it to the route; otherwise the
         * default date is used.
         */
        fun createIntent(context: Context, timeInMillis: Long, route: String): Intent {
            return Intent(context, BookkeepActivity::class.java).apply {
                putExtra(TIME_IN_MILLIS, timeInMillis)
                putExtra(ROUTE, route)
            }
        }

        /**
         * Widget launches always use the "widget" route and record which widget was clicked. A
         * smartMemoId of -1 is read as no memo.
         */
        fun createIntent(context: Context, clickedAppWidget: String, smartMemoId: Int): Intent {
            return Intent(context, BookkeepActivity::class.java).apply {
                putExtra(CLICKED_APP_WIDGET, clickedAppWidget)
                putExtra(SMART_MEMO_ID, smartMemoId)
                putExtra(ROUTE, "widget")
            }
        }
    }
}
