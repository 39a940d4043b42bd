/*
 * A bottom sheet creates a new regular income or expense entry, or edits the one passed to its
 * constructor; which of the two it does depends only on whether that model is null. onCreateView
 * inflates the layout, takes the activity-scoped RegularIncomeViewModel, seeds the draft item,
 * wires the delete and confirm buttons and registers observers. onActivityCreated then builds
 * three adapters from string-array resources and joins them into one RecyclerView. Edits flow from
 * the adapter listeners into the view model's update methods, and view-model LiveData flows back
 * into the adapters through the observers. The observers use the adapters, which exist only after
 * onActivityCreated; they are fed only once the dialog reaches STARTED, which comes after that
 * method.
 */
package com.zentetec.smoney_android.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.RegularIncomeViewModel
import com.zentetec.smoney_android.adapter.AddRegularIncomeAmountEditTextAdapter
import com.zentetec.smoney_android.adapter.AddRegularIncomePickerViewAdapter
import com.zentetec.smoney_android.adapter.AddRegularIncomeStringEditTextAdapter
import com.zentetec.smoney_android.adapter.FinishEditListener
import com.zentetec.smoney_android.adapter.OptionItemOnClickListener
import com.zentetec.smoney_android.database.regular_income.RegularIncomeModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.databinding.BottomSheetAddRegularIncomeBinding
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.utils.Utils
import kotlinx.coroutines.launch

/**
 * isDefaultFullScreen is only forwarded to the superclass; a null regularIncomeModel puts the
 * dialog in add mode, and a non-null one puts it in edit mode on that record.
 */
class AddOrEditRegularIncomeDialog(isDefaultFullScreen: Boolean = false, val regularIncomeModel: RegularIncomeModel? = null) : ScalableBottomSheetDialogFragment(isDefaultFullScreen) {
    private lateinit var binding: BottomSheetAddRegularIncomeBinding
    private lateinit var viewModel: RegularIncomeViewModel
    private lateinit var titleEditTextAdapter: AddRegularIncomeStringEditTextAdapter
    private lateinit var amountEditTextAdapter: AddRegularIncomeAmountEditTextAdapter
    private lateinit var pickerViewAdapter: AddRegularIncomePickerViewAdapter
    private val logTag = AddOrEditRegularIncomeDialog::class.java.simpleName

    private val addTitle = "新增項目"
    private val editTitle = "編輯項目"

    private val addSuccessMessage = "已新增一筆固定收支!"
    private val addFailMessage = "新增失敗"
    private val updateSuccessMessage = "更新成功"
    private val updateFailMessage = "更新失敗"

    /**
     * This is recomputed on every read, but it depends only on the val regularIncomeModel, so the
     * mode never changes during the dialog's life; title, successMessage and failMessage all
     * follow it.
     */
    private val updateMode: UpdateMode
        get() = if(regularIncomeModel == null) UpdateMode.ADD else UpdateMode.EDIT

    private val title: String
        get() = when(updateMode) {
            UpdateMode.ADD -> addTitle
            UpdateMode.EDIT -> editTitle
        }

    private val successMessage: String
        get() = when(updateMode) {
            UpdateMode.ADD -> addSuccessMessage
            UpdateMode.EDIT -> updateSuccessMessage
        }

    private val failMessage: String
        get() = when(updateMode) {
            UpdateMode.ADD -> addFailMessage
            UpdateMode.EDIT -> updateFailMessage
        }
    /**
     * It is lazy because resources need an attached fragment, so reading it before attachment
     * would throw.
     */
    val AMOUNT_ERROR_TEXT by lazy {
        resources.getString(R.string.amount_cannot_be_0)
    }

    /**
     * Each array entry is a comma-separated record of title, default value and ValueType ordinal,
     * parsed by getRegularIncomeOptionList.
     */
    private val rawEditTextOptions: Array<String> by lazy {
        requireContext().resources.getStringArray(R.array.regular_income_option_edit_text)
    }

    private val rawPickerViewOptions: Array<String> by lazy {
        requireContext().resources.getStringArray(R.array.regular_income_option_picker_view)
    }

    private fun fetchDataFromViewModel() {
        when(updateMode) {
            UpdateMode.ADD -> {
                viewModel.createDefaultAddItem()
            }
            UpdateMode.EDIT -> {
                // In EDIT mode regularIncomeModel is non-null by definition, so run always
                // executes here.
                regularIncomeModel?.run {
                    viewModel.createEditItem(this)
                }
            }
        }
    }

    /**
     * Each entry is split on commas, and field 2 is matched against the ValueType ordinals. For
     * example, an entry "A,,0" becomes title "A" with an empty default and the ValueType whose
     * ordinal is 0. An unknown ordinal throws IllegalArgumentException, fewer than three fields
     * throws an index exception, and a comma inside a title shifts every later field.
     */
    private fun getRegularIncomeOptionList(rawRegularIncomeOption: Array<String>): List<RegularIncomeOptionModel> {
        val regularIncomeList = rawRegularIncomeOption.map {
            val components = it.split(",")
            RegularIncomeOptionModel(
                components[0], components[1], ValueType.values().find { valueType ->
                    valueType.ordinal == components[2].toInt()
                } ?: throw IllegalArgumentException("You setting value type wrong in arrays..")
            )
        }.toList()

        // Options without a default value are filled from the chosen category
        regularIncomeList.forEach {
            // For the "A,,0" example the empty default makes this flag true.
            if(it.defaultValue.isEmpty()) {
                it.isDataFromCategory = true
            }
        }
        return regularIncomeList
    }

