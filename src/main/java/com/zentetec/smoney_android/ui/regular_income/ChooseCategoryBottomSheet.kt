/*
 * Lets the user pick a secondary category for the item held in the shared RegularIncomeViewModel,
 * from two four-column grids: one of expense categories and one of income categories, both passed
 * in through the constructor. The binding and button listeners are set in onCreateView, while the
 * grids are built later in onActivityCreated. A tap stores the category and clears icon
 * backgrounds in its grid. Saving writes the stored id back through updateAddItem and closes the
 * sheet.
 */
package com.zentetec.smoney_android.ui.regular_income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.CategoryViewAdapter
import com.zentetec.smoney_android.databinding.BottomSheetChooseCategoryBinding
import com.zentetec.smoney_android.view.bottomsheet.ScalableBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * 類型選擇BottomSheet
 */
class ChooseCategoryBottomSheet(
    private val expenseCategories: List<CategorySecondary> = listOf(),
    private val incomeCategories: List<CategorySecondary> = listOf(),
    isDefaultFullScreen: Boolean = false,
) : ScalableBottomSheetDialogFragment(isDefaultFullScreen) {

    companion object {
        val TAG = "ChooseCategoryBottomSheet"
    }

    private lateinit var mBinding: BottomSheetChooseCategoryBinding
    /**
     * Scoped to the host activity, so this sheet reads and updates the same addItem as the
     * activity's other fragments that share this view model.
     */
    private val viewModel by sharedViewModel<RegularIncomeViewModel>()
    /**
     * Null until the user taps a category. The preselected grid item does not set it, so Save does
     * nothing until a tap.
     */
    private var selectedCategory: CategorySecondary? = null
    /**
     * Both adapters are assigned in initCategoryGridView, which runs from onActivityCreated.
     * resetAllIconBg reads them and is only reached from a tap after that.
     */
    private lateinit var expenseAdapter: CategoryViewAdapter
    private lateinit var incomeAdapter: CategoryViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = BottomSheetChooseCategoryBinding.inflate(inflater, container, false)
        initView()
        initListener()
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A sheet the framework recreated (a rotation, a restored process) has lost its categories,
        // as the sheet under it has lost its record, so it closes.
        if (savedInstanceState != null) return dismiss()
        initCategoryGridView(mBinding.recyclerViewExpense, true)
        initCategoryGridView(mBinding.recyclerViewIncome, false)
    }

    /**
     * 設置類型選擇容器
     */
    private fun initCategoryGridView(recyclerView: RecyclerView, isExpenseMode: Boolean) {
        val categoryLists = if (isExpenseMode) {
            expenseCategories
        } else {
            incomeCategories
        }
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)

        val delegate = object : CategoryViewAdapter.CategoryViewDelegate {
            override fun onClick(
                categorySecondaryEntity: CategorySecondary,
                view: View,
                position: Int,
            ) {
                selectedCategory = categorySecondaryEntity
                resetAllIconBg(categorySecondaryEntity)
            }
        }

        val categoryViewAdapter = CategoryViewAdapter(
            requireActivity(), categoryLists, delegate, isExpenseMode, false
        )
        // Preselect the item being edited, otherwise the first category
        var defaultCategoryId = categoryLists.first().secondaryCateId
        viewModel.addItem?.let { addItem ->
            defaultCategoryId = addItem.secondaryCateId
        }
        // When editing an item whose id is only in the income list, the expense grid gets -1 here
        // and keeps no selection, while the income grid marks its match.
        val defaultIndex = categoryLists.indexOfFirst { it.secondaryCateId == defaultCategoryId }
        if (defaultIndex >= 0) {
            categoryViewAdapter.selectedPosition = defaultIndex
        }
        if (isExpenseMode) {
            expenseAdapter = categoryViewAdapter
        } else {
            incomeAdapter = categoryViewAdapter
        }
        recyclerView.adapter = categoryViewAdapter
    }

    private fun initListener() {
        mBinding.topBar.btnClose.setOnClickListener {
            dismiss()
        }
        mBinding.topBar.btnSave.setOnClickListener {
            selectedCategory?.let {
                viewModel.updateAddItem(it.secondaryCateId)
                // The dismiss sits inside let, so with no selection the sheet stays open.
                dismiss()
            }
        }
    }

    private fun initView() {
        mBinding.topBar.btnSave.setImageResource(R.drawable.ic_check_black)
    }


    private fun resetAllIconBg(categorySecondaryEntity: CategorySecondary) {
        // type 0 is an income category
        if (categorySecondaryEntity.type == 0) {
            incomeAdapter.clearAllIconBg()
        } else {
            expenseAdapter.clearAllIconBg()
        }
    }
}
