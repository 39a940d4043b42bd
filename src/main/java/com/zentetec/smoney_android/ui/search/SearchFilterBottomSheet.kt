/*
 * Shows a bottom sheet for editing a SearchFilterCondition: expense and income category picks, a
 * start and end date, and a lower and upper amount. onCreate runs before onCreateView. When the
 * condition is not enabled, it fills both category lists with every category. onCreateView then
 * binds the stored values to the views and wires the pickers and text fields. Each of these writes
 * straight back into condition. Save checks the amount range and hands condition to the listener
 * set through doOnSaveClick. Long.MIN_VALUE in an amount and 0 in a date mean the bound is unset.
 */
package com.zentetec.smoney_android.ui.search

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
import android.widget.Toast
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.CategoryViewMultiChooseAdapter
import com.zentetec.smoney_android.databinding.BottomSheetFilterSearchBinding
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.view.bottomsheet.ChooseMultiCategoryBottomSheet
import com.zentetec.smoney_android.view.bottomsheet.ScalableBottomSheetDialogFragment
import java.text.NumberFormat
import java.text.ParseException
import java.util.Calendar
import org.koin.android.ext.android.inject

/**
 * Category picks replace condition with a copy, while dates and amounts are assigned on whatever
 * instance condition holds at that moment. The listener therefore receives the latest object and
 * may not receive the one passed in.
 */
