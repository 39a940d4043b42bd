/*
 * Provides an entry panel where the user types an amount on a calculator keypad, picks a date and
 * category, adds a note or memo tag, and saves the result as a BookkeepModel record. Key presses
 * push characters onto amountStack, or onto amountStack2 once an operator is pending in
 * calculatorFunc. setAmountFromStack and getResult turn those stacks into a number and assign
 * amountFinal, whose setter refreshes the amount text and publishes the amount with the category.
 * Saving runs getBookeep and insertOrUpdateBK on a background coroutine, then a Callback2 on the
 * UI thread either finishes the host Activity or resets the panel for another entry.
 */
package com.zentetec.smoney_android.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.MutableLiveData
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.BookkeepActivity
import com.zentetec.smoney_android.activity.MemoTag
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.config.FirstOpenEventHelper
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.DaoDefaultHelper
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.helper.WidgetHelper
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.getDecNum2
import com.zentetec.smoney_android.utils.getScreenHeight
import com.zentetec.smoney_android.utils.isExpenseType
import com.zentetec.smoney_android.utils.isHaveDot
import kotlinx.android.synthetic.main.view_calculator.view.*
import java.util.Calendar
import java.util.Stack
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class CalculatorView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) :ConstraintLayout(context,attrs,defStyleAttr){
    /**
     * Log tag; every Log.e call here is guarded by Constants.DEBUG.
     */
    val TAG = javaClass.simpleName
    /**
     * Upper limit for any typed operand or computed result; setAmountFromStack trims digits above
     * it and getResult rejects results above it.
     */
    private val maxAmount = 10000000
    
    /**
     * Touch y positions saved on ACTION_DOWN and ACTION_UP so the touch listener can tell a
     * vertical swipe from a tap.
     */
    var y1 = 0F
    var y2 = 0F
    /**
     * Only showAction is called in the code here, from the end of the show animation.
     */
    var showAction : ShowAction? = null
    var dismissAction : DismissAction? = null

    var showKeyboardAction : ShowKeyboardAction? = null
    var dismissKeyboardAction : DismissKeyboardAction? = null

    @BindView(R.id.tv_amount)
    lateinit var tvAmount: TextView

    @BindView(R.id.iv_icon)
    lateinit var ivIcon: ImageView

    @BindView(R.id.et_note)
    lateinit var etNote: EditText

    @BindView(R.id.gl_calculator)
    lateinit var glCalculator: GridLayout

    @BindView(R.id.tv_start_date)
    lateinit var tvDate: TextView

    @BindView(R.id.tv_day)
    lateinit var tvDay: TextView

    @BindView(R.id.imageView7)
    lateinit var imageView7: ImageView

    @BindView(R.id.cl_cal_left)
    lateinit var clLeftBtn: ConstraintLayout

    @BindView(R.id.cl_cal_right)
    lateinit var clRightBtn: ConstraintLayout

    @BindView(R.id.ll_calender)
    lateinit var llCalender: LinearLayout

    @BindView(R.id.ll_touch_enter)
    lateinit var ll_touch_enter: LinearLayout

     /**
      * Set only when a category is chosen through setCategory(CategoryItemView).
      */
     var categoryItemView: CategoryItemView? = null
     /**
      * Amount of the last memo tag picked while no amount was typed; getBookeep saves it when the
      * amount text is empty but the hint is not.
      */
     var tagAmount: Double? = null

    /**
     * Rebuilt tabs are added while this listener is detached (see initMemoTags), so it only fires
     * on taps by the user.
     */
    private val memoTagListener = object: TabLayout.OnTabSelectedListener{
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // Assigning description also writes the tag text into the note field through its
                // setter.
                description = it.text.toString()
                // A tag's amount is only offered when nothing has been typed; it goes in the hint
                // rather than the text, so typed digits still replace it.
                if(amountFinal == 0.0) {
                    // Tabs are built in initMemoTags with tag = MemoTag.amount, so the tag is
                    // expected to hold a Double.
                    tagAmount = it.tag as Double
                    tvAmount.text = ""
                    tvAmount.hint = FormatterUtil.amountFormatter(it.tag as Double, 3)
                }
            }
        }
    }

    /**
     * Starts holding null; after that it receives (amount, category) pairs each time amountFinal
     * is set while a category is selected.
     */
    var hasFinalAmountChanged: MutableLiveData<Pair<Double, SecondaryCategoryModel>> = MutableLiveData(null)
    /**
     * Every assignment refreshes tv_amount, cancels the loading dots and posts to
     * hasFinalAmountChanged, so writing this field is how the rest of the class updates the
     * display.
     */
    var amountFinal = 0.0
        set(value) {
            field = value
            // When a dot was typed but amountStr has none, one "." is appended and haveDot is
            // cleared, so this step runs at most once per dot.
            if(haveDot && !amountStr.contains("."))
            {
                amountStr = amountStr+"."
                haveDot = false
            }
            // The amount is shown with FormatterUtil.amountFormatter using 3, the same precision
            // setAmountFromStack allows after the dot.
            tv_amount.text=FormatterUtil.amountFormatter(field, 3)

            loadingAnimateEnd()

            secondaryCategoryModel?.let { it1 -> hasFinalAmountChanged.value = Pair(field, it1) }
        }
    /**
     * The stacks hold one typed character per entry ("00" adds two "0" entries); amountStack is
     * the first operand and amountStack2 the second operand after an operator is pressed.
     */
    var amount1 = 0.0
    var amount2 = 0.0
    var amountStr = "$0"

    var description: String = ""
        set(value) {
            field = value
            et_note.setText(value)
        }

    /**
     * Set when a dot is typed or when a loaded or computed amount has a fractional part; the
     * delete key recomputes it from whether a "." is still on the stack.
     */
    private var haveDot = false
    /**
     * NORMAL means no operator is pending: digits go to amountStack and the ok key saves; any
     * other value sends digits to amountStack2 and makes ok evaluate.
     */
    private var calculatorFunc = CALCULATOR_FUNC.NORMAL

    /**
     * The four operator labels; initView colours the pressed one red and the others blue.
     */
    var calSignList: List<TextView> = listOf()

    enum class CALCULATOR_FUNC {
        PLUS, DECRESE, CROSS, EXCEPT, NORMAL
    }

    var amountStack = Stack<String>()
    var amountStack2 = Stack<String>()

    /**
     * Counts from 0 to 400 over one second without repeating; loadingAnimateEnd cancels it.
     */
    private val loadingAnimator = ValueAnimator.ofInt(0, 400).apply {
        duration = 1000
        repeatCount = 0
    }


    /**
     * Category for the record; supplies type, ids, default memo and icon in getBookeep and
     * setSecondaryCateModel, and its usedTimes grows by one after each save.
     */
    private var secondaryCategoryModel: SecondaryCategoryModel? = null

    /**
     * Date of the record; the arrows, the date dialog and the bookkeepModel setter change it, and
     * getBookeep reads it at save time.
     */
    private var calendar = Calendar.getInstance()
    /**
     * The setter builds the day label from the calendar field rather than from the assigned value,
     * so calendar must be updated before this is assigned, as every caller here does.
     */
    private var calendarStr = CalendarHelper.getCalendarYMDE(calendar)
        set(value) {
        field = value

        tv_start_date.text = calendarStr
        val nowCalendar = Calendar.getInstance()
        val otherCalendar = Calendar.getInstance()
        otherCalendar.timeInMillis = calendar.timeInMillis
        // Same day as now gives the today label; otherwise CalendarHelper.betweenDays returning -1
        // or 1 gives the yesterday or tomorrow label, and any other distance shows nothing.
        tv_day.text = when {
            CalendarHelper.checkIsSameDay(otherCalendar, nowCalendar) -> "今日"
            else -> when (CalendarHelper.betweenDays(nowCalendar, otherCalendar)) {
                -1 -> "昨日"
                1 -> "明日"
                else -> ""
            }
        }
    }

    /**
     * Assigning a model loads its amount, memo and date into the panel; the digits are copied onto
     * amountStack only while no model was held before.
     */
    var bookkeepModel: BookkeepModel? = null
    set(value: BookkeepModel?) {
        // The elvis branch runs only when the field is still null, because let on a non-null field
        // returns Unit; later assignments, such as the one in saveBookkeepAndRenew, skip the digit
        // loading.
        bookkeepModel?.let {
        } ?: value!!.let {
            // Example: amount 12.5 gives "12.5", which keeps its dot, so haveDot is true and the
            // stack becomes 1, 2, ".", 5; amount 30.0 gives "30.0", which is cut to "30", so the
            // stack is 3, 0 and haveDot is false.
            if (it.amount != 0.0) {
                var amountMoneyStr = it.amount.toString()

                //避免使用者編輯記帳時會把整數小數點去掉的狀況
                if(amountMoneyStr.contains(".") && !amountMoneyStr.endsWith(".0")) {
                    haveDot = true
                } else {
                    amountMoneyStr = amountMoneyStr.split(".")[0]
                    haveDot = false
                }

                amountMoneyStr.forEach { c ->
                    amountStack.add(c.toString())
                }
            }
        }

        field = value
        // The field is stored first so later reads see the new model; amountFinal then refreshes
        // the display through its setter.
        amountFinal = getDecNum2(value?.amount ?: 0.0)

        description = value?.memo ?: ""
        val bookDate = Calendar.getInstance()
        if(value != null)
        {
            // bookDate is stored in seconds and turned into milliseconds here; 0 means no date and
            // leaves the current time.
            if(value.bookDate != 0L) {
                bookDate.timeInMillis = value.bookDate * 1000
            }
        }

        // calendar is set before calendarStr because the calendarStr setter reads calendar for the
        // day label.
        calendar = bookDate
        calendarStr = CalendarHelper.getCalendarYMDE(bookDate)
    }

    init {
        // The layout must be inflated before ButterKnife binds the fields, and setAttrs, initView
        // and initListener all touch views from that layout.
        LayoutInflater.from(context).inflate(R.layout.view_calculator, this)
        ButterKnife.bind(this)
        setAttrs()
        initView()

        // Sets the first date text and day label and wires the arrows and the date dialog.
        initCalendar()
        initListener()

    }

    /**
     * Returns the pending operator's label to the blue background; initView's touch listener
     * turned it red on press.
     */
    private fun clearCalSign() {
        when(calculatorFunc) {
            CALCULATOR_FUNC.PLUS -> tv_plus.background=ResourseController.getDrawableById(context,R.drawable.round_blue)
            CALCULATOR_FUNC.DECRESE -> tv_decrease.background=ResourseController.getDrawableById(context,R.drawable.round_blue)
            CALCULATOR_FUNC.CROSS -> tv_cross.background=ResourseController.getDrawableById(context,R.drawable.round_blue)
            CALCULATOR_FUNC.EXCEPT -> tv_except.background=ResourseController.getDrawableById(context,R.drawable.round_blue)
            CALCULATOR_FUNC.NORMAL -> {}
        }
    }

    /**
     * Edits the held bookkeepModel in place when there is one, so an update keeps that record's
     * id; otherwise a new BookkeepModel gets id 0 and is inserted.
     */
    private fun getBookeep() = (bookkeepModel ?: BookkeepModel()).apply {

        // An empty amount text with a hint means a memo tag's amount is shown in place of typed
        // digits, so tagAmount is saved, or 0.0 if none was set.
        amount = if(tvAmount.text == "") {
            if(tvAmount.hint.isNotEmpty()) {
                tagAmount?: 0.0
            } else amountFinal
        } else {
            amountFinal
        }
        this.bookDate = CalendarHelper.getCalenderYMD000Seconds(calendar)
        // Update time is stored in whole seconds, like bookDate.
        this.updateTime = System.currentTimeMillis()/1000
        // A category type of 0 is kept as 0; any other type, or no category, saves type 1.
        this.type = if(secondaryCategoryModel?.type == 0) 0 else 1
        // The typed note wins; otherwise the category name is used, with a fixed default text when
        // there is no category or it has no name.
        this.memo = when {
            !(etNote.text.isBlank()) -> etNote.text.toString()
            secondaryCategoryModel != null -> secondaryCategoryModel?.name?:"早餐"
            else -> "早餐"
        }
        // Without a category both ids fall back to 1.
        this.primaryCateId = secondaryCategoryModel?.primaryCateId?:1
        this.secondaryCateId = secondaryCategoryModel?.secondaryCateId?:1
    }

    /**
     * Joins the stack entries and parses them. Example: 1, 2, ".", 5 gives 12.5, while an empty
     * stack or a lone "." cannot be parsed and gives 0.0.
     */
    private fun getDoubleFromStack(amountStack: Stack<String>) =
        StringBuilder().let {
            amountStack.forEach { s: String ->
                it.append(s)
            }
            try {
                it.toString().toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        }


    /**
     * Applies the pending operator to the two stacks, writes the outcome back onto amountStack as
     * the new first operand, and returns to NORMAL.
     */
    private fun getResult() {
        var num1 = getDecNum2(getDoubleFromStack(amountStack))
        val num2 = getDecNum2(getDoubleFromStack(amountStack2))

        val result = when(calculatorFunc) {
            CALCULATOR_FUNC.PLUS -> num1 + num2
            CALCULATOR_FUNC.DECRESE -> num1 - num2
            CALCULATOR_FUNC.CROSS -> num1 * num2
            // Dividing by zero gives 0.0 instead of Infinity.
            CALCULATOR_FUNC.EXCEPT -> if(num2 != 0.0) {num1/num2} else {0.0}
            CALCULATOR_FUNC.NORMAL -> 0.0
        }

        // A result above maxAmount or below zero is rejected with a toast, and num1 keeps the
        // first operand. Example: 9000000 × 2 = 18000000 is over 10000000, so 9000000 stays.
        if(result > maxAmount) {Utils.showNormalToast(context,"運算結果超過位數上限囉");} else if(result < 0) {Utils.showNormalToast(context,"運算結果不可為負")} else{num1 = result}

        num1 = getDecNum2(num1)

        haveDot = isHaveDot(num1)

        // Both stacks are cleared and refilled from num1, so further digits extend the result.
        // Example: 12 + 3.5 refills amountStack with 1, 5, ".", 5.
        amountStack2.clear()
        amountStack.clear()
        var inputStr = num1.toString()
        // When isHaveDot reports no fraction, the ".0" of toString is dropped so the stack holds
        // only whole digits.
        if(!haveDot && inputStr.contains(".")) {
            inputStr = inputStr.split(".")[0]
        }

        inputStr.forEach { c->
            amountStack.add(c.toString())
        }

        // Assigning amountFinal before resetting calculatorFunc updates the display with the new
        // first operand.
        amountFinal = num1
        calculatorFunc = CALCULATOR_FUNC.NORMAL
    }

    private fun initCalendar() {
        calendarStr = CalendarHelper.getCalendarYMDE(calendar)

        // The arrows move the date by one day; assigning calendarStr refreshes the date text and
        // day label.
        clLeftBtn.setOnClickListener {
            calendar.add(Calendar.DATE, -1)
            calendarStr = CalendarHelper.getCalendarYMDE(calendar)
            if(Constants.DEBUG) Log.e(TAG, "left $calendarStr")
        }

        clRightBtn.setOnClickListener {
            calendar.add(Calendar.DATE, 1)
            calendarStr = CalendarHelper.getCalendarYMDE(calendar)
            if(Constants.DEBUG) Log.e(TAG, "right $calendarStr")
        }

        llCalender.setOnClickListener {
            val calendarHelper = CalendarHelper
            // The dialog opens on the current date and, on selection, replaces the whole timestamp
            // of calendar.
            calendarHelper.showCalendarDialog(context,calendar.timeInMillis,object: CalendarHelper.CalendarDelegate{
                override fun onSelected(date: Long) {
                    calendar.timeInMillis = date
                    calendarStr = calendarHelper.getCalendarYMDE(calendar)
                    if(Constants.DEBUG) Log.e(TAG, calendarHelper.getCalendarYMDE(calendar))
                }
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {

        // One listener for every keypad key, told apart by view id; digits go to the operand
        // picked by calculatorFunc and each entry key ends with setAmountFromStack.
        val kListener = object : OnClickListener
        {
            override fun onClick(v: View)
            {
                when (v.id)
                {
                    R.id.cal_00 -> {
                        if(Constants.DEBUG) Log.e(TAG, "點到數字00")
                        if (calculatorFunc == CALCULATOR_FUNC.NORMAL) {
                            // "00" adds two entries, so it is allowed only below 8 entries and a
                            // stack reaches at most 9 this way, against 10 for single digits.
                            if(amountStack.size < 8) {
                                amountStack.add("0")
                                amountStack.add("0")
                            }
                        }
                        else {
                            // Typing the second operand clears the red highlight of the pending
                            // operator.
                            clearCalSign()
                            if(amountStack2.size < 8) {
                                amountStack2.add("0")
                                amountStack2.add("0")
                            }
                        }
                        setAmountFromStack()
                    }
                    R.id.cal_0, R.id.cal_1, R.id.cal_2, R.id.cal_3, R.id.cal_4, R.id.cal_5, R.id.cal_6, R.id.cal_7, R.id.cal_8, R.id.cal_9 -> {
                        val numStr = whatNumberStrIsIt(v)
                        if(Constants.DEBUG) Log.e(TAG, "點到數字$numStr")
                        if (calculatorFunc == CALCULATOR_FUNC.NORMAL) {
                            if(amountStack.size < 10) {
                                amountStack.add(numStr)
                            }
                        }
                        else {
                            clearCalSign()
                            if(amountStack2.size < 10) {
                                amountStack2.add(numStr)
                            }
                        }
                        setAmountFromStack()
                    }
                    R.id.cal_dot -> {
                        // Only one "." is allowed per operand; pressing dot again keeps haveDot
                        // true and adds nothing.
                        haveDot = true
                        if (calculatorFunc == CALCULATOR_FUNC.NORMAL) {
                            if(!amountStack.contains(".")) {
                                amountStack.add(".")
                            }
                        }
                        else {
                            clearCalSign()
                            if(!amountStack2.contains(".")) {
                                amountStack2.add(".")
                            }
                        }
                        setAmountFromStack()
                    }
                    R.id.cal_plus -> {
                        // With a second operand already typed, the pending operation is evaluated
                        // first, so 1 + 2 + shows 3 and the new operator applies to 3.
                        if(amountStack2.size != 0) {
                            getResult()
                        }
                        // The ok key shows "=" while an operator is pending, so the next ok
                        // evaluates instead of saving.
                        haveDot = false
                        tv_cal_ok.text = "="
                        calculatorFunc = CALCULATOR_FUNC.PLUS
                    }
                    R.id.cal_decrease -> {
                        if(amountStack2.size != 0) {
                            getResult()
                        }
                        haveDot = false
                        tv_cal_ok.text = "="
                        calculatorFunc = CALCULATOR_FUNC.DECRESE
                    }
                    R.id.cal_cross -> {
                        if(amountStack2.size != 0) {
                            getResult()
                        }
                        haveDot = false
                        tv_cal_ok.text = "="
                        calculatorFunc = CALCULATOR_FUNC.CROSS
                    }
                    R.id.cal_except -> {
                        if(amountStack2.size != 0) {
                            getResult()
                        }
                        haveDot = false
                        tv_cal_ok.text = "="
                        calculatorFunc = CALCULATOR_FUNC.EXCEPT
                    }
                    R.id.cal_ok -> {
                        // With an operator pending, ok only evaluates; it saves only when
                        // calculatorFunc is NORMAL.
                        if (calculatorFunc != CALCULATOR_FUNC.NORMAL) {
                            clearCalSign()
                            getResult()
                            tv_cal_ok.text = "ok"
                        } else {
                            saveBookkeep()
                            tv_cal_ok.text = "ok"
                        }
                        AnalyticsHelper.sendEventLog(context,"記帳方式","clickOK")
                    }
                    R.id.cal_reset -> {
                        // Clears everything typed on the keypad, including any pending operator,
                        // but leaves the note and date.
                        amountFinal = 0.0
                        amountStack.clear()
                        amountStack2.clear()
                        clearCalSign()
                        calculatorFunc = CALCULATOR_FUNC.NORMAL
                        tv_cal_ok.text = "ok"
                    }
                    R.id.cal_delete -> {
                        if (calculatorFunc != CALCULATOR_FUNC.NORMAL) {
                            // Deleting on an empty operand returns at once, leaving the display as
                            // it was.
                            if (amountStack2.size == 0) return
                            amountStack2.pop()
                            // haveDot stays true only while a "." remains on the stack after the
                            // pop.
                            haveDot = !(amountStack2.size == 0 || !amountStack2.contains("."))
                        } else {
                            if (amountStack.size == 0) return
                            amountStack.pop()
                            haveDot = !(amountStack.size == 0 || !amountStack.contains("."))
                        }
                        setAmountFromStack()
                    }
                }
            }
        }
        // Every direct child of the keypad grid receives the same click listener; ids it does not
        // handle do nothing.
        for (i in 0 until glCalculator.childCount) {
            (glCalculator.getChildAt(i) as View).setOnClickListener(kListener)
        }

        cal_ok.setOnLongClickListener(LongPressListener(clRoot =cal_ok,mView = this))

        // swiping up opens the calculator, swiping down closes it
        val touchListener = object : OnTouchListener {
            // An up swipe of more than 50 px opens the keypad and a down swipe of more than 50 px
            // closes it; the event is consumed on any such swipe, while shorter moves return false
            // so the view's click still fires.
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when(event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        y1 = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        y2 = event.y
                        if((y1 - y2) > 50) {
                            if(glCalculator.visibility != View.VISIBLE) {
                                switchCalAndSave()
                            }
                            return true
                        } else if((y2 - y1) > 50) {
                            if(glCalculator.visibility == View.VISIBLE) {
                                switchCalAndSave()
                            }
                            return true
                        }
                    }
                }
                return false
            }
        }

        // The long-click flag is set on every view that gets the swipe listener.
        cl_calculator_content.isLongClickable = true
        cl_calculator_content.setOnTouchListener(touchListener)

        // The swipe listener is attached to the children of these groups too, so a swipe that
        // starts on a key or button still opens or closes the keypad.
        val touchableViewGroups = mutableListOf<ViewGroup>(
		    cl_booking,
			cl_calender,
			gl_calculator,
			ll_enter,
			ll_save_rec
		)
        for(viewGrop in touchableViewGroups) {
           for (i in 0 until viewGrop.childCount) {
               (viewGrop.getChildAt(i)).isLongClickable = true
               (viewGrop.getChildAt(i)).setOnTouchListener(touchListener)
           }
        }

        // Tapping the booking area, the note or the amount only opens the keypad; none of them
        // closes it.
        cl_booking.setOnClickListener {
            if(glCalculator.visibility != View.VISIBLE) {
                switchCalAndSave()
            }
        }

        etNote.setOnClickListener {
            if(glCalculator.visibility != View.VISIBLE) {
                switchCalAndSave()
            }
        }
        etNote.setOnEditorActionListener(EditorActionListener())

        ll_touch_enter.setOnClickListener {
            if(Constants.DEBUG) Log.e(TAG, "initListener: R.id.ll_touch_enter")
            etNote.requestFocus()
            // The note gets focus before the soft keyboard is asked for, since showSoftInput
            // targets the focused view.
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etNote, InputMethodManager.SHOW_IMPLICIT)
        }

        tv_save.setOnClickListener {

            // Saves and then finishes the Activity through saveBookkeep's callback.
            saveBookkeep()

            AnalyticsHelper.sendEventLog(context,"記帳方式","clickSave")
        }

        tv_new.setOnClickListener {
            // Saves and keeps the panel open for another entry, keeping the same date.
            saveBookkeepAndRenew(true)
            AnalyticsHelper.sendEventLog(context,"記帳方式","clickContinue")
        }

        tv_amount.setOnClickListener {
            if(glCalculator.visibility != View.VISIBLE) {
                switchCalAndSave()
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // These four labels are the ones clearCalSign and the touch listener below recolour.
        calSignList = mutableListOf(tv_plus, tv_decrease, tv_cross, tv_except)

        // On press, the touched operator turns red and the other three turn blue; returning false
        // lets the click go through to the keypad listener.
        val calSignListener=object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if(event.action == MotionEvent.ACTION_DOWN) {
                    for (item in calSignList) {
                        if(item == v) {
                            item.background= ResourseController.getDrawableById(context,R.drawable.round_red)
                        } else {
                            item.background= ResourseController.getDrawableById(context,R.drawable.round_blue)
                        }
                    }
                }
                return false
            }
        }

        for (i in calSignList) {
            i.setOnTouchListener(calSignListener)
        }

        bookkeepModel?.let {
            GlobalScope.launch {
                val secondaryCategoryModels = AppDatabase(context).getSecondaryCategoryDao().findById(bookkeepModel!!.secondaryCateId)
                if(secondaryCategoryModels.isNotEmpty()) {
                    (context as Activity).runOnUiThread {
                        setSecondaryCateModel(secondaryCategoryModels[0])
                    }
                }
            }
        }
    }

    /**
     * Back first closes the keypad when it is open; only a second back finishes the Activity.
     */
    fun onBackPressed() {
        if(glCalculator.visibility == View.VISIBLE) {
            switchCalAndSave()
        } else {
            (context as Activity).finish()
        }
    }

    /**
     * Runs the database write on a GlobalScope coroutine, then shows the toast, runs the callback
     * and sends analytics on the UI thread; the context must be an Activity, and the insert path
     * needs a BookkeepActivity.
     */
    private fun insertOrUpdateBK(callback: Callback2) {

        GlobalScope.launch {

            val bookkeep = getBookeep()
            val db = AppDatabase(context)

            // A non-zero id means the record came from the database and is updated; id 0 means a
            // new record and is inserted.
            if (bookkeep.id != 0) {
                db.getBookkeepDao().update(bookkeep)

                (context as Activity).runOnUiThread {
                    Utils.showNormalCenterToast(
                        context,
                        if (bookkeep.type == 0) "修改支出成功！" else "修改收入成功！"
                    )

                    callback.run()

                    val analyticsHelper = AnalyticsHelper
                    analyticsHelper.sendEvent(context,"修改記帳")
                    analyticsHelper.sendEvent(context,"修改記帳- "+secondaryCategoryModel?.name)
                    WidgetHelper.intent(context)
                }

            } else {
                db.getBookkeepDao().insert(bookkeep)
                // The record count is read after the insert, so it includes the new record when
                // passed to the first-open events.
                val countAll = db.getBookkeepDao().getCount()

                FirstOpenEventHelper.sendAtLeastOneRecordInOneDayEvent(context)
                FirstOpenEventHelper.sendAtLeastFiveRecordInFiveDayEvent(context,countAll)
                FirstOpenEventHelper.sendAddRecordEverydayInFiveDayEvent(context,db.getBookkeepDao())

                val analyticsHelper = AnalyticsHelper
                // Logs the hour of day at which a new record was saved.
                analyticsHelper.sendEventLog(context,"記帳時間",Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString())

                (context as Activity).runOnUiThread {
                    Utils.showNormalCenterToast(
                        context,
                        if (bookkeep.type == 0) "新增支出成功！" else "新增收入成功！"
                    )

                    callback.run()

                    val bookkeepActivity = (context as BookkeepActivity)
                    // Logged only when the Activity was started with the FROM_WHICH_ACTIVITY
                    // extra.
                    val fromWhichActivity = bookkeepActivity.intent.getStringExtra(BookkeepActivity.FROM_WHICH_ACTIVITY)

                    fromWhichActivity?.let {
                        analyticsHelper.sendEventLog(context,"點擊新增",it)
                    }

                    analyticsHelper.sendEventLog(context,"記帳類別",secondaryCategoryModel?.name?:"空類別")

                    if(!etNote.text.isBlank()) {
                        analyticsHelper.sendEventLog(context,"備註",etNote.text.toString())
                    }

                    WidgetHelper.intent(context)
                }

            }

            // After either branch, the chosen category's use count grows by one and is written
            // back; this runs on the coroutine after the UI work is posted, not after the callback
            // has run.
            secondaryCategoryModel?.let {
                it.usedTimes = it.usedTimes + 1
                db.getSecondaryCategoryDao().update(secondaryCategoryModel!!)
            }
        }
    }

    /**
     * Stops the dot animation and hides its label; called each time amountFinal is set.
     */
    private fun loadingAnimateEnd() {
        loadingAnimator.cancel()
        tv_loading_tags.visibility =  View.GONE
    }

    private fun loadingAnimateStart(cModel: SecondaryCategoryModel, amount: Double) {

        tv_loading_tags.visibility =  View.VISIBLE
        loadingAnimator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
                val value = valueAnimator?.animatedValue as? Int
                when(value)  {
                    in 0..50 -> {
                        tv_loading_tags.text = "∙"
                    }
                    in 51..220 -> {
                        tv_loading_tags.text = "∙ ∙"
                    }
                    in 221..399 -> {
                        tv_loading_tags.text = "∙ ∙ ∙"
                    }
                    400 -> {
                        loadingAnimateEnd()
                        hasFinalAmountChanged.value = Pair(amount, cModel)
                    }
                }
            }
        })

        loadingAnimator.start()
    }

    /**
     * Clears both operands, the pending operator and the note; assigning description also empties
     * the note field, and amountFinal resets the display to zero.
     */
    private fun resetCalculator() {
        amountFinal = 0.0
        amountStack.clear()
        amountStack2.clear()
        clearCalSign()
        description = ""
        calculatorFunc = CALCULATOR_FUNC.NORMAL
    }

    private fun setSecondaryCateModel(value: SecondaryCategoryModel?) {
        secondaryCategoryModel = value

        // Shows the category's own icon, or the first default icon of the expense list for type 0
        // or no category, and of the income list otherwise.
        ivIcon.setImageDrawable(
            ResourseController.getDrawableByName(
                context,
                secondaryCategoryModel?.iconUrl ?:  if ((secondaryCategoryModel?.type ?: 0) == 0) {
                    DaoDefaultHelper.getExpenseIconUrlList()[0]
                } else {
                    DaoDefaultHelper.getIncomeIconUrlList()[0]
                }
            )
        )
    }

    /**
     * Reads the operand being typed, trims it to the limits, and shows it through amountFinal;
     * used after every digit, dot and delete key.
     */
    private fun setAmountFromStack() {
        val stack = (if(calculatorFunc == CALCULATOR_FUNC.NORMAL) amountStack else amountStack2)
        var inputStr = ""

        stack.forEach { s ->
            inputStr = "$inputStr$s"
        }

        var amountToBeSet = getDoubleFromStack(stack)

        // The toast is shown once, then the loop drops the last entries until the value fits.
        // Example: 1, 2, 3, 4, 5, 6, 7, 8 reads 12345678, over 10000000, so 8 is popped and
        // 1234567 is shown.
        if(amountToBeSet > maxAmount) {Utils.showNormalToast(context,"超過位數上限囉");}

        while(amountToBeSet > maxAmount){
            if(stack.empty()) {
                amountFinal = 0.0
                return
            }
            stack.pop()
            inputStr = ""

            stack.forEach { s->
                inputStr = "$inputStr$s"
            }

            amountToBeSet = inputStr.toDouble()
        }

        // More than three digits after the dot means the dot index plus 4 is below the length.
        // Example: "12.3456" has its dot at 2 and length 7, so 6 < 7 pops one entry and leaves
        // "12.345".
        if(inputStr.indexOf(".") != -1 && inputStr.indexOf(".")+3+1 < inputStr.length) {Utils.showNormalToast(context,"小數點限用三位");}

        while(inputStr.indexOf(".") != -1 && inputStr.indexOf(".")+3+1 < inputStr.length){
            if(stack.empty()) {
                amountFinal = 0.0
                return
            }
            stack.pop()
            inputStr = ""

            stack.forEach { s->
                inputStr = "$inputStr$s"
            }

            amountToBeSet = inputStr.toDouble()
        }

        // While a second operand is typed, amountFinal shows that operand rather than the first.
        amountFinal = amountToBeSet

    }

    /**
     * Reads the first CalculatorView styleable attribute (default true); when it is false the
     * keypad gets a minimum height of 30% of the screen height. Nothing happens without XML
     * attributes.
     */
    private fun setAttrs() {
        attrs ?: return
        val boolean = context.theme.obtainStyledAttributes(attrs, R.styleable.CalculatorView, 0, 0).getBoolean(0, true)
        if(!boolean) {
            val deviceHeight = getScreenHeight(context)
            gl_calculator.minimumHeight = (deviceHeight*0.3).toInt()
        }
    }

    /**
     * The keypad and the save row switch visibility together, and a BookkeepActivity host is told
     * whether the keypad is now shown.
     */
    private fun switchCalAndSave() {
        glCalculator.visibility = if(glCalculator.visibility == View.VISIBLE) {
            GONE
        } else View.VISIBLE
        val llSaveRec = ll_save_rec
        llSaveRec.visibility = if(llSaveRec.visibility == View.VISIBLE) {
            GONE
        } else View.VISIBLE

        if(context is BookkeepActivity) {
            (context as BookkeepActivity).switchInfoBtn(glCalculator.visibility == View.VISIBLE)
        }
    }

    /**
     * Maps a digit key to its text; any other id gives "0".
     */
    private fun whatNumberStrIsIt(view: View): String {
        when(view.id) {
            R.id.cal_0 -> return "0"
            R.id.cal_1 -> return "1"
            R.id.cal_2 -> return "2"
            R.id.cal_3 -> return "3"
            R.id.cal_4 -> return "4"
            R.id.cal_5 -> return "5"
            R.id.cal_6 -> return "6"
            R.id.cal_7 -> return "7"
            R.id.cal_8 -> return "8"
            R.id.cal_9 -> return "9"
            R.id.cal_00 -> return "00"
            else -> return "0"
        }
    }

    /**
     * Run on the UI thread by insertOrUpdateBK once the record has been written.
     */
    interface Callback2 {
        fun run()
    }

    private fun saveBookkeep() {

        insertOrUpdateBK(object : Callback2 {
            override fun run() {
                // Returns the saved date in milliseconds under LASTEST_BOOK_TIME with RESULT_OK,
                // then closes the Activity; getBookeep wrote the date into the held model, so that
                // is the date read here.
                if(context is Activity) {
                    (context as Activity).intent.putExtra(BookkeepActivity.LASTEST_BOOK_TIME,bookkeepModel!!.bookDate*1000)
                    (context as Activity).setResult(Activity.RESULT_OK,(context as Activity).intent)
                    (context as Activity).finish()
                }
            }
        })
    }

    /**
     * Saves, then resets the panel with a fresh BookkeepModel so the next save inserts a new
     * record rather than updating this one.
     */
    fun saveBookkeepAndRenew(clearAmount:Boolean = false) {
        insertOrUpdateBK(object : Callback2 {

            override fun run() {
                if(context is BookkeepActivity) {
                    // Leaves edit mode in the host after the first save, since later saves go to
                    // new records.
                    if((context as BookkeepActivity).isEditingBK()) {
                        (context as BookkeepActivity).setEditingBK(false)
                    }
                }

                resetCalculator()
                val bookkeepModel = BookkeepModel()
                // With clearAmount the new model copies the previous date, so the next entry stays
                // on the same day; otherwise the new model keeps whatever date BookkeepModel()
                // defaults to, and the setter uses the current time when that is 0.
                if(clearAmount) {
                    bookkeepModel.bookDate = this@CalculatorView.bookkeepModel?.bookDate ?: 0L
                }
                // Because a model is already held, this assignment skips loading digits and just
                // applies the new model's amount, memo and date.
                this@CalculatorView.bookkeepModel = bookkeepModel
            }
        })
    }

    /**
     * Does nothing when the item has no category model; otherwise marks it selected, applies the
     * category and opens the keypad.
     */
    fun setCategory(categoryItemView: CategoryItemView) {
        categoryItemView.secondaryCategoryModel?.let{
            this.categoryItemView = categoryItemView
            categoryItemView.selected(true)
            setSecondaryCateModel(it)
            // The category name becomes the note hint only while no note is typed.
            if(etNote.text.isEmpty()) {
                etNote.hint = secondaryCategoryModel?.name?:""
            }
            // The icon from setSecondaryCateModel is replaced by the item's own drawable.
            ivIcon.setImageDrawable(categoryItemView.imageView.drawable)
            var drawableColor: Int
            val backGroundIcon = iv_icon_bg
            // The icon background is tinted with the expense or income colour according to the
            // category type.
            if(isExpenseType(it.type)) {
                drawableColor = ResourseController.getExpenseColor(context)
            } else {
                drawableColor = ResourseController.getIncomeColor(context)
            }
            ResourseController.setDrawableTint(context,backGroundIcon,drawableColor)
            if(glCalculator.visibility != View.VISIBLE) {
                switchCalAndSave()
            }
        }
    }

    /**
     * Applies the category and its icon, tints the background for expense or income, and rebuilds
     * the memo tags for that type.
     */
    fun setCategory(secondaryCategoryModel: SecondaryCategoryModel, memoList: List<MemoTag>, isFirsInit: Boolean) {
        setSecondaryCateModel(secondaryCategoryModel)
        ivIcon.setImageDrawable(ResourseController.getDrawableByName(
            context,
            secondaryCategoryModel.iconUrl
        ))
        var drawableColor: Int
        val backGroundIcon = iv_icon_bg
        if(isExpenseType(secondaryCategoryModel.type)) {
            drawableColor = ResourseController.getExpenseColor(context)
        } else {
            drawableColor = ResourseController.getIncomeColor(context)
        }
        ResourseController.setDrawableTint(context,backGroundIcon,drawableColor)

        initMemoTags(memoList, isExpenseType(secondaryCategoryModel.type))
    }

    fun initMemoTags(memoList: List<MemoTag>, isExpenseMode:Boolean) {
        // The memo tag row is shown unless the "isAiMemoActivated" setting is false; it defaults
        // to true.
        val bookkeepItemIsAiMemoActivated = Utils.getBooleanSet(context,"isAiMemoActivated",true)

        if(bookkeepItemIsAiMemoActivated) {
            tablayout_tags.visibility = View.VISIBLE

            // The listener is detached while tabs are rebuilt, so adding and clearing tabs cannot
            // write memos or amounts into the panel.
            tablayout_tags.removeOnTabSelectedListener(memoTagListener)
            if(tablayout_tags.tabCount > 0) {
                tablayout_tags.removeAllTabs()
            }

            for(tag in memoList) {
                val newTag = tablayout_tags.newTab()
                newTag.text = tag.memo
                newTag.tag = tag.amount
                tablayout_tags.addTab(newTag)
            }
            for(i in 0 until tablayout_tags.tabCount) {
                // The tab views are reached through the layout's first child, which holds one view
                // per tab in order.
                val tab = (tablayout_tags.getChildAt(0) as ViewGroup).getChildAt(i)
                if(isExpenseMode) {
                    tab.setBackgroundResource(R.drawable.memo_tag_expense_bg_selector)
                } else {
                    tab.setBackgroundResource(R.drawable.memo_tag_income_bg_selector)
                }
                val p = tab.layoutParams as MarginLayoutParams
                // Margins are in pixels: 10 on the left and right of each tab.
                p.setMargins(10, 0, 10, 0)
                tab.requestLayout()
            }

            // start with no tag selected
            val pos = tablayout_tags.selectedTabPosition
            (tablayout_tags.getChildAt(0) as ViewGroup).getChildAt(pos)?.isSelected = false
            // TabLayout selects the first tab added, so the selection is cleared before the
            // listener is attached again; the first tap then fires onTabSelected.
            tablayout_tags.selectTab(null)
            tablayout_tags.addOnTabSelectedListener(memoTagListener)
        } else {
            tablayout_tags.visibility = View.GONE
        }
    }

    /**
     * The view becomes visible when the pop-up animation starts, and showAction is told when it
     * ends.
     */
    fun show() {
        val myAnim = AnimationUtils.loadAnimation(context, R.anim.pop_up)
        myAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animate: Animation?) {
                this@CalculatorView.visibility = VISIBLE
            }
            override fun onAnimationEnd(animation: Animation?) {
                showAction?.onAnimationEnd()
            }
            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        this.startAnimation(myAnim)
    }

    fun showSaveBtns() {
    }

    fun showKeyboard() {
    }

    /**
     * The view is hidden only when the pop-down animation ends, so it stays visible while sliding
     * out.
     */
    fun dismiss() {

        val myAnim = AnimationUtils.loadAnimation(context, R.anim.pop_down)
        myAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }
            override fun onAnimationEnd(p0: Animation?) {
                this@CalculatorView.visibility = GONE
            }
            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        this@CalculatorView.startAnimation(myAnim)
    }

    interface ShowAction {
        fun onAnimationEnd()
        fun onAnimationStart()
    }

    interface DismissAction {
        fun onAnimationEnd()
        fun onAnimationStart()
    }

    interface ShowKeyboardAction {
        fun onAnimationEnd()
        fun onAnimationStart()
    }

    interface DismissKeyboardAction {
        fun onAnimationEnd()
        fun onAnimationStart()
    }

}
