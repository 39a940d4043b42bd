/*
 * A bottom sheet for choosing a week or month frequency and the days within it, which reads and
 * writes the activity-scoped RegularIncomeViewModel. onCreateView inflates the binding, obtains
 * the view model and wires the click listeners. onActivityCreated then reads the view model's
 * addItem, sets the current type, builds one FrequencyGroup per type and shows the matching list.
 * Save passes the group for the current type to updateAddItem and closes the sheet, or shows a
 * toast if nothing is selected.
 */
package com.zentetec.smoney_android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.RegularIncomeViewModel
import com.zentetec.smoney_android.adapter.ChooseFrequencyAdapter
import com.zentetec.smoney_android.databinding.BottomSheetChooseFrequencyBinding
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.utils.Utils

class ChooseFrequencyBottomSheet(isDefaultFullScreen: Boolean = false) : ScalableBottomSheetDialogFragment(isDefaultFullScreen) {

    private lateinit var binding: BottomSheetChooseFrequencyBinding
    private lateinit var viewModel: RegularIncomeViewModel

    /**
     * Starts as WEEK so that setFrequencyType in onActivityCreated only switches tabs when the
     * stored type differs; a stored WEEK triggers no tab animation.
     */
    private var frequencyType = FrequencyType.WEEK

    private lateinit var frequencyGroupForWeek: FrequencyGroup
    private lateinit var frequencyGroupForMonth: FrequencyGroup

    /**
     * index is 1-based: the model at list position 0 has index 1.
     */
    data class FrequencyModel(val frequencyType: FrequencyType, val index: Int, var isSelected: Boolean = false) {
        val formatTitle: String
            get() = frequencyType.getFormatTitle(index)
    }

    /**
     * Keeps the models shown in one list, and periodDay, the 1-based indexes of the selected
     * models.
     */
    data class FrequencyGroup(
        val frequencyType: FrequencyType,
        private var periodDay: List<Int>,
    ) {
        /**
         * This must run before frequencyModels is built below, so the default index is already
         * marked as selected.
         */
        init {
            // Nothing chosen yet: start with the type's default selection
            periodDay = periodDay.ifEmpty { listOf(frequencyType.getDefaultSelectedIndex()) }
        }

        /**
         * Example: with periodDay [3], the model at position 2 (index 3) starts selected and all
         * others start unselected.
         */
        private val frequencyModels: List<FrequencyModel> = List(frequencyType.getSize()) {
            FrequencyModel(frequencyType = frequencyType, index = it + 1, isSelected = periodDay.contains(it + 1))
        }
        val size
            get() = frequencyType.getSize()

        private fun isRadioGroup() = frequencyType.isRadioGroup()

        private fun updatePeriodDay() {
            periodDay = getPeriodDay()
        }

        fun getFrequencyModel(index: Int): FrequencyModel = frequencyModels[index]

        /**
         * Returns the selected indexes in ascending order, because the models are stored in index
         * order.
         */
        fun getPeriodDay(): List<Int> = frequencyModels.map { if (it.isSelected) it.index else null }.filterNotNull()

        /**
         * Uses the stored periodDay, which holds the default at first and is refreshed after every
         * selectedAt, so an empty result can only come from toggling everything off.
         */
        fun isValidForSave(): Boolean {
            return periodDay.isNotEmpty()
        }

        /**
         * index is a 0-based position. In a radio group, selectedAt(2) leaves only index 3
         * selected, so periodDay becomes [3]. Otherwise position 2 is toggled, and tapping a
         * selected item again removes it from periodDay.
         */
        fun selectedAt(index: Int) {
            if (isRadioGroup()) {
                frequencyModels.forEachIndexed { idx, frequencyModel ->
                    frequencyModel.isSelected = (index == idx)
                }
            } else {
                frequencyModels[index].isSelected = !frequencyModels[index].isSelected
            }
            updatePeriodDay()
        }

        override fun toString(): String {
            return "FrequencyGroup(frequencyType=$frequencyType, periodDay=$periodDay)"
        }
    }

    /**
     * Any type other than WEEK maps to the month group.
     */
    private val nowFrequencyGroup: FrequencyGroup
        get() = if (frequencyType == FrequencyType.WEEK) {
            frequencyGroupForWeek
        } else {
            frequencyGroupForMonth
        }

    companion object {
        val TAG: String = ChooseFrequencyBottomSheet::class.java.simpleName
    }

