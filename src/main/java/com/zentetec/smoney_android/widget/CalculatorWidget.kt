/*
 * Runs a home-screen calculator widget that lets the user type an amount, do simple arithmetic and
 * record the result as an expense or income entry. Each key press arrives as a broadcast whose
 * action names the key and whose extras carry the current CalculatorItem. onReceive reloads the
 * category list, changes that item on an IO coroutine and hands it to sendResult, which redraws
 * every instance through updateAppWidget. Apart from the cached categories, this class keeps no
 * typing state between broadcasts; only the item carries it. onUpdate draws a blank item, and the
 * OK key in NORMAL mode turns the item into a Bookkeep through getBookkeep and saveBookkeep.
 */
package com.zentetec.smoney_android.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.widget.Toast
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.UpdateAppWidgetsUseCase
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.helper.CalculatorHelper
import com.zentetec.smoney_android.helper.CalculatorHelper.CALCULATOR_FUNC
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.ThemeHelper
import com.zentetec.smoney_android.model.CalculatorItem
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * An AppWidgetProvider that also takes part in Koin, so the repositories and helpers below are
 * resolved lazily through inject() on first use.
 */
class CalculatorWidget : AppWidgetProvider(), KoinComponent {
    /**
     * Coroutine scope for all repository work and key handling. It runs on the IO pool, so Toasts
     * and most CalculatorHelper calls are wrapped in withContext(Dispatchers.Main).
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Secondary categories, reloaded from the repository at the start of every onUpdate and
     * onReceive. getBookkeep looks up the selected category here, and index 0 seeds the default
     * category of a new item, so no key handling runs while this list is empty.
     */
    private var categories: MutableList<CategorySecondary> = mutableListOf()
    private val bookkeepRepository: BookkeepRepository by inject()
    private val categorySecondaryRepository: CategorySecondaryRepository by inject()
    private val userDataRepository: UserDataRepository by inject()
    private val analyticsHelper: AnalyticsHelper by inject()
    private val updateAppWidgetsUseCase: UpdateAppWidgetsUseCase by inject()

    /**
     * Draws each widget id with a blank calculator once the categories have loaded. The theme from
     * ThemeHelper is set on the context synchronously, before the coroutine that calls
     * updateAppWidget starts.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
        ) {
        context.setTheme(ThemeHelper.getStyle())
        scope.launch {
            // A failed or null result becomes an empty list, and with no categories the loop below
            // draws nothing, because categories[0] would have nothing to seed the item with.
            categories = categorySecondaryRepository.getAll().getOrNull()?.toMutableList() ?: mutableListOf()
            for (appWidgetId in appWidgetIds) {
                if (categories.isNotEmpty())
                    // The seed item has amount 0.0, two empty digit stacks, NORMAL mode, the label
                    // "ok", a Calendar for the current moment and the first category's secondary
                    // id. The false argument means the category list is not flagged as changed.
                    updateAppWidget(
                        context,
                        appWidgetManager,
                        appWidgetId,
                        CalculatorItem(
                            0.0, Stack(), Stack(),
                            CALCULATOR_FUNC.NORMAL, true,  false, 0, "ok", Calendar.getInstance(),
                            categories[0].secondaryCateId
                        ),
                        false,
                        isVip = userDataRepository.isVip
                    )
            }
        }
    }

    /**
     * Runs when the last calculator instance is removed, and only logs an analytics event tagged
     * "calculator".
     */
    override fun onDisabled(context: Context) {
        analyticsHelper.logAppWidgetDisabled("calculator")
    }

    /**
     * Runs when the first calculator instance is placed, and logs the matching analytics event.
     */
    override fun onEnabled(context: Context) {
        analyticsHelper.logAppWidgetEnabled("calculator")
    }

