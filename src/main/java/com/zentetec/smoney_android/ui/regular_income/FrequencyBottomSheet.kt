/*
 * Lets the user pick how often an item repeats: on chosen weekdays, on days of the month, or on
 * one month and day of the year. The chosen frequency type and period days are written to the
 * activity-scoped RegularIncomeViewModel through updateAddItem. onCreateView reads the stored
 * addItem, sets frequencyType and calls initList, which builds one FrequencyGroup per type and the
 * two list adapters. Tab clicks change frequencyType; switchTab and then refreshView move the tab
 * highlight and point the first list at that type's group. The year tab also shows a second list
 * of days. Save validates the current group, caps the year day, writes the result and dismisses.
 */
package com.zentetec.smoney_android.ui.regular_income

import android.annotation.SuppressLint
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.ChooseFrequencyAdapter
import com.zentetec.smoney_android.databinding.BottomSheetFrequencyBinding
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.view.bottomsheet.ScalableBottomSheetDialogFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The sheet's state is frequencyType plus one FrequencyGroup per type. The year tab covers both
 * YEAR_MONTH and YEAR_DAY, with months in the first list and days in the second.
 */
class FrequencyBottomSheet(
    isDefaultFullScreen: Boolean = true
) : ScalableBottomSheetDialogFragment(isDefaultFullScreen) {

    /**
     * Values of selectOptionState. Each names the action the tvSelectOption button will perform
     * next, not the current selection: SELECTION_CLEAR applies while all seven weekdays are
     * selected.
     */
    companion object {
        const val SELECTION_CLEAR = 0
        const val SELECTION_SELECT_ALL = 1
    }

    private val router by inject<IntentRouter>()
    private lateinit var binding: BottomSheetFrequencyBinding
    /**
     * This listener is shared by both lists. The sheet becomes hideable only once a list is at its
     * top and has stopped scrolling, so dragging does not hide the sheet while a list can still
     * scroll up.
     */
    private val scrollListener by lazy { object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            getBehavior().isHideable = !recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE
        }
    } }
    private val viewModel by activityViewModel<RegularIncomeViewModel>()

    /**
     * Each type keeps its own group, so switching tabs keeps the selection made on each tab. Only
     * the group for the starting type is filled from the view model; the others start at their
     * defaults.
     */
    private lateinit var frequencyGroupForWeek: FrequencyGroup
    private lateinit var frequencyGroupForMonth: FrequencyGroup
    private lateinit var frequencyGroupForYearMonth: FrequencyGroup
    private lateinit var frequencyGroupForYearDay: FrequencyGroup

    /**
     * This is the group Save reads. YEAR_DAY maps to the month group, so a year selection is saved
     * with that group's frequencyType, YEAR_MONTH.
     */
    private val nowFrequencyGroup: FrequencyGroup
        get() = when(frequencyType) {
            FrequencyType.WEEK -> frequencyGroupForWeek
            FrequencyType.MONTH -> frequencyGroupForMonth
            FrequencyType.YEAR_MONTH, FrequencyType.YEAR_DAY -> frequencyGroupForYearMonth
        }

    private lateinit var rvFrequencyFirstAdapter: ChooseFrequencyAdapter
    private lateinit var rvFrequencySecondAdapter: ChooseFrequencyAdapter

    private var selectOptionState = SELECTION_CLEAR
    private val selectOptionText: String
        get() = if(selectOptionState == SELECTION_CLEAR) {
            requireActivity().getString(R.string.search_clear)
        } else {
            requireActivity().getString(R.string.search_select_all)
        }

    private val selectOptionTextColor: Int
        get() = if(selectOptionState == SELECTION_CLEAR) {
            ContextCompat.getColor(requireContext(), R.color.colorRemoveAll)
        } else {
            ContextCompat.getColor(requireContext(), R.color.colorSelectAll)
        }

    /**
     * Starts as WEEK. onCreateView overwrites it through setFrequencyType before initList reads
     * it, so initList picks the group for the stored type.
     */
    private var frequencyType = FrequencyType.WEEK

    /**
     * Needs binding inflated and frequencyType already set. For WEEK and MONTH the list holds the
     * selected 1-based values, and an empty list leaves the group at its default. For the year
     * types the list must hold month at [0] and day at [1].
     */
    private fun initList(periodDayFromViewModel: List<Int>, language: Int) {
        when (frequencyType) {
            FrequencyType.WEEK -> {
                frequencyGroupForWeek = FrequencyGroup(FrequencyType.WEEK, periodDayFromViewModel.toMutableList(), language)
                frequencyGroupForMonth = FrequencyGroup(FrequencyType.MONTH, emptyList(), language)
                frequencyGroupForYearMonth = FrequencyGroup(FrequencyType.YEAR_MONTH, emptyList(), language)
                frequencyGroupForYearDay = FrequencyGroup(FrequencyType.YEAR_DAY, emptyList(), language)
                rvFrequencyFirstAdapter = ChooseFrequencyAdapter(requireContext(), frequencyGroupForWeek)
            }

            FrequencyType.MONTH -> {
                frequencyGroupForWeek = FrequencyGroup(FrequencyType.WEEK, emptyList(), language)
                frequencyGroupForMonth = FrequencyGroup(FrequencyType.MONTH, periodDayFromViewModel.toMutableList(), language)
                frequencyGroupForYearMonth = FrequencyGroup(FrequencyType.YEAR_MONTH, emptyList(), language)
                frequencyGroupForYearDay = FrequencyGroup(FrequencyType.YEAR_DAY, emptyList(), language)
                rvFrequencyFirstAdapter = ChooseFrequencyAdapter(requireContext(), frequencyGroupForMonth)
            }

            FrequencyType.YEAR_MONTH, FrequencyType.YEAR_DAY -> {
                frequencyGroupForWeek = FrequencyGroup(FrequencyType.WEEK, emptyList(), language)
                frequencyGroupForMonth = FrequencyGroup(FrequencyType.MONTH, emptyList(), language)
                // Each year group gets one value. For example, [3, 15] selects month 3 in the
                // first list and day 15 in the second.
                frequencyGroupForYearMonth = FrequencyGroup(FrequencyType.YEAR_MONTH, listOf(periodDayFromViewModel[0]), language)
                frequencyGroupForYearDay = FrequencyGroup(FrequencyType.YEAR_DAY, listOf(periodDayFromViewModel[1]), language)
                rvFrequencyFirstAdapter = ChooseFrequencyAdapter(requireContext(), frequencyGroupForYearMonth)
            }
        }
        // Runs on each item click in the first list. Only the week tab shows the select-option
        // button, so other tabs do nothing here.
        rvFrequencyFirstAdapter.doOnItemClick {
            if(frequencyType==FrequencyType.WEEK){
                // All seven weekdays selected: offer "clear", otherwise "select all"
                selectOptionState = if(frequencyGroupForWeek.getPeriodDay().size == 7){
                    SELECTION_CLEAR
                } else {
                    SELECTION_SELECT_ALL
                }
                binding.tvSelectOption.text = selectOptionText
                binding.tvSelectOption.setTextColor(selectOptionTextColor)
            }
        }
        // The same scroll listener goes on both lists, and nested scrolling is turned off for
        // each.
        binding.rvFrequencyFirst.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvFrequencyFirstAdapter
            addOnScrollListener(scrollListener)
        }
        ViewCompat.setNestedScrollingEnabled(binding.rvFrequencyFirst, false)

        // The second list is always bound to the year-day group, whatever the starting type.
        // refreshView only shows it on the year tab.
        rvFrequencySecondAdapter = ChooseFrequencyAdapter(requireContext(), frequencyGroupForYearDay)

        binding.rvFrequencySecond.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvFrequencySecondAdapter
            addOnScrollListener(scrollListener)
        }
        ViewCompat.setNestedScrollingEnabled(binding.rvFrequencySecond, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // A finger going down on the background makes the sheet hideable, and any other action
        // turns hiding off again. The lambda returns performClick's result as its handled flag.
        binding.rootLayout.setOnTouchListener { view, motionEvent ->
            getBehavior().isHideable = motionEvent.action == MotionEvent.ACTION_DOWN
            view.performClick()
        }

        binding.tvWeek.setOnClickListener { setFrequencyType(FrequencyType.WEEK) }
        binding.tvMonth.setOnClickListener { setFrequencyType(FrequencyType.MONTH) }
        // The year tab needs VIP. Other users are sent to the subscription screen, and
        // frequencyType stays unchanged. A VIP tap always selects YEAR_MONTH.
        binding.clYear.setOnClickListener {
            if (viewModel.getCurrentUserData().isVip) {
                setFrequencyType(FrequencyType.YEAR_MONTH)
            } else {
                startActivity(router.createSubscriptionIntent("regular"))
            }
        }
        // Applies the action named by the current state, then flips the state. For example, with 3
        // weekdays picked the state is SELECT_ALL; the tap selects all 7, and the button then
        // offers clear. notifyDataSetChanged redraws every row, since every model changed.
        binding.tvSelectOption.setOnClickListener {
            if(selectOptionState==SELECTION_CLEAR){
                frequencyGroupForWeek.clearSelection()
                rvFrequencyFirstAdapter.notifyDataSetChanged()
                selectOptionState = SELECTION_SELECT_ALL
            } else {
                frequencyGroupForWeek.selectAll()
                rvFrequencyFirstAdapter.notifyDataSetChanged()
                selectOptionState = SELECTION_CLEAR
            }
            binding.tvSelectOption.text = selectOptionText
            binding.tvSelectOption.setTextColor(selectOptionTextColor)
        }

        binding.topBarInclude.btnClose.setOnClickListener {
            dismiss()
        }
        binding.topBarInclude.btnSave.setOnClickListener {
            // Checks the group's stored periodDay, which selectAll, clearSelection and selectedAt
            // keep in sync. A cleared week fails here and shows a toast instead of saving.
            if (!nowFrequencyGroup.isValidForSave()) {
                val str = requireContext().getString(R.string.regular_frequency)
                Utils.showNormalToast(requireContext(), str)
                return@setOnClickListener
            }

            // A year selection saves exactly [month, day], taken from the first selected entry of
            // each year group.
            if (frequencyType == FrequencyType.YEAR_MONTH || frequencyType == FrequencyType.YEAR_DAY) {
                // For example, month 2 with day 31 saves [2, 29]. Month 4 with day 20 goes through
                // CalendarHelper.checkAndGetLastDayOfMonth with 4 and 20.
                val month = frequencyGroupForYearMonth.getPeriodDay()[0]
                // February keeps day 29; other days are checked against the month's last day
                val day = if (month == 2 && frequencyGroupForYearDay.getPeriodDay()[0] >= 29) {
                    29
                } else {
                    CalendarHelper.checkAndGetLastDayOfMonth(month, frequencyGroupForYearDay.getPeriodDay()[0])
                }
                viewModel.updateAddItem(nowFrequencyGroup.frequencyType, listOf(month, day))
            } else {
                // Week and month save the selected values in ascending order, because getPeriodDay
                // walks the models by index. Picking 5 and then 1 yields [1, 5].
                viewModel.updateAddItem(nowFrequencyGroup.frequencyType, nowFrequencyGroup.getPeriodDay())
            }
            // Reached only after a valid save; the invalid path returns above without dismissing.
            dismiss()
        }
    }

    /**
     * Brings the body in line with frequencyType. The second list shows only on the year tab, the
     * select option shows only on week, and the first adapter is pointed at the matching group.
     * Requires initList to have run, since it uses rvFrequencyFirstAdapter and the groups.
     */
    private fun refreshView() {
        when (frequencyType) {
            FrequencyType.WEEK -> {
                binding.rvFrequencySecond.visibility = View.GONE
                binding.tvSelectOption.visibility = View.VISIBLE
                rvFrequencyFirstAdapter.updateFrequencyGroup(frequencyGroupForWeek)
            }

            FrequencyType.MONTH -> {
                binding.rvFrequencySecond.visibility = View.GONE
                binding.tvSelectOption.visibility = View.GONE
                rvFrequencyFirstAdapter.updateFrequencyGroup(frequencyGroupForMonth)
            }

            FrequencyType.YEAR_MONTH, FrequencyType.YEAR_DAY -> {
                binding.rvFrequencySecond.visibility = View.VISIBLE
                binding.tvSelectOption.visibility = View.GONE
                rvFrequencyFirstAdapter.updateFrequencyGroup(frequencyGroupForYearMonth)
            }
        }
        // Only the week tab recomputes the state. Other tabs keep the last value while the button
        // is hidden.
        if(frequencyType == FrequencyType.WEEK){
            selectOptionState = if(frequencyGroupForWeek.getPeriodDay().size == 7){
                SELECTION_CLEAR
            } else {
                SELECTION_SELECT_ALL
            }
        }
        binding.tvSelectOption.text = selectOptionText
        binding.tvSelectOption.setTextColor(selectOptionTextColor)
    }

    /**
     * Does nothing when the type is unchanged, so a stored WEEK (the field's starting value)
     * schedules no switchTab. Otherwise the field changes at once, and switchTab is handed to
     * deferToLifeCycleState for STARTED. That matters in onCreateView, because switchTab ends in
     * refreshView, which needs the adapter that initList creates after this call.
     */
    private fun setFrequencyType(type: FrequencyType) {
        if (frequencyType != type) {
            frequencyType = type
            deferToLifeCycleState(Lifecycle.State.STARTED) {
                switchTab()
            }
        }
    }

    /**
     * Moves the highlight behind the selected tab by rewiring its constraints, animated by the
     * delayed transition on clTab. Week pins the left edge to the parent (0 is ConstraintLayout's
     * PARENT_ID). Month pins both edges to tvMonth, and year pins the right edge to the parent.
     * Week and year unset the opposite anchor so a previous tab's constraint does not remain.
     */
    private fun switchTab() {
        TransitionManager.beginDelayedTransition(binding.clTab)
        val bgLayoutParams = binding.tvTabBg.layoutParams as ConstraintLayout.LayoutParams
        when (frequencyType) {
            FrequencyType.WEEK -> {
                binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_segment_select_text))
                binding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_segment_text))
                binding.tvYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_segment_text))
                binding.tvTabBg.background = ContextCompat.getDrawable(requireContext(), R.drawable.rec_left_rounded_corners_fill_blue)
                bgLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET
                bgLayoutParams.leftToLeft = 0
            }

            FrequencyType.MONTH -> {
                binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_segment_text))
                binding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_segment_select_text))
                binding.tvYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_segment_text))
                binding.tvTabBg.background = ContextCompat.getDrawable(requireContext(), R.drawable.rec_middle_rounded_corners_fill_blue)
                bgLayoutParams.leftToLeft = binding.tvMonth.id
                bgLayoutParams.rightToRight = binding.tvMonth.id
            }

            FrequencyType.YEAR_MONTH, FrequencyType.YEAR_DAY -> {
                binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_segment_text))
                binding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_segment_text))
                binding.tvYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_segment_select_text))
                binding.tvTabBg.background = ContextCompat.getDrawable(requireContext(), R.drawable.rec_right_rounded_corners_fill_blue)
                bgLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                bgLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET
            }
        }
        // Reassigning the layout params makes the view apply the changed constraints.
        binding.tvTabBg.layoutParams = bgLayoutParams

        refreshView()
    }

    /**
     * Inflates first, because initListener and initList both use binding. The stored frequency is
     * matched to FrequencyType by ordinal. A missing item or an unmatched value falls back to
     * MONTH, and a missing periodDay becomes an empty list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFrequencyBinding.inflate(inflater, container, false)
        initListener()

        val frequencyType = FrequencyType.values().find { it.ordinal == viewModel.addItem?.frequency }
            ?: FrequencyType.MONTH
        val periodDay = viewModel.addItem?.periodDay ?: emptyList()
        // Must run before initList so that initList reads the stored type.
        setFrequencyType(frequencyType)
        initList(periodDay, viewModel.prefsFlow.value.language)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always refreshes the body here, which covers the start-up case where setFrequencyType
        // scheduled no switchTab. The sheet then starts non-hideable until the touch or scroll
        // listeners enable hiding.
        refreshView()
        getBehavior().isHideable = false
        // Requests a new layout pass for the dialog's bottom-sheet container, if the dialog has
        // one.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.requestLayout()

        // Shows ivLock only for non-VIP users, and updates only when the VIP flag actually
        // changes.
        lifecycleScope.launch {
            viewModel.userData
                .map {
                    it.isVip
                }
                .distinctUntilChanged()
                .collect {
                    binding.ivLock.visibility = if (!it) View.VISIBLE else View.GONE
                }
        }
    }

    /**
     * One row of a list. index is the 1-based value stored in periodDay, while list positions are
     * 0-based. isSelected is changed in place by the owning group.
     */
    data class FrequencyModel(
        val formatTitle: String,
        val index: Int,
        var isSelected: Boolean = false
    )

    /**
     * Holds the selection for one frequency type. frequencyModels is the source for getPeriodDay.
     * The private periodDay copy is refreshed after each change made through the group's own
     * methods, and it is what isValidForSave checks.
     */
    data class FrequencyGroup(
        val frequencyType: FrequencyType,
        private var periodDay: List<Int>,
        private val language: Int,
    ) {
        /**
         * This block comes before frequencyModels in the class body, so it runs first. An empty
         * input list is therefore replaced by the type's defaultSelectedIndex before the selection
         * flags are derived.
         */
        init {
            this.periodDay = periodDay.ifEmpty {
                listOf(frequencyType.defaultSelectedIndex)
            }
        }

        /**
         * Builds frequencyType.size rows, where position i holds value i+1. For example, periodDay
         * [2, 5] marks positions 1 and 4 as selected.
         */
        val frequencyModels = List(frequencyType.size) { index ->
            FrequencyModel(
                formatTitle = frequencyType.getFormatTitle(index + 1, language),
                index = index +1,
                isSelected = this.periodDay.contains(index+1)
            )
        }

        val size: Int
            get() = frequencyType.size

        private val isRadioGroup: Boolean
            get() = frequencyType.isRadioGroup

        /**
         * Returns the selected values in ascending order, read fresh from the models rather than
         * from the periodDay field.
         */
        fun getPeriodDay(): List<Int> = frequencyModels.filter { it.isSelected }.map { it.index }

        /**
         * index is a 0-based position, not a stored value.
         */
        fun getFrequencyModel(index: Int): FrequencyModel = frequencyModels[index]

        private fun updatePeriodDay() {
            periodDay = getPeriodDay()
        }

        fun selectAll() {
            frequencyModels.forEach {
                it.isSelected = true
            }
            updatePeriodDay()
        }

        fun clearSelection() {
            frequencyModels.forEach {
                it.isSelected = false
            }
            updatePeriodDay()
        }

        /**
         * index is a 0-based position. In a radio group every other row is cleared. Otherwise the
         * row toggles, so a multi-select group can end up empty, which isValidForSave rejects.
         */
        fun selectedAt(index: Int) {
            if (isRadioGroup) {
                frequencyModels.forEachIndexed { i, model ->
                    model.isSelected = index == i
                }
            } else {
                frequencyModels[index].isSelected = !frequencyModels[index].isSelected
            }
            updatePeriodDay()
        }

        fun isValidForSave(): Boolean {
            return periodDay.isNotEmpty()
        }
    }
}