    private fun initListener() {
        binding.header.closeButton.setOnClickListener {
            super.dismiss()
        }
        binding.header.confirmButton.setOnClickListener {
            // An invalid item shows the amount error and saves nothing; the confirm icon also
            // tracks validity live through registerLifeCycleObserver.
            if(!viewModel.isAddItemValid()) {
                Utils.showNormalToast(requireContext(), AMOUNT_ERROR_TEXT)
                return@setOnClickListener
            }
            // This callback is shared by add and edit. Success shows the toast and closes the
            // dialog, while failure keeps the dialog open so the user can retry.
            val saveResultToast = { isSuccess: Boolean ->
                if(isSuccess) {
                    Utils.showNormalToast(
                        requireContext(),
                        successMessage
                    )
                    dismiss()
                } else {
                    Utils.showNormalToast(requireContext(), failMessage)
                }
            }
            when(updateMode) {
                UpdateMode.ADD -> {
                    // The analytics events are sent only after a successful save, following the
                    // toast and dismiss.
                    viewModel.onSaveAddItem {
                      saveResultToast(it)
                        if(it) {
                            AnalyticsHelper.run {
                                sendEventLog(requireContext(), "新增固定收支成功", "新增固定收支成功")
                                // A fixed label is logged when the saved item has no category.
                                sendEventLog(requireContext(), "固定收支類別", viewModel.addItem?.secondaryCategoryModel?.name ?: "空類別")
                                // Any frequency other than MONTH, including a null item, is logged
                                // as weekly.
                                sendEventLog(requireContext(), "規律記帳時間",
                                    if(viewModel.addItem?.frequencyType == FrequencyType.MONTH) "每月" else "每週")
                            }
                        }
                    }
                }
                UpdateMode.EDIT -> {
                    viewModel.onUpdateRegularIncome(saveResultToast)
                }
            }

        }
    }