    /**
     * Builds the entry that OK saves in NORMAL mode. The category is looked up in the cached list
     * by secondaryId. If it is missing, the memo falls back to a fixed text and both category ids
     * fall back to 1. Otherwise the memo is the category name. The book date comes from the
     * selected calendar via CalendarHelper, and updateTime and createTime are both in whole
     * seconds, e.g. 12345678 ms becomes 12345.
     */
    private fun getBookkeep(calculatorItem: CalculatorItem): Bookkeep{
        val category = categories.find { calculatorItem.secondaryId == it.secondaryCateId }
        val amount = calculatorItem.amount
        val date = CalendarHelper.getCalenderYMD000Seconds(calculatorItem.calSelected)
        val update = System.currentTimeMillis() / 1000
        // The type constant follows isExpense, so pressing the "expense" key before OK decides
        // whether the row is saved as expense or income.
        val type = if (calculatorItem.isExpense) BookkeepTypeValue.EXPENSE.type
        else BookkeepTypeValue.INCOME.type
        val memo = category?.name ?: "早餐"
        val primaryId = category?.primaryCateId ?: 1
        val secondaryId = category?.secondaryCateId ?: 1
        val createTime = ZonedDateTime.now().toEpochSecond()
        return Bookkeep(
            type = type,
            memo = memo,
            primaryCateId = primaryId,
            secondaryCateId = secondaryId,
            amount = amount,
            bookDate = date,
            updateTime = update,
            createTime = createTime
        )
    }

    /**
     * Persists the entry built from the item. It suspends on the caller's coroutine, so the OK
     * handler waits for the insert to return before it resets the item and shows its toast.
     */
    private suspend fun saveBookkeep(calculatorItem: CalculatorItem){
        val category = getBookkeep(calculatorItem)
        bookkeepRepository.insert(category)
    }

