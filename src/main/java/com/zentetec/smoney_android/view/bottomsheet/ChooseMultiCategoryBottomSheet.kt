/*
 * Shows categories in a four-column grid where several can be picked, with a top-bar toggle that
 * switches between clearing and selecting all, and a done button that passes the picked list to a
 * callback and closes the sheet. selectState names the toggle's next action: onCreate sets it from
 * the starting selection, initView draws the toggle from it, and the adapter's change callback and
 * the toggle's own clicks update it. doOnSaveClick must be called before the user taps done, or
 * the selection goes nowhere.
 */
package com.zentetec.smoney_android.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.CategoryViewMultiChooseAdapter
import com.zentetec.smoney_android.databinding.BottomSheetChooseSingleCategoryBinding

class ChooseMultiCategoryBottomSheet(
    val categories: List<CategorySecondary> = listOf(),
    private val selectedCategories: List<CategorySecondary> = listOf(),
    private val categoryType: Int = 0
) : ScalableBottomSheetDialogFragment(false) {
    private lateinit var viewBinding: BottomSheetChooseSingleCategoryBinding
    /**
     * Lazy, so requireActivity is first called in initRv, after the view exists and the fragment
     * is attached.
     */
    private val adapter by lazy { CategoryViewMultiChooseAdapter(requireActivity(), categories, selectedCategories, categoryType) }

    private var saveBlock: ((MutableList<CategorySecondary>) -> Unit)? = null
    /**
     * STATE_CLEAR means the toggle shows the clear label and a tap clears; onCreate replaces this
     * default.
     */
    private var selectState = STATE_CLEAR
    private val selectGlobalText: String
        get() = if (selectState == STATE_CLEAR) requireActivity().getString(R.string.search_clear)
        else requireActivity().getString(R.string.search_select_all)

    private val selectGlobalTextColor: Int
        get() = if (selectState == STATE_CLEAR) ContextCompat.getColor(requireContext(), R.color.colorRemoveAll)
        else ContextCompat.getColor(requireContext(), R.color.colorSelectAll)

    companion object {
        const val STATE_CLEAR = 0
        const val STATE_SELECT_ALL = 1
    }

    private fun initRv() {
        viewBinding.rvCategory.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@ChooseMultiCategoryBottomSheet.adapter
        }
        adapter.doOnSelectChanged {
            // When the adapter passes true the toggle offers clearing, otherwise selecting all;
            // label and colour are redrawn together.
            selectState = if (it) STATE_CLEAR else STATE_SELECT_ALL
            viewBinding.topBar.selectText.text = selectGlobalText
            viewBinding.topBar.selectText.setTextColor(selectGlobalTextColor)
        }
    }

    private fun initView() {
        viewBinding.topBar.selectText.text = selectGlobalText
        viewBinding.topBar.selectText.setTextColor(selectGlobalTextColor)
        viewBinding.topBar.selectText.setOnClickListener {
            // The state flips after each action, so the label always names what the next tap will
            // do.
            if (selectState == STATE_CLEAR) {
                adapter.removeAll()
                selectState = STATE_SELECT_ALL
            } else {
                adapter.selectAll()
                selectState = STATE_CLEAR
            }
            viewBinding.topBar.selectText.text = selectGlobalText
            viewBinding.topBar.selectText.setTextColor(selectGlobalTextColor)
        }
        viewBinding.topBar.doneButton.setOnClickListener {
            // The adapter's selection is copied into a new mutable list before being handed over;
            // nothing is sent if no callback was set.
            saveBlock?.invoke(adapter.getSelectedCategories().toMutableList())
            dismiss()
        }
        // categoryType 0 gives the expense title, and any other value gives the income title.
        viewBinding.tvCategoryTitle.text = if (categoryType == 0) {
            requireActivity().getText(R.string.txt_expense)
        } else {
            requireActivity().getText(R.string.txt_income)
        }
    }

    fun doOnSaveClick(block: (MutableList<CategorySecondary>) -> Unit): ScalableBottomSheetDialogFragment {
        saveBlock = block
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework recreated (a rotation, a restored process) has lost its categories
        // and the save callback, so it closes.
        if (savedInstanceState != null) dismiss()
        // Only sizes are compared: with 5 categories and 5 selected the toggle offers clear, and
        // with 3 of 5 it offers select all. This line still runs after a dismiss above.
        selectState = if (selectedCategories.size == categories.size) STATE_CLEAR else STATE_SELECT_ALL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before initView and initRv, which both read it.
        viewBinding = BottomSheetChooseSingleCategoryBinding.inflate(inflater, container, false)
        initView()
        initRv()
        return viewBinding.root
    }
}