    private fun initListener() {
        // weekLabel selects WEEK and titleText selects MONTH. Tapping the tab that is already
        // current does nothing.
        binding.weekLabel.setOnClickListener {
            setFrequencyType(FrequencyType.WEEK)
        }
        binding.titleText.setOnClickListener {
            setFrequencyType(FrequencyType.MONTH)
        }
        binding.topBar.btnClose.setOnClickListener {
            dismiss()
        }
        binding.topBar.btnSave.setOnClickListener {
            if (nowFrequencyGroup.isValidForSave()) {
                viewModel.updateAddItem(nowFrequencyGroup)
                dismiss()
            } else {
                Utils.showNormalToast(requireContext(), "請選擇頻率")
            }
        }
    }
    /**
     * Anchors the tab background to the parent's left edge for week or its right edge for month,
     * then shows the matching list.
     */
    private fun changeTabViews() {
        val isWeek = frequencyType == FrequencyType.WEEK
        val params = (requireView().findViewById<TextView>(R.id.tv_tab_bg).layoutParams as ConstraintLayout.LayoutParams).apply {
            if (isWeek) {
                rightToRight = ConstraintLayout.LayoutParams.UNSET
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                leftToLeft = ConstraintLayout.LayoutParams.UNSET
            }
        }
        binding.tvTabBg.layoutParams = params
        refreshRvView()
    }
    /**
     * The two branches differ only in the animation resource. The layout change and list swap
     * happen in onAnimationEnd, after the slide has finished.
     */
    private fun switchTab() {
        val isWeek = frequencyType == FrequencyType.WEEK
        if (isWeek) {
            AnimationUtils.loadAnimation(requireContext(), R.anim.go_left_tab).apply {
                this.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // do nothing
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        changeTabViews()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // do nothing
                    }
                })
                binding.tvTabBg.startAnimation(this)
            }
        } else {
            AnimationUtils.loadAnimation(requireContext(), R.anim.go_right_tab).apply {
                this.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // do nothing
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        changeTabViews()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // do nothing
                    }
                })
                binding.tvTabBg.startAnimation(this)
            }
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no addItem, the sheet opens on MONTH with no saved days.
        val initFrequencyType = viewModel.addItem?.frequencyType ?: FrequencyType.MONTH
        val periodDay = viewModel.addItem?.periodDay ?: emptyList()
        // Must run before the two init calls, because they read frequencyType to decide which
        // group receives the saved days.
        setFrequencyType(initFrequencyType)

        this.initRvForWeek(periodDay)
        this.initRvFoMonth(periodDay)

        refreshRvView()

        // Asks the bottom sheet container to lay out again after the lists' visibility has
        // changed.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.requestLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = BottomSheetChooseFrequencyBinding.inflate(inflater, container, false)

        // Scoped to the activity, so the selection saved here goes to the same view model instance
        // the activity's provider returns.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(RegularIncomeViewModel::class.java)

        this.initListener()

        AnalyticsHelper.sendScreen(requireContext(), "選擇時間頁面")

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initRvForWeek(periodDayFromViewModel: List<Int>) {
        // Only the group for the stored type gets the saved days. The other group starts empty, so
        // its init falls back to its type's default.
        val tmp = if (frequencyType == FrequencyType.WEEK) periodDayFromViewModel else emptyList()
        frequencyGroupForWeek = FrequencyGroup(FrequencyType.WEEK, tmp)
        binding.rvFrequencyForWeek.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The group is passed to the adapter, and the save button reads the same group object
            // through nowFrequencyGroup.
            adapter = ChooseFrequencyAdapter(requireContext(), frequencyGroupForWeek)
        }
    }

    private fun initRvFoMonth(periodDayFromViewModel: List<Int>) {
        val tmp = if (frequencyType == FrequencyType.MONTH) periodDayFromViewModel else emptyList()
        frequencyGroupForMonth = FrequencyGroup(FrequencyType.MONTH, tmp)
        binding.rvFrequencyForMonth.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ChooseFrequencyAdapter(requireContext(), frequencyGroupForMonth)
        }
    }

    /**
     * The tab switch is handed to deferToLifeCycleState with the STARTED state, and only when the
     * type actually changes.
     */
    private fun setFrequencyType(value: FrequencyType) {
        if (this.frequencyType != value) {
            this.frequencyType = value
            deferToLifeCycleState(Lifecycle.State.STARTED) {
                switchTab()
            }
        }
    }

    private fun refreshRvView() {

        // Exactly one of the two lists is visible at a time.
        val isWeek = this.frequencyType == FrequencyType.WEEK
        binding.rvFrequencyForWeek.visibility = if (isWeek) View.VISIBLE else View.GONE
        binding.rvFrequencyForMonth.visibility = if (isWeek) View.GONE else View.VISIBLE

    }
}
