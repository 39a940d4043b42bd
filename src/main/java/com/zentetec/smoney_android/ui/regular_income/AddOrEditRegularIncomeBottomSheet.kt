/*
 * Shows a bottom-sheet form that adds a new regular income entry, or edits or deletes the one
 * passed in, depending on whether regularIncome is null. onCreateView asks the activity-scoped
 * RegularIncomeViewModel to build its working item. onViewCreated parses comma-separated string
 * arrays into three adapters, joins them in a ConcatAdapter, and then registers observers that
 * push view model values back into those adapters. User input goes the other way, through
 * finish-edit and click listeners that call view model update methods or open pickers. Confirm
 * saves or updates through the view model and dismisses on success, and onDestroyView clears the
 * shared working item.
 */
package com.zentetec.smoney_android.ui.regular_income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.common.variables.RegularFrequencyTypeValue
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.database.RegularIncome
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.AddRegularIncomeAmountEditTextAdapter
import com.zentetec.smoney_android.adapter.AddRegularIncomePickerViewAdapter
import com.zentetec.smoney_android.adapter.AddRegularIncomeStringEditTextAdapter
import com.zentetec.smoney_android.adapter.FinishEditListener
import com.zentetec.smoney_android.adapter.OptionItemOnClickListener
import com.zentetec.smoney_android.databinding.BottomSheetAddRegularIncomeBinding
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.view.UpdateMode
import com.zentetec.smoney_android.view.bottomsheet.ScalableBottomSheetDialogFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddOrEditRegularIncomeBottomSheet(
    isDefaultFullScreen: Boolean = false,
    val regularIncome: RegularIncome? = null
) : ScalableBottomSheetDialogFragment(isDefaultFullScreen) {
    /**
     * Inflated in onCreateView; every listener and observer below reads it, so none may run before
     * onCreateView.
     */
    private lateinit var sheetBinding: BottomSheetAddRegularIncomeBinding

    /**
     * Scoped to the activity, so the working item outlives this sheet; that is why onDestroyView
     * clears it.
     */
    private val viewModel: RegularIncomeViewModel by activityViewModel()
    private val analyticsHelper: AnalyticsHelper by inject()
    private val router: IntentRouter by inject()

    /**
     * These three are created in onViewCreated. registerLifeCycleObserver must run after them
     * because its callbacks call them directly.
     */
    private lateinit var titleEditTextAdapter: AddRegularIncomeStringEditTextAdapter
    private lateinit var amountEditTextAdapter: AddRegularIncomeAmountEditTextAdapter
    private lateinit var pickerViewAdapter: AddRegularIncomePickerViewAdapter

    // Language 1 uses the English arrays, 2 the Chinese ones, anything else the default.
    private val rawRegularIncomeOptionEditText by lazy {
        // The cast throws ClassCastException if prefsFlow's current value is not PrefsData. Being
        // lazy, the language is read once per sheet.
        val language = (viewModel.prefsFlow.value as PrefsData).language
        when(language){
            1 -> { resources.getStringArray(R.array.regular_income_option_edit_text_en) }
            2 -> { resources.getStringArray(R.array.regular_income_option_edit_text_ch) }
            else -> { resources.getStringArray(R.array.regular_income_option_edit_text) }
        }
    }
    /**
     * Each parsed entry becomes one picker row, and the click handler matches row positions
     * against PickerItem ordinals, so the array order must follow that enum.
     */
    private val rawRegularIncomeOptionPickerView by lazy {
        val language = (viewModel.prefsFlow.value as PrefsData).language
        when(language){
            1 -> { resources.getStringArray(R.array.regular_income_option_picker_view_en)}
            2 -> { resources.getStringArray(R.array.regular_income_option_picker_view_ch)}
            else -> { resources.getStringArray(R.array.regular_income_option_picker_view)}
        }
    }

    private val VIEW_ADD_TITLE by lazy { resources.getString(R.string.regular_add_item) }
    private val VIEW_EDIT_TITLE by lazy { resources.getString(R.string.regular_edit_item) }
    val AMOUNT_ERROR_TEXT by lazy { resources.getString(R.string.regular_amount_cannot_be_0) }


    /**
     * Recomputed on each access, but regularIncome is a val, so the mode never changes for one
     * sheet.
     */
    private val updateMode get() = if(regularIncome == null) UpdateMode.ADD else UpdateMode.EDIT
    private val title get() =
        when(updateMode){
            UpdateMode.ADD -> { VIEW_ADD_TITLE }
            UpdateMode.EDIT -> { VIEW_EDIT_TITLE }
        }

    /**
     * Seeds the view model's working item: a default item for ADD, or one built from the passed
     * record for EDIT.
     */
    private fun fetchDataFromViewModel(){
        when(updateMode){
            UpdateMode.ADD -> {
                viewModel.createDefaultAddItem(requireContext())
            }
            UpdateMode.EDIT -> {
                regularIncome?.let {
                    viewModel.createEditItem(requireContext(), regularIncome)
                }
            }
        }
    }

    /**
     * Each entry is split on commas as title, default value, ValueType ordinal and lock flag. For
     * example, "Name,,0,true" gives title "Name", an empty default (so isDataFromCategory becomes
     * true), the ValueType with ordinal 0, and a lock of true for a non-VIP user. Fewer than four
     * fields throws IndexOutOfBoundsException, and a non-numeric third field throws
     * NumberFormatException.
     */
    private fun getRegularIncomeOptionList(rawRegularIncomeOption :Array<String>) :List<RegularIncomeOptionModel>{
        return rawRegularIncomeOption.map {
            val items = it.split(",")
            val title = items[0]
            val defaultValue = items[1]
            // An ordinal with no matching ValueType throws instead of yielding a null type.
            val type = items[2].toInt().let { type->
                ValueType.values().find { item -> type == item.ordinal }
                    ?:throw IllegalArgumentException("You setting value type wrong in arrays..")
            }
            // VIP users always get false here; others get the fourth field, and the result fills
            // both last constructor arguments.
            val isVip = if(viewModel.getCurrentUserData().isVip){ false }else{ items[3].toBoolean() }
            RegularIncomeOptionModel(title, defaultValue, type, isVip, isVip)
        }.also { optionList->
            optionList.forEach { model ->
                if(model.defaultValue.isEmpty()){
                    model.isDataFromCategory = true
                }
            }
        }
    }

    private fun initListener(){
        // Closes without saving; the working item is still cleared by onDestroyView.
        sheetBinding.topBar.btnClose.setOnClickListener {  super.dismiss() }

        sheetBinding.btnCorrect.setOnClickListener {
            // An invalid item shows the amount error and returns before anything is saved.
            if(!viewModel.checkAddItemValid()){
                Utils.showNormalToast(requireContext(), AMOUNT_ERROR_TEXT)
                return@setOnClickListener
            }

            // Dismisses only on success, so a failed save or update leaves the form open with its
            // entered values.
            val dismissCallback = { success:Boolean -> if(success){ this@AddOrEditRegularIncomeBottomSheet.dismiss() } }
            when(updateMode) {
                UpdateMode.ADD -> {
                    viewModel.onSaveAddItem(callback = {success, bookKeepTimes->
                        dismissCallback.invoke(success)

                        if(success){
                            // Logs the chosen category's name, or a fixed fallback string when no
                            // category is set.
                            analyticsHelper.logRegularAdded(viewModel.category.value?.first?.name ?: "空類別")
                            requireContext().showToast(getString(SMoneyStrings.addSuccess))
                            // The callback reports how many bookkeeping entries the save produced;
                            // with 3, for example, a second toast is formatted with 3, and with 0
                            // it is skipped.
                            if(bookKeepTimes > 0){
                                requireContext().showToast(getString(R.string.regular_add_bookkeep_message, bookKeepTimes))
                            }
                        }
                    } )
                }
                UpdateMode.EDIT -> {
                    viewModel.onUpdateRegularIncome{ success->
                        dismissCallback.invoke(success)

                        if(success){
                            requireContext().showToast(getString(SMoneyStrings.editSuccess))
                        }
                    }
                }
            }
        }

        // In this sheet the save button serves as the delete button. The observer below gives it a
        // trashcan icon and hides it in ADD mode, and a click in ADD mode does nothing.
        sheetBinding.topBar.btnSave.setOnClickListener{
            if(updateMode == UpdateMode.EDIT){
                viewModel.onDeleteRegularIncome {success ->
                    if(success){
                        requireContext().showToast(getString(SMoneyStrings.deleteSuccess))
                        this@AddOrEditRegularIncomeBottomSheet.dismiss()
                    }
                }
            }
        }
    }

    private fun registerLifeCycleObserver(){
        // The emitted value is ignored; each emission only resets the icon and the visibility for
        // the current mode.
        viewModel.isValidAddItem.observe(this){
            sheetBinding.topBar.btnSave.setImageDrawable(ResourceController.getDrawableById(requireContext(), R.drawable.ic_trashcan_black_24dp))
            when(updateMode){
                UpdateMode.ADD -> {
                    sheetBinding.topBar.btnSave.visibility = View.GONE
                }
                UpdateMode.EDIT -> {
                    sheetBinding.topBar.btnSave.visibility = View.VISIBLE
                }
            }
        }

        viewModel.initTitle.observe(this){ title->
            sheetBinding.recyclerViewAdd.post {
                titleEditTextAdapter.updateValue(title ?: "", 0)
            }
        }

        viewModel.initAmount.observe(this){ amount->
            amountEditTextAdapter.updateValue(amount?.toString(),0)
        }

        // Each pair carries a value and a modified flag; a null value is skipped, and the flag is
        // forwarded to the adapter unchanged.
        viewModel.category.observe(this){ pairCategory->
            val category = pairCategory.first ?: return@observe
            val isModify = pairCategory.second
            titleEditTextAdapter.updateRowWithCategory(category)
            pickerViewAdapter.setCategory(category, isModify)
        }

        viewModel.scheduleTime.observe(this){ pairScheduleTime ->
            val frequency = pairScheduleTime.first ?: return@observe
            val isModify = pairScheduleTime.second
            pickerViewAdapter.setScheduleTime(frequency, isModify)
        }

        viewModel.useTimes.observe(this) { pairUseTimes->
            val useTimes = pairUseTimes.first ?: return@observe
            val isModify = pairUseTimes.second
            pickerViewAdapter.setUseTimes(useTimes, isModify)
        }

        // combine emits only once both flows have produced a value, and then on each change of
        // either. distinctUntilChanged drops user updates that leave the VIP state the same. The
        // third argument passes !vip, marking the start date as locked for non-VIP users.
        lifecycleScope.launch {
            viewModel.startDate
                .combine(viewModel.userData.map { it.isVip }.distinctUntilChanged()){ date, vip-> Triple(date.first, date.second, vip) }
                .collect{
                    pickerViewAdapter.setStartDate(it.first, it.second, !it.third)
                }
        }
    }

    private fun showStartTimeDialog(){
        // The calendar opens at the current time rather than at the item's start date; the picked
        // time goes to updateStartDate.
        CalendarHelper.showCalendarDialog(requireContext(), System.currentTimeMillis(), object : CalendarHelper.CalendarDelegate {
            override fun onSelected(date: Long) {
                viewModel.updateStartDate(requireContext(), date)
            }
        })
    }

    private fun showUseTimesDialog(){
        // Preselects the item's expected bookkeeping times, or 0 when there is no working item.
        DialogHelper.showTextPickDialog(requireActivity(),
            getString(R.string.regular_count), viewModel.timesPickerValues, viewModel.addItem?.expectedBookkeepTimes ?: 0,
            valueChooseAction = { viewModel.updateAddItemTimes(it) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sheetBinding = BottomSheetAddRegularIncomeBinding.inflate(inflater, container, false)
        // The title is bound before the view model is seeded, because it depends only on
        // updateMode.
        sheetBinding.title = this.title
        // A sheet the framework recreated (a rotation, a restored process) has lost the record it
        // was opened on, so it closes rather than open a new item in its place.
        if (savedInstanceState != null) dismiss() else fetchDataFromViewModel()
        // Listeners are attached even when the sheet has just been asked to dismiss.
        initListener()
        return sheetBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the view model belongs to the activity, skipping this would leave this sheet's
        // working item in place for the next sheet opened.
        viewModel.clearAddItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetBinding.recyclerViewAdd.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())


            // The edit-text array is parsed twice: entry 0 feeds the title row and entry 1 the
            // amount row. Each adapter holds one row, so position 0 is the only case handled.
            titleEditTextAdapter = AddRegularIncomeStringEditTextAdapter(requireContext(),
                mutableListOf(getRegularIncomeOptionList(rawRegularIncomeOptionEditText)[0]),
                finishEditListener = object : FinishEditListener{
                    override fun onEditFinish(position: Int, value: String) {
                        when(position){
                            0 ->  viewModel.updateAddItem(value)
                        }
                    }
                }
            )

            amountEditTextAdapter = AddRegularIncomeAmountEditTextAdapter(requireContext(),
                mutableListOf(getRegularIncomeOptionList(rawRegularIncomeOptionEditText)[1]),
                finishEditListener = object : FinishEditListener{
                    override fun onEditFinish(position: Int, value: String) {
                        when(position){
                            0 -> viewModel.updateAddItem(value.toDouble())
                        }
                    }
                }
            )

            pickerViewAdapter = AddRegularIncomePickerViewAdapter(requireContext(),
                getRegularIncomeOptionList(rawRegularIncomeOptionPickerView).toMutableList(),
                listener = object : OptionItemOnClickListener{
                    override fun onClick(view: View, position: Int, model: RegularIncomeOptionModel) {
                        when(position){
                            PickerItem.CATEGORY.ordinal-> {
                                // Both category lists are loaded inside lifecycleScope before
                                // ChooseCategoryBottomSheet is shown with them.
                                lifecycleScope.launch {
                                    val expenseCategories = viewModel.getAllExpenseCategories()   //取得傳進來的值 expense的category
                                    val incomeCategories = viewModel.getAllIncomeCategories()

                                    val bottomFragment = ChooseCategoryBottomSheet( expenseCategories, incomeCategories, true)
                                    bottomFragment.show(requireActivity().supportFragmentManager, ChooseCategoryBottomSheet.TAG)
                                }
                            }
                            PickerItem.SCHEDULE_TIME.ordinal -> {
                                // When editing, a yearly record sends non-VIP users to the
                                // subscription screen instead of the frequency picker. In ADD mode
                                // the picker always opens.
                                val regularIncome = this@AddOrEditRegularIncomeBottomSheet.regularIncome
                                if(regularIncome != null){
                                    if(regularIncome.frequency == RegularFrequencyTypeValue.YEAR.id
                                    && !viewModel.getCurrentUserData().isVip){
                                        startActivity(router.createSubscriptionIntent("regular"))
                                    }else{
                                        val bottomFragment = FrequencyBottomSheet()
                                        bottomFragment.show(requireActivity().supportFragmentManager, "FrequencyBottomSheet")
                                    }
                                }else{
                                    val bottomFragment = FrequencyBottomSheet()
                                    bottomFragment.show(requireActivity().supportFragmentManager, "FrequencyBottomSheet")
                                }
                            }
                            PickerItem.USE_TIMES.ordinal ->{
                                showUseTimesDialog()
                            }
                            PickerItem.START_DATE.ordinal -> {
                                // Only VIP users may pick a start date; others are routed to the
                                // subscription screen.
                                if(viewModel.getCurrentUserData().isVip){ showStartTimeDialog() }
                                else{ startActivity(router.createSubscriptionIntent("regular")) }
                            }
                        }
                    }
                }
            )

            // The adapter order fixes the row order: title, amount, then the picker rows.
            adapter = ConcatAdapter(titleEditTextAdapter,amountEditTextAdapter,pickerViewAdapter)
            // Called here, after all three adapters exist, because LiveData delivers any current
            // value as soon as the observer is registered.
            registerLifeCycleObserver()
        }
    }
}
