/*
 * Edits a category filter's keyword, date range and amount range by writing straight into the
 * CategoryFilterCondition the sheet was built with, then hands that same object to the registered
 * ResultListener on save. onCreateView fills the views from the condition before attaching the
 * field listeners, so the initial setText calls neither write back nor log. Dates come from
 * CalendarHelper dialogs, are kept as millisecond fields for the ordering check and are stored in
 * the condition as whole seconds. Amounts are parsed with a default-locale NumberFormat and
 * limited to nine digits, and Long.MIN_VALUE marks an unset bound.
 */
package com.zentetec.smoney_android.view.bottomsheet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.BottomSheetFilterCategoryBinding
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.ui.category.CategoryFilterCondition
import com.zentetec.smoney_android.ui.search.logFilterAmountRangeChanged
import com.zentetec.smoney_android.ui.search.logFilterDateRangeChanged
import com.zentetec.smoney_android.ui.search.logFilterKeywordInputDone
import com.zentetec.smoney_android.ui.search.logFilterPageOpened
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.utils.Utils

import org.koin.android.ext.android.inject

import java.text.NumberFormat
import java.text.ParseException
import java.util.Calendar
import kotlin.math.log10

/**
 * The condition is changed in place rather than copied, so every edit is already in that object
 * even when the sheet is closed without saving; source is only used as the analytics label when
 * the sheet opens.
 */