class SearchFilterBottomSheet(
    private val expense: List<CategorySecondary> = listOf(),
    private val income: List<CategorySecondary> = listOf(),
    private var condition: SearchFilterCondition = SearchFilterCondition(),
    private val source: String = ""
) : ScalableBottomSheetDialogFragment(false) {

    private lateinit var binding: BottomSheetFilterSearchBinding

    /**
     * Millis last picked in each date dialog, or the stored bound; 0 means none yet. Each picker
     * also opens at this value.
     */
    private var startDateMillis = 0L
    private var endDateMillis = 0L

    /**
     * Set by doOnSaveClick and invoked only when Save passes the amount check; with none set, Save
     * just closes the sheet.
     */
    private var saveListener: ((SearchFilterCondition) -> Unit)? = null

    private val analyticsHelper: AnalyticsHelper by inject()
    /**
     * Largest number of integer digits an amount may have; longer input is cut back to this many
     * digits in doOnInputTextChange.
     */
    private val maxDigits = 9

    /**
     * One Calendar shared by init and both date callbacks; every use sets timeInMillis before
     * reading it, so no value carries over between uses.
     */
    private val calendar by lazy { Calendar.getInstance() }
    /**
     * Parses in the default locale, so grouping and decimal separators follow the device settings.
     */
    private val numberFormat = NumberFormat.getInstance().also {
        it.maximumFractionDigits = 3
    }

    /**
     * NumberFormat.parse reads a number from the start of the text and throws ParseException when
     * there is none, which is mapped to null. Callers ignore null and keep the current amount.
     */
    private fun parseAmount(text: String): Number? = try {
        numberFormat.parse(text)
    } catch (e: ParseException) {
        null
    }

    /**
     * Runs block unless both dates are set and the start is after the end; in that case it only
     * shows a toast and block is skipped.
     */
    private inline fun doOnDateInputCorrect(block: () -> Unit) {
        when {
            // With either bound unset there is nothing to compare, so the pick is applied
            // directly.
            startDateMillis <= 0L || endDateMillis <= 0L -> block()

            // The pick was already copied into startDateMillis or endDateMillis before this check,
            // so a rejected date still becomes that dialog's next starting point and the value
            // compared against later picks.
            startDateMillis > endDateMillis -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.report_date_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                block()
            }
        }
    }

    /**
     * Parses the typed amount and passes it to [block]. Returns true when the input
     * had more digits than allowed and was cut to [maxDigits].
     */
    private inline fun doOnInputTextChange(
        valueString: String,
        block: (Long) -> Unit
    ): Boolean {
        // An emptied field clears the bound by passing the unset sentinel.
        if (valueString.isEmpty()) {
            block(Long.MIN_VALUE)
            return false
        }

        // Text starting with "$" is a formatted amount and is not parsed
        return if (!valueString.startsWith("$")) {
            val number = parseAmount(valueString)
            val parseLong = number?.toLong()
            if (parseLong != null) {
                val value = parseLong
                // Counts integer digits: 1234567890 gives log10 ≈ 9.09, so 9 + 1 = 10 > 9 and the
                // value is cut; 999999999 gives 8.99…, so 8 + 1 = 9 and it passes. Fractions were
                // already dropped by toLong, so 12.75 is stored as 12.
                val asFloat = Math.log10(value.toDouble()).toInt() + 1
                if (asFloat > maxDigits) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.calculator_over),
                        Toast.LENGTH_SHORT
                    ).show()

                    // The cut is taken from the digits of the text, not the parsed number. For
                    // "1,234,567,890", 123456789 is passed on.
                    val substring = valueString.filter { it.isDigit() }.substring(0, maxDigits)
                    val parseLong1 = substring.toLong()
                    block(parseLong1)

                    // The caller reacts to true by deleting the last character of the field, which
                    // undoes the keystroke that went past the limit.
                    true
                } else {
                    block(value)

                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Returns the sheet so a caller can chain show() after registering the listener.
     */
    fun doOnSaveClick(block: (SearchFilterCondition) -> Unit): ScalableBottomSheetDialogFragment {
        saveListener = block
        return this
    }

    private fun hideSoftKeyboard() {
        val manager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses only the lower-amount field's window token, which hides the keyboard for the whole
        // sheet window.
        manager.hideSoftInputFromWindow(binding.etKeyword.windowToken, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFilterSearchBinding.inflate(inflater, container, false)

        // Logged on each view creation, tagged with the source passed in by the caller.
        analyticsHelper.logFilterPageOpened(source)

        // init must run first so the fields already show the stored values before the listeners
        // are attached; setText in init therefore does not reach the text watchers.
        init()
        initTopBarClickEvent()
        initConditionChangedEvent()

        return binding.root
    }

    private fun init() {
        setExpenseCategoryChooseText()
        setIncomeCategoryChooseText()

        // Stored dates are in seconds and become millis for the pickers: 1700000000 becomes
        // 1700000000000.
        if (condition.startDateInSecond != 0L) {
            calendar.timeInMillis = condition.startDateInSecond * 1000
            startDateMillis = calendar.timeInMillis
            binding.tvValueDateRange.text = CalendarHelper.getCalendarYMD(calendar)
        }
        if (condition.endDateInSecond != 0L) {
            calendar.timeInMillis = condition.endDateInSecond * 1000
            endDateMillis = calendar.timeInMillis
            binding.tvValueOthers.text = CalendarHelper.getCalendarYMD(calendar)
        }

        // Only set bounds are shown; an unset bound leaves the field empty.
        if (condition.lowerAmount != Long.MIN_VALUE) {
            binding.etKeyword.setText(FormatterUtil.amountFormatter(condition.lowerAmount.toDouble(), 3))
        }
        if (condition.upperAmount != Long.MIN_VALUE) {
            binding.etSearchButton.setText(FormatterUtil.amountFormatter(condition.upperAmount.toDouble(), 3))
        }

        // Tapping the amount row hides the keyboard and rewrites both fields from condition, so
        // whatever is being typed is replaced by the formatted stored bounds.
        binding.layoutAmountRange.setOnClickListener {
            hideSoftKeyboard()

            if (condition.lowerAmount != Long.MIN_VALUE) {
                binding.etKeyword.setText(FormatterUtil.amountFormatter(condition.lowerAmount.toDouble(), 3))
            }
            if (condition.upperAmount != Long.MIN_VALUE) {
                binding.etSearchButton.setText(FormatterUtil.amountFormatter(condition.upperAmount.toDouble(), 3))
            }
        }
    }

    private fun initConditionChangedEvent() {
        binding.layoutCategory.setOnClickListener {
            // The picker gets the full expense list and the current selection; only Save in that
            // picker replaces the selection and refreshes the summary text.
            ChooseMultiCategoryBottomSheet(expense, condition.expenseCategories, CategoryViewMultiChooseAdapter.MODE_EXPENSE)
                .doOnSaveClick {
                    condition = condition.copy(expenseCategories = it)
                    setExpenseCategoryChooseText()

                    analyticsHelper.logFilterCategoryChanged()
                }
                .show(requireActivity().supportFragmentManager, "ExpenseCategory")
        }
        binding.layoutBudget.setOnClickListener {
            ChooseMultiCategoryBottomSheet(income, condition.incomeCategories, CategoryViewMultiChooseAdapter.MODE_INCOME)
                .doOnSaveClick {
                    condition = condition.copy(incomeCategories = it)
                    setIncomeCategoryChooseText()

                    analyticsHelper.logFilterCategoryChanged()
                }
                .show(requireActivity().supportFragmentManager, "IncomeCategory")
        }

        binding.layoutDateRange.setOnClickListener {
            // Without a stored start, the dialog opens at the current time.
            if (startDateMillis == 0L) {
                startDateMillis = System.currentTimeMillis()
            }

            CalendarHelper.showCalendarDialog(requireContext(), startDateMillis,
                object : CalendarHelper.CalendarDelegate {
                    override fun onSelected(date: Long) {
                        startDateMillis = date

                        doOnDateInputCorrect {
                            // The start is moved to 00:00:00 of the picked day so the whole day is
                            // included; milliseconds are not reset.
                            val value = calendar.also {
                                it.timeInMillis = date
                            }.also {
                                it.set(Calendar.HOUR_OF_DAY, 0)
                                it.set(Calendar.MINUTE, 0)
                                it.set(Calendar.SECOND, 0)
                            }
                            binding.tvValueDateRange.text = CalendarHelper.getCalendarYMD(value)

                            // Written only when the range check passes, and stored back in
                            // seconds.
                            condition.startDateInSecond = value.timeInMillis / 1000

                            analyticsHelper.logFilterDateRangeChanged()
                        }
                    }
                })
        }
        binding.layoutOthers.setOnClickListener {
            if (endDateMillis == 0L) {
                endDateMillis = System.currentTimeMillis()
            }

            CalendarHelper.showCalendarDialog(requireContext(), endDateMillis,
                object : CalendarHelper.CalendarDelegate {
                    override fun onSelected(date: Long) {
                        endDateMillis = date

                        doOnDateInputCorrect {
                            val value = calendar.also {
                                it.timeInMillis = date
                            }.also {
                                // The end is moved to 23:59:59 of the picked day, so a start and
                                // end on the same day span that whole day.
                                it.set(Calendar.HOUR_OF_DAY, 23)
                                it.set(Calendar.MINUTE, 59)
                                it.set(Calendar.SECOND, 59)
                            }
                            binding.tvValueOthers.text = CalendarHelper.getCalendarYMD(value)

                            condition.endDateInSecond = value.timeInMillis / 1000

                            analyticsHelper.logFilterDateRangeChanged()
                        }
                    }
                })
        }

        binding.etKeyword.apply {
            // A tap on a field whose text starts with "$" swaps it for the plain stored number so
            // it can be edited; returning false lets the normal touch handling place the cursor.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && binding.etKeyword.text.toString()
                        .startsWith("$")
                ) {
                    binding.etKeyword.setText(condition.lowerAmount.toString())
                }
                false
            }
            // On Done, reformats the typed text with amountFormatter. A parse failure returns
            // early and leaves the text as it is, and returning false lets the default Done
            // handling still run.
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (view.text.isNotEmpty()) {
                        view.setText(
                            FormatterUtil.amountFormatter(
                                (parseAmount(view.text.toString()) ?: return@setOnEditorActionListener false).toDouble(),
                                3
                            )
                        )

                        analyticsHelper.logFilterAmountRangeChanged()
                    }
                }
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit parses the text into condition.lowerAmount; text beginning with
                    // "$" leaves the stored value unchanged.
                    if (doOnInputTextChange(s.toString()) {
                            condition.lowerAmount = it
                        }
                    ) {
                        // Removes only the last character; this edit fires afterTextChanged again
                        // with the shorter text.
                        s?.replace(s.length - 1, s.length, "")
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
        binding.etSearchButton.apply {
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && binding.etSearchButton.text.toString()
                        .startsWith("$")
                ) {
                    // Same swap as the lower field, reading condition.upperAmount.
                    binding.etSearchButton.setText(condition.upperAmount.toString())
                }
                false
            }
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (view.text.isNotEmpty()) {
                        view.setText(
                            FormatterUtil.amountFormatter(
                                (parseAmount(view.text.toString()) ?: return@setOnEditorActionListener false).toDouble(),
                                3
                            )
                        )

                        analyticsHelper.logFilterAmountRangeChanged()
                    }
                }
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Same handling as the lower field, writing condition.upperAmount.
                    if (doOnInputTextChange(s.toString()) {
                            condition.upperAmount = it
                        }
                    ) {
                        s?.replace(s.length - 1, s.length, "")
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    private fun initTopBarClickEvent() {
        binding.topBar.btnClose.setOnClickListener {
            this.dismiss()
        }
        // Save is blocked only when both bounds are set and lower is above upper: lower 500 with
        // upper 100 shows the hint, while lower 500 with no upper saves.
        binding.topBar.btnSave.setOnClickListener {
            when {
                (condition.lowerAmount > condition.upperAmount) && condition.upperAmount != Long.MIN_VALUE -> {
                    Utils.showNormalToast(
                        requireContext(),
                        requireContext().getString(R.string.search_amount_error_hint)
                    )
                }

                else -> {
                    // The listener runs before dismiss, so it still gets the sheet's current
                    // condition object.
                    saveListener?.invoke(condition)
                    this.dismiss()
                }
            }
        }
    }

    /**
     * Summary rules, checked in order: all, none, up to ellipsizeLimit names, then a shortened
     * list. Because the size match comes first, an empty category list with an empty selection
     * shows "all".
     */
    private fun setExpenseCategoryChooseText(ellipsizeLimit: Int = 3) {
        when {
            condition.expenseCategories.size == expense.size -> {
                binding.tvValueCategory.text = requireActivity().getText(R.string.search_all_category)
            }

            condition.expenseCategories.isEmpty() -> {
                binding.tvValueCategory.text = requireActivity().getText(R.string.report_none)
            }

            // With the default limit of 3, three names are joined in full with "、".
            condition.expenseCategories.size <= ellipsizeLimit -> {
                binding.tvValueCategory.text = condition.expenseCategories.joinToString(
                    prefix = "",
                    separator = "、",
                    postfix = ""
                ) { it.name }
            }

            else -> {
                // With 5 categories A to E and limit 3, only A and B are joined, joinToString adds
                // its default "..." truncation marker, and then the suffix is formatted with the
                // count "5".
                binding.tvValueCategory.text = condition.expenseCategories.joinToString(
                    separator = "、",
                    postfix = String.format(getString(R.string.search_etc_suffix), condition.expenseCategories.size.toString()),
                    limit = ellipsizeLimit - 1
                ) { it.name }
            }
        }
    }

    /**
     * Same rules as the expense summary, applied to income categories and the budget row.
     */
    private fun setIncomeCategoryChooseText(ellipsizeLimit: Int = 3) {
        when {
            condition.incomeCategories.size == income.size -> {
                binding.tvValueBudget.text = requireActivity().getText(R.string.search_all_category)
            }

            condition.incomeCategories.isEmpty() -> {
                binding.tvValueBudget.text = requireActivity().getText(R.string.report_none)
            }

            condition.incomeCategories.size <= ellipsizeLimit -> {
                binding.tvValueBudget.text = condition.incomeCategories.joinToString(
                    prefix = "",
                    separator = "、",
                    postfix = ""
                ) { it.name }
            }

            else -> {
                binding.tvValueBudget.text = condition.incomeCategories.joinToString(
                    separator = "、",
                    postfix = String.format(
                        getString(R.string.search_etc_suffix),
                        condition.incomeCategories.size.toString()
                    ),
                    limit = ellipsizeLimit - 1
                ) { it.name }
            }
        }
    }

    /**
     * onCreate runs before onCreateView, so the categories added here are already in place when
     * init builds the summary text. The casts require condition to hold mutable lists; a read-only
     * list would throw ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework recreated (a rotation, a restored process) has lost its condition
        // and the save callback, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // A disabled filter starts with every category selected
        if (!condition.enabled) {
            (condition.expenseCategories as MutableList<CategorySecondary>).addAll(expense)
            (condition.incomeCategories as MutableList<CategorySecondary>).addAll(income)
        }
    }
}