    /**
     * Redraws every given widget id with the same item and reads the VIP flag again for each id.
     * isListChange is passed as true only from the "expense" toggle, which swaps the category set.
     */
    private fun sendResult(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray, calculatorItem: CalculatorItem, isListChange: Boolean = false){
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, calculatorItem, isListChange, isVip = userDataRepository.isVip)
        }
    }

    /**
     * Handles every broadcast for this provider. super.onReceive first sends the standard widget
     * broadcasts to onUpdate, onEnabled and onDisabled. Their actions match no branch below, so
     * only the calculator's own key actions change the item. Everything after the ids are read
     * runs on the IO scope after this method returns.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val appWidgetManager = context?.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
        // All instances of this calculator are collected, so a key pressed on one widget redraws
        // every instance with the same item.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, CalculatorWidget::class.java)
        )
        scope.launch {
            categories = categorySecondaryRepository.getAll().getOrNull()?.toMutableList() ?: mutableListOf()
            // Without categories no default item can be built, so a long toast is shown on the
            // main thread and the broadcast is dropped. This also happens for the standard widget
            // broadcasts.
            if (categories.isEmpty()) {
                withContext(Dispatchers.Main){
                    Toast.makeText(
                        context,
                        "載入失敗，請重新啟動widget",
                        Toast.LENGTH_LONG
                    ).show()
                }
                return@launch
            }
            if (intent == null) return@launch
            // The current calculator state travels in this bundle. Without it, the item below is
            // used, which starts at amount 10.0 rather than the 0.0 that onUpdate uses.
            val extras = intent.getBundleExtra("cal_intent_bundle")
            var calculatorItem = CalculatorItem(
                10.0, Stack(), Stack(),
                CALCULATOR_FUNC.NORMAL, true,  false, 0, "ok", Calendar.getInstance(),
                categories[0].secondaryCateId
            )
            if (extras != null) {
                // From API 33 the typed getParcelable overload is used; older releases use the
                // untyped one with a safe cast. Either way, a missing or wrongly typed item falls
                // back to the same default as above.
                calculatorItem =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable("cal_intent_item", CalculatorItem::class.java)
                    } else {
                        (extras.getParcelable<Parcelable>("cal_intent_item") as? CalculatorItem)
                    } ?: CalculatorItem(
                        10.0, Stack(), Stack(),
                        CALCULATOR_FUNC.NORMAL, true, false, 0, "ok", Calendar.getInstance(),
                        categories[0].secondaryCateId
                    )
            }

            // An intent without an action names no key, so nothing is changed or redrawn.
            if (intent.action == null) return@launch

            // Each branch changes the item, redraws and returns. Digits, DOT and DELETE edit
            // amountStack while the mode is NORMAL and amountStack2 once an operator has been
            // chosen. CalculatorHelper.setAmountFromStack is then given the item so the amount can
            // be updated from the edited stack.
            when(intent.action){
                "DELETE" -> {
                    when(calculatorItem.calculatorFunc){
                        CALCULATOR_FUNC.NORMAL -> {
                            // Deleting from an empty stack returns without redrawing.
                            if (calculatorItem.amountStack.size == 0) {
                                return@launch
                            }
                            calculatorItem.amountStack.pop()
                            // haveDot is recomputed after each pop. For example, ["1", ".", "5"]
                            // pops to ["1", "."] and haveDot stays true; the next pop leaves ["1"]
                            // and haveDot becomes false, so DOT can be typed again.
                            calculatorItem.haveDot = calculatorItem.amountStack.size != 0
                                    && calculatorItem.amountStack.contains(".")
                        }
                        else -> {
                            // The second operand is edited the same way once an operator is
                            // active.
                            if (calculatorItem.amountStack2.size == 0) {
                                return@launch
                            }
                            calculatorItem.amountStack2.pop()
                            calculatorItem.haveDot = calculatorItem.amountStack2.size != 0
                                    && calculatorItem.amountStack2.contains(".")
                        }
                    }
                    // isClick goes back to 0 after any digit, DOT or DELETE, while the operator
                    // keys set it to a value from 1 to 4 for the chosen operator.
                    calculatorItem.isClick = 0
                    CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "00" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        // The cap counts every entry, the dot included. "00" adds only when there
                        // are fewer than 8 entries, so a stack of 7 grows to 9. At 8 or 9 entries
                        // the key is ignored, but single digits can still bring the stack to 10.
                        if (calculatorItem.amountStack.size < 8) {
                            calculatorItem.amountStack.add("0")
                            calculatorItem.amountStack.add("0")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 8) {
                            calculatorItem.amountStack2.add("0")
                            calculatorItem.amountStack2.add("0")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "0" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        // Single digits are capped at 10 entries. An eleventh press is ignored but
                        // still redraws.
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("0")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("0")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "1" -> {
                    // Digits 1 to 9 repeat the steps of "0", each with its own character, under
                    // the same 10-entry cap.
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("1")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("1")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "2" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("2")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("2")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "3" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("3")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("3")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "4" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("4")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("4")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "5" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("5")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("5")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "6" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("6")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("6")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "7" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("7")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("7")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "8" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("8")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("8")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "9" -> {
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (calculatorItem.amountStack.size < 10) {
                            calculatorItem.amountStack.add("9")
                        }
                    }
                    else {
                        if (calculatorItem.amountStack2.size < 10) {
                            calculatorItem.amountStack2.add("9")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "DOT" -> {
                    // haveDot is set even when a dot already exists, but the contains check keeps
                    // the stack to a single "." entry. For example, ["1", ".", "2"] stays as it is
                    // after DOT.
                    calculatorItem.haveDot = true
                    if(calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL){
                        if (!calculatorItem.amountStack.contains(".")) {
                            calculatorItem.amountStack.add(".")
                        }
                    }
                    else {
                        if (!calculatorItem.amountStack2.contains(".")) {
                            calculatorItem.amountStack2.add(".")
                        }
                    }
                    calculatorItem.isClick = 0
                    withContext(Dispatchers.Main){
                        CalculatorHelper.setAmountFromStack(context, calculatorItem)
                    }
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "left" -> {
                    // Calendar.add moves the selected book date one day back and rolls over month
                    // and year boundaries. The amount and stacks are left untouched.
                    calculatorItem.calSelected.add(Calendar.DATE, -1)
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "right" -> {
                    // Moves the book date one day forward, with the same rollover.
                    calculatorItem.calSelected.add(Calendar.DATE, +1)
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "RESET" -> {
                    // Clears both operands and any pending operator, but keeps the selected date,
                    // the category and the expense or income choice.
                    calculatorItem.amount = 0.0
                    calculatorItem.amountStack.clear()
                    calculatorItem.amountStack2.clear()
                    calculatorItem.calculatorFunc = CALCULATOR_FUNC.NORMAL
                    calculatorItem.okString = "ok"
                    calculatorItem.isClick = 0
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "OK" -> {
                    when(calculatorItem.calculatorFunc){
                        CALCULATOR_FUNC.NORMAL -> {
                            // The entry is saved before the reset below, because getBookkeep reads
                            // the amount, date, category and isExpense from the item.
                            saveBookkeep(calculatorItem)
                            // The amount is captured first so the toast can still report it after
                            // the item is zeroed.
                            val savedAmount = calculatorItem.amount
                            calculatorItem.amount = 0.0
                            calculatorItem.amountStack.clear()
                            calculatorItem.amountStack2.clear()
                            calculatorItem.calculatorFunc = CALCULATOR_FUNC.NORMAL
                            calculatorItem.okString = "ok"
                            calculatorItem.isClick = 0
                            withContext(Dispatchers.Main) {
                                val expenseOrIncome = if (calculatorItem.isExpense) "支出"
                                else "收入"
                                Toast.makeText(
                                    context,
                                    "已新增 $expenseOrIncome $savedAmount",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Passes this provider class to the update-widgets use case.
                            // sendResult then draws the reset item on every instance.
                            updateAppWidgetsUseCase.execute(
                                listOf(CalculatorWidget::class.java)
                            )
                            sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                            return@launch
                        }
                        else -> {
                            // With an operator pending, OK acts as the "=" key.
                            // CalculatorHelper.getResult is called on the main thread, the label
                            // returns to "ok", and nothing is saved.
                            withContext(Dispatchers.Main) {
                                CalculatorHelper.getResult(context, calculatorItem)
                            }
                            calculatorItem.okString = "ok"
                            sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                            return@launch
                        }
                    }
                }
                "category" -> {
                    // The chosen category id arrives as an int extra and defaults to 1 when
                    // absent. It is stored without a check against the cached list, so for an
                    // unknown id getBookkeep uses its fallback memo and ids.
                    val categoryId = intent.getIntExtra("cal_category_id", 1)
                    calculatorItem.secondaryId = categoryId
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "CROSS" -> {
                    // If a second operand has already been typed, the pending operation is first
                    // passed to CalculatorHelper.getResult, so operators can be chained before the
                    // new one is set.
                    if (calculatorItem.amountStack2.size != 0) {
                        withContext(Dispatchers.Main){
                            CalculatorHelper.getResult(context, calculatorItem)
                        }
                    }
                    // isClick 3 marks CROSS. The label changes to "=", and haveDot is cleared so
                    // the next operand may take its own dot.
                    calculatorItem.isClick = 3
                    calculatorItem.okString = "="
                    calculatorItem.haveDot = false
                    calculatorItem.calculatorFunc = CALCULATOR_FUNC.CROSS
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "DRCREASE" -> {
                    if (calculatorItem.amountStack2.size != 0){
                        withContext(Dispatchers.Main){
                            CalculatorHelper.getResult(context, calculatorItem)
                        }
                    }
                    // Same steps as CROSS, with isClick 2 and the DECRESE mode.
                    calculatorItem.isClick = 2
                    calculatorItem.okString = "="
                    calculatorItem.haveDot = false
                    calculatorItem.calculatorFunc = CALCULATOR_FUNC.DECRESE
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "PLUS" -> {
                    if (calculatorItem.amountStack2.size != 0){
                        withContext(Dispatchers.Main){
                            CalculatorHelper.getResult(context, calculatorItem)
                        }
                    }
                    // Same steps as CROSS, with isClick 1 and the PLUS mode.
                    calculatorItem.isClick = 1
                    calculatorItem.okString = "="
                    calculatorItem.haveDot = false
                    calculatorItem.calculatorFunc = CALCULATOR_FUNC.PLUS
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "EXCEPT" -> {
                    if (calculatorItem.amountStack2.size != 0) {
                        withContext(Dispatchers.Main){
                            CalculatorHelper.getResult(context, calculatorItem)
                        }
                    }
                    // Same steps as CROSS, with isClick 4 and the EXCEPT mode.
                    calculatorItem.isClick = 4
                    calculatorItem.okString = "="
                    calculatorItem.haveDot = false
                    calculatorItem.calculatorFunc = CALCULATOR_FUNC.EXCEPT
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem)
                    return@launch
                }
                "expense" -> {
                    // Switches between expense and income and selects the first category of the
                    // new kind.
                    calculatorItem.isExpense = !calculatorItem.isExpense
                    // This local list shadows the field. The cached categories loaded at the start
                    // of onReceive stay as they were, and getBookkeep still searches them.
                    val categories = if (calculatorItem.isExpense)
                        categorySecondaryRepository.getAllExpenseCategories().getOrDefault(listOf())
                    else
                        categorySecondaryRepository.getAllIncomeCategories().getOrDefault(listOf())
                    // With no categories of that kind, the broadcast ends without redrawing, even
                    // though isExpense has already been flipped on this copy of the item.
                    val firstCategory = categories.firstOrNull() ?: return@launch
                    calculatorItem.secondaryId = firstCategory.secondaryCateId
                    // Passing true tells updateAppWidget that the category set has changed.
                    sendResult(context, appWidgetManager, appWidgetIds, calculatorItem, true)
                    return@launch
                }
            }
        }
    }
}