class CategoryDetailFilterBottomSheet(
    private val condition: CategoryFilterCondition = CategoryFilterCondition(),
    private val source: String = ""
) : ScalableBottomSheetDialogFragment(false) {

    /**
     * Receives the edited condition once save passes the amount-order check.
     */
    interface ResultListener {
        fun onSave(condition: CategoryFilterCondition)
    }

    private val analyticsHelper by inject<AnalyticsHelper>()

    private lateinit var binding: BottomSheetFilterCategoryBinding

    /**
     * Raw millisecond picks for each end of the date range; 0 means nothing chosen yet, which both
     * the picker default and doOnDateInputCorrect rely on.
     */
    private var startDateMillis = 0L
    private var endDateMillis = 0L
    /**
     * Largest number of integer digits an amount field accepts.
     */
    private val maxDigits = 9

    /**
     * One Calendar is shared by init and both pickers; every use sets timeInMillis first, so no
     * earlier value carries over.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }
    /**
     * maximumFractionDigits only affects formatting, so parsing still reads fractions, and
     * doOnInputTextChange then truncates them with toLong (e.g. "12.7" stores 12).
     */
    private val numberFormat = NumberFormat.getInstance().apply {
        this@apply.maximumFractionDigits = 3
    }

    /**
     * Null until setSaveClickListener is called; saving without a listener just dismisses.
     */
    private var saveClickListener: ResultListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFilterCategoryBinding.inflate(inflater, container, false)
        // A sheet the framework recreated (a rotation, a restored process) has lost its condition
        // and the save listener, so it closes.
        if (savedInstanceState != null) dismiss()
        analyticsHelper.logFilterPageOpened(source)

        // init must run before initConditionChangedEvent: its setText calls happen while no
        // TextWatcher is attached, so they neither rewrite the condition nor trigger the
        // nine-digit trimming.
        init()

        initTopBarClickEvent()

        initConditionChangedEvent()

        return binding.root
    }

    fun setSaveClickListener(listener: ResultListener) {
        saveClickListener = listener
    }

    private fun initTopBarClickEvent() {
        binding.topBar.btnClose.setOnClickListener {
            dismiss()
        }

        // Long.MIN_VALUE marks an unset bound; an unset lower is the smallest Long and so always
        // passes, and an unset upper is let through explicitly. Example: lower 500 with upper 100
        // shows the error toast and keeps the sheet open, while lower 500 with no upper saves.
        binding.topBar.btnSave.setOnClickListener {
            // check lower and upper amount
            if (
                condition.lowerAmount <= condition.upperAmount ||
                condition.upperAmount == Long.MIN_VALUE
            ) {
                saveClickListener?.onSave(condition)
                dismiss()
                return@setOnClickListener
            } else {
                Utils.showNormalToast(
                    requireContext(),
                    requireContext().getString(R.string.search_amount_error_hint)
                )
            }
        }
    }

    private fun initConditionChangedEvent() {
        binding.apply {
            // Every edit, including clearing the field, copies the whole text into
            // condition.keyword without trimming.
            this.etValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    condition.keyword = s.toString()
                }
            })
            // Both branches return false, leaving the action unconsumed so the IME's default Done
            // behaviour still runs; Done is only logged.
            this.etValue.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        analyticsHelper.logFilterKeywordInputDone("filter")
                        false
                    }

                    else -> false
                }
            }

            // date range
            layoutStartDate.setOnClickListener {
                // An unset start opens the picker on the current time.
                if (startDateMillis == 0L) {
                    startDateMillis = System.currentTimeMillis()
                }

                CalendarHelper.showCalendarDialog(
                    requireContext(),
                    startDateMillis,
                    object : CalendarHelper.CalendarDelegate {
                        override fun onSelected(date: Long) {
                            // The raw pick is stored before the ordering check so the check
                            // compares it with the current end; when rejected, the label and
                            // condition.startDateInSecond keep their earlier values.
                            startDateMillis = date
                            doOnDateInputCorrect {
                                calendar.apply {
                                    // The start moves to 00:00:00 of the chosen day so the whole
                                    // first day is covered; milliseconds are not cleared.
                                    timeInMillis = date
                                    set(Calendar.HOUR_OF_DAY, 0)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                }

                                tvStartDateChoose.text = CalendarHelper.getCalendarYMD(calendar)
                                // Integer division truncates to whole seconds; init multiplies by
                                // 1000 to reopen the picker on this day.
                                condition.startDateInSecond = calendar.timeInMillis / 1000
                                analyticsHelper.logFilterDateRangeChanged()
                            }
                        }
                    }
                )
            }

            layoutEndDate.setOnClickListener {
                // An unset end also opens on the current time.
                if (endDateMillis == 0L) {
                    endDateMillis = System.currentTimeMillis()
                }

                CalendarHelper.showCalendarDialog(
                    requireContext(),
                    endDateMillis,
                    object : CalendarHelper.CalendarDelegate {
                        override fun onSelected(date: Long) {
                            endDateMillis = date

                            doOnDateInputCorrect {
                                calendar.apply {
                                    // The end moves to 23:59:59 of the chosen day so times late on
                                    // the last day still fall inside the range.
                                    timeInMillis = date
                                    set(Calendar.HOUR_OF_DAY, 23)
                                    set(Calendar.MINUTE, 59)
                                    set(Calendar.SECOND, 59)
                                }
                                tvEndDateChoose.text = CalendarHelper.getCalendarYMD(calendar)
                                condition.endDateInSecond = calendar.timeInMillis / 1000
                                analyticsHelper.logFilterDateRangeChanged()
                            }
                        }
                    }
                )
            }

            // amount range
            this.etLowerAmountChoose.setOnTouchListener { _, event ->
                if (event.action != MotionEvent.ACTION_UP) {
                    return@setOnTouchListener false
                }

                // Text starting with "$" is treated as formatted display, not typed input; tapping
                // it swaps in the plain stored number so it can be edited.
                if (etLowerAmountChoose.text.toString().startsWith("$")) {
                    etLowerAmountChoose.setText(condition.lowerAmount.toString())
                    return@setOnTouchListener false
                }
                // The touch is never consumed, so the EditText still takes focus and places the
                // cursor.
                return@setOnTouchListener false
            }

            this.etLowerAmountChoose.setOnEditorActionListener { view, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Only plain typed text is reformatted on Done. Parsing with a
                        // ParsePosition returns null instead of throwing, and null leaves the text
                        // untouched. The setText re-enters the TextWatcher below, which re-reads
                        // the bound from the new text unless it starts with "$".
                        if (view.text.isNotEmpty() && !view.text.startsWith("$")) {
                            view.setText(
                                FormatterUtil.amountFormatter(
                                    (numberFormat.parse(view.text.toString(), java.text.ParsePosition(0)) ?: return@setOnEditorActionListener false).toDouble(),
                                    3
                                )
                            )
                            analyticsHelper.logFilterAmountRangeChanged()
                        }
                    }
                }
                // Unconsumed, as for the keyword field, so the keyboard's default Done handling
                // still happens.
                false
            }

            this.etLowerAmountChoose.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Do nothing
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // Example: typing a tenth digit into "123456789" gives "1234567890"; that has
                    // 10 digits, so 123456789 is stored and true comes back, and the last
                    // character is removed.
                    doOnInputTextChange(s.toString()) {
                        condition.lowerAmount = it
                    }.apply {
                        if (this && s != null) {
                            // Editing the Editable inside afterTextChanged fires this watcher
                            // again on the shortened text, which stores the same value and returns
                            // false, ending the loop.
                            s.replace(s.length - 1, s.length, "")
                        }
                    }
                }
            })

            // Same handling as the lower field, applied to condition.upperAmount.
            this.etUpperAmountChoose.setOnTouchListener { _, event ->
                if (event.action != MotionEvent.ACTION_UP) {
                    return@setOnTouchListener false
                }

                if (etUpperAmountChoose.text.toString().startsWith("$")) {
                    etUpperAmountChoose.setText(condition.upperAmount.toString())
                    return@setOnTouchListener false
                }
                return@setOnTouchListener false
            }

            this.etUpperAmountChoose.setOnEditorActionListener { view, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        if (view.text.isNotEmpty() && !view.text.startsWith("$")) {
                            view.setText(
                                FormatterUtil.amountFormatter(
                                    (numberFormat.parse(view.text.toString(), java.text.ParsePosition(0)) ?: return@setOnEditorActionListener false).toDouble(),
                                    3
                                )
                            )

                            analyticsHelper.logFilterAmountRangeChanged()
                        }
                    }
                }
                false
            }

            this.etUpperAmountChoose.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Do nothing
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // Same trimming loop as the lower field, writing condition.upperAmount.
                    doOnInputTextChange(s.toString()) {
                        condition.upperAmount = it
                    }.apply {
                        if (this && s != null) {
                            s.replace(s.length - 1, s.length, "")
                        }
                    }
                }
            })
        }
    }

    private fun doOnDateInputCorrect(block: () -> Unit) {
        // Rejects only when both ends have a pick and the start is later; equal picks pass, and a
        // rejected pick shows a toast without running block.
        if (startDateMillis > 0 && endDateMillis > 0 && startDateMillis > endDateMillis) {
            Utils.showNormalToast(
                requireContext(),
                requireContext().getString(R.string.report_date_wrong)
            )
        } else {
            block()
        }
    }

    private fun init() {
        binding.apply {
            this.etValue.setText(condition.keyword)
            if (condition.startDateInSecond != 0L) {
                // Seconds from the condition become milliseconds so the picker reopens on the
                // saved day; a 0 leaves the label and the millis field untouched.
                calendar.timeInMillis = condition.startDateInSecond * 1000
                startDateMillis = calendar.timeInMillis
                tvStartDateChoose.text = CalendarHelper.getCalendarYMD(calendar)
            }

            if (condition.endDateInSecond != 0L) {
                calendar.timeInMillis = condition.endDateInSecond * 1000
                endDateMillis = calendar.timeInMillis
                tvEndDateChoose.text = CalendarHelper.getCalendarYMD(calendar)
            }

            // init lower & upper amount
            if (condition.lowerAmount != Long.MIN_VALUE) {
                // An unset bound (Long.MIN_VALUE) leaves its field empty.
                binding.etLowerAmountChoose.setText(
                    FormatterUtil.amountFormatter(
                        condition.lowerAmount.toDouble(),
                        3
                    )
                )
            }

            if (condition.upperAmount != Long.MIN_VALUE) {
                binding.etUpperAmountChoose.setText(
                    FormatterUtil.amountFormatter(
                        condition.upperAmount.toDouble(),
                        3
                    )
                )
            }

            // Tapping the sheet background closes the keyboard and rewrites both amount fields
            // from the stored bounds, replacing any partial typing with the formatted form; each
            // setText re-enters the field's watcher.
            this.layoutSearchFilter.setOnClickListener {
                hideSoftKeyboard()
                if (condition.lowerAmount != Long.MIN_VALUE) {
                    binding.etLowerAmountChoose.setText(
                        FormatterUtil.amountFormatter(
                            condition.lowerAmount.toDouble(),
                            3
                        )
                    )
                }

                if (condition.upperAmount != Long.MIN_VALUE) {
                    binding.etUpperAmountChoose.setText(
                        FormatterUtil.amountFormatter(
                            condition.upperAmount.toDouble(),
                            3
                        )
                    )
                }
            }
        }
    }

    private fun doOnInputTextChange(valueString: String, block: (Long) -> Unit): Boolean {
        // Returns true only when the text held more than maxDigits digits, telling the caller to
        // drop the last character; the bound itself is written only through block.
        var limitExceed = false
        // empty input clears the bound
        if (valueString.isEmpty()) {
            // Long.MIN_VALUE is the unset marker that save and init test for.
            block(Long.MIN_VALUE)
            return limitExceed
        }

        // "$"-prefixed text is formatted display, so it neither parses nor changes the bound.
        val s: String? = if (valueString.startsWith("$")) {
            null
        } else {
            valueString
        }

        if (s != null) {
            val value = try {
                // parse reads a leading number in the default locale and stops at the first
                // character it cannot use, so "12abc" gives 12; text with no leading number throws
                // ParseException and the bound stays as it was.
                numberFormat.parse(s)?.toLong()
            } catch (e: ParseException) {
                null
            }
            value?.let {
                // Digit count from log10: 999999999 gives 8.99…, so 8 + 1 = 9, and 1000000000
                // gives 9 + 1 = 10. For 0 the log is negative infinity, which converts to
                // Int.MIN_VALUE, so zero counts as within the limit.
                val len = log10(value.toDouble()).toInt() + 1
                if (len > maxDigits) {
                    Utils.showNormalToast(
                        requireContext(),
                        requireContext().getString(R.string.calculator_over)
                    )
                    // Keeps the first maxDigits digits of the text, e.g. "1,234,567,890"
                    // stores 123456789.
                    block(valueString.filter { it.isDigit() }.substring(0, maxDigits).toLong())
                    // Flags the caller to trim the just-typed character after the truncated value
                    // is stored.
                    limitExceed = true
                } else {
                    block(it)
                }
            }
        }

        return limitExceed
    }

    /**
     * The lower-amount field's window token stands for the sheet's window, so this closes the
     * keyboard whichever field has focus.
     */
    private fun hideSoftKeyboard() {
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as
                InputMethodManager)
            .hideSoftInputFromWindow(binding.etLowerAmountChoose.windowToken, 0)
    }
}