    private fun initView() {
        val deleteView = binding.deleteButton
        // The delete button is only made visible in EDIT mode; in ADD mode it keeps whatever
        // visibility the layout gives it.
        if(updateMode == UpdateMode.EDIT) {
            deleteView.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    viewModel.onDeleteRegularIncome { isSuccess ->
                        if(isSuccess) {
                            Utils.showNormalToast(requireContext(), "刪除成功")
                            dismiss()
                        } else {
                            Utils.showNormalToast(requireContext(), "刪除失敗")
                        }
                    }
                }
            }
        }
    }

    private fun registerLifeCycleObserver() {
        viewModel.isValidAddItem().observe(this) {
            // The confirm icon switches between the black and gray check marks as validity
            // changes.
            val drawableRes = if (it) R.drawable.ic_check_black else R.drawable.ic_check_gray
            binding.header.confirmButton.setImageResource(drawableRes)
        }
        viewModel.addItemCategory.observe(this) {
            // A null category is ignored; a chosen one updates both the title row and the category
            // picker row.
            if (it != null) {
                titleEditTextAdapter.updateRowWithCategory(it)
                pickerViewAdapter.updateRowWithCategory(it)
            }
        }
        viewModel.addItemFrequency.observe(this) {
            if (it != null) {
                // Indexes 1 and 2 are the frequency and times rows, the same positions the
                // picker's onClick handles as branches 1 and 2.
                pickerViewAdapter.updateValue(it, 1)
            }
        }
        viewModel.addItemUserTimes.observe(this) {
            if (it != null) {
                pickerViewAdapter.updateValue(it, 2)
            }
        }
        viewModel.regularIncomeAmount.observe(this) {
            // A null amount passes null to the adapter rather than a formatted zero.
            amountEditTextAdapter.updateValue(it?.toString(), 0)
        }
        viewModel.regularIncomeTitle.observe(this) {
            // The title update is queued with post on the RecyclerView instead of running directly
            // inside the observer callback; a null title is shown as an empty string.
            binding.recyclerView.post {
                titleEditTextAdapter.updateValue(it ?: "", 0)
            }
        }
    }

    /**
     * onCreateView has already run by this point, so binding and viewModel are assigned; only the
     * adapters are created here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e(logTag, "onActivityCreated")
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Element 0 of the edit-text options is the title row and element 1 is the amount row.
        // Each adapter holds a single row, so its listener only ever receives position 0.
        titleEditTextAdapter = AddRegularIncomeStringEditTextAdapter(requireContext(), mutableListOf(
                getRegularIncomeOptionList(rawEditTextOptions)[0]
        ), object: FinishEditListener {
            override fun onEditFinish(position: Int, rawValue: String) {
                Log.e(logTag, "onEditFinish")
                when(position) {
                    0 -> {
                        viewModel.updateAddItem(rawValue)
                    }
                }
            }
        })

        amountEditTextAdapter = AddRegularIncomeAmountEditTextAdapter(requireContext(), mutableListOf(
                getRegularIncomeOptionList(rawEditTextOptions)[1]
        ), object: FinishEditListener {
            override fun onEditFinish(position: Int, rawValue: String) {
                Log.e(logTag, "onEditFinish")
                when(position) {
                    0 -> {
                        viewModel.updateAddItem(rawValue.toDouble())
                    }
                }
            }
        })

        // The picker rows come straight from the picker array in resource order, and the onClick
        // branches below assume position 0 is category, 1 is frequency and 2 is times.
        pickerViewAdapter = AddRegularIncomePickerViewAdapter(requireContext(), getRegularIncomeOptionList(rawPickerViewOptions).toMutableList(), object: OptionItemOnClickListener {
            override fun onClick(view: View, position: Int, item: RegularIncomeOptionModel) {
                when(position) {
                    0 -> {
                        // Both category lists are loaded in a coroutine tied to this fragment's
                        // lifecycle before the chooser sheet is shown.
                        lifecycleScope.launch {
                            val expenseCategories = viewModel.getAllExpenseCategories()
                            val incomeCategories = viewModel.getAllIncomeCategories()
                            ChooseCategoryBottomSheet(
                                    expenseCategories,
                                    incomeCategories,
                                    true
                            ).show(requireActivity().supportFragmentManager, ChooseCategoryBottomSheet.TAG)
                        }
                    }
                    1 -> {
                        ChooseFrequencyBottomSheet(true)
                            .show(requireActivity().supportFragmentManager, ChooseFrequencyBottomSheet.TAG)
                    }
                    2 -> {
                        // The picker starts at the item's expected bookkeeping times, or 0 when
                        // there is no item, and the chosen value is written back through the view
                        // model.
                        DialogHelper.showTextPickDialog(requireActivity(), "次數", viewModel.timesPickerValues, viewModel.addItem?.expectedBookkeepTimes ?: 0) { newTimes ->
                            viewModel.updateAddItemTimes(newTimes)
                        }
                    }
                }
            }
        })

        // The order of adapters here sets the row order on screen: title, then amount, then the
        // pickers.
        val adapters = ConcatAdapter(titleEditTextAdapter, amountEditTextAdapter, pickerViewAdapter)
        recyclerView.adapter = adapters
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.e(logTag, "onCreateView")
        // The header title is set once at inflation from updateMode.
        binding = BottomSheetAddRegularIncomeBinding.inflate(inflater, container, false).also {
            it.title = title
        }
        // The view model is scoped to the activity, so its draft outlives this dialog; that is why
        // onDestroyView clears it.
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory(requireActivity().application))[RegularIncomeViewModel::class.java]
        // The item is prepared before observers are registered, so their first dispatch already
        // sees it. A dialog the framework recreated (a rotation, a restored process) has lost the
        // record it was opened on, so it closes rather than open a new item in its place.
        if (savedInstanceState != null) dismiss() else fetchDataFromViewModel()
        initView()
        initListener()
        registerLifeCycleObserver()
        AnalyticsHelper.sendScreen(requireContext(), "固定收支設定頁面")
        return binding.root
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped item is cleared when this dialog's view is destroyed, so a later
        // dialog on the same activity does not start from this draft.
        viewModel.clearAddItem()
    }

    /**
     * Each instance describes one row. defaultValue is a var so that updateCategory can replace it
     * with the chosen category's name.
     */
    data class RegularIncomeOptionModel(
        val title: String,
        var defaultValue: String,
        val valueType: ValueType) {
        var userValue: String? = null
        var isDataFromCategory = false
        var iconUrl: String? = null
        var bookKeepType: Int? = null
        var primaryId: Int? = null

        /**
         * Category rows take their display text, icon, bookkeeping type and primary category id
         * from the chosen secondary category.
         */
        fun updateCategory(secondaryCategoryModel: SecondaryCategoryModel) {
            defaultValue = secondaryCategoryModel.name
            iconUrl = secondaryCategoryModel.iconUrl
            bookKeepType = secondaryCategoryModel.type
            primaryId = secondaryCategoryModel.primaryCateId
        }

        fun getFormattedDefaultValue() = when(valueType) {
            ValueType.STRING -> defaultValue
            ValueType.CURRENCY -> FormatterUtil.amountFormatter(defaultValue.toDouble(), 0)
            ValueType.IMAGE -> ""
        }

        fun getFormatUserValue() = when(valueType) {
            // A null userValue becomes an empty string for STRING rows and 0.0 for CURRENCY rows
            // before formatting.
            ValueType.STRING -> userValue ?: ""
            ValueType.CURRENCY -> FormatterUtil.amountFormatter(userValue?.toDouble() ?: 0.0, 3)
            ValueType.IMAGE -> ""
        }
    }
}
