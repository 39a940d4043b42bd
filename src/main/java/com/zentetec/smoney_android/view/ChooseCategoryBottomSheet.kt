/*
 * A bottom sheet shows expense and income categories in two four-column grids and writes the
 * picked category to the RegularIncomeViewModel that belongs to the host activity. onCreateView
 * inflates the binding, obtains the view model and wires the close and confirm buttons.
 * onActivityCreated then builds both grids, which relies on the view model already being set.
 * Tapping a cell stores that category and clears icon backgrounds in its grid. Confirm passes the
 * stored category's id to updateAddItem and dismisses; with nothing tapped, confirm does nothing.
 */
package com.zentetec.smoney_android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.RegularIncomeViewModel
import com.zentetec.smoney_android.adapter.CategoryViewAdapter
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.databinding.BottomSheetChooseCategoryBinding
import com.zentetec.smoney_android.helper.AnalyticsHelper

class ChooseCategoryBottomSheet(
    private val expenseCategories: List<SecondaryCategoryModel>,
    private val incomeCategories: List<SecondaryCategoryModel>,
    isDefaultFullScreen: Boolean = false
) : ScalableBottomSheetDialogFragment(isDefaultFullScreen) {

    private lateinit var mBinding: BottomSheetChooseCategoryBinding
    /**
     * Obtained from requireActivity() in onCreateView, so the sheet and the host activity share
     * one instance, and it is set before onActivityCreated reads it.
     */
    private lateinit var viewModel: RegularIncomeViewModel

    /**
     * Both adapters are assigned only in initCategoryGridView, and resetAllIconBg reads them, so
     * both grids must be built before any tap is handled.
     */
    private lateinit var expenseAdapter: CategoryViewAdapter
    private lateinit var incomeAdapter: CategoryViewAdapter

    /**
     * Stays null until the user taps a cell; the preselection below never sets it.
     */
    private var selectedCategory: SecondaryCategoryModel? = null

    private fun initCategoryGridView(recyclerView: RecyclerView, isExpense: Boolean) {
        val categories = if (isExpense) {
            expenseCategories
        } else {
            incomeCategories
        }
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        val adapter = CategoryViewAdapter(
            requireActivity(),
            categories,
            object : CategoryViewAdapter.CategoryViewDelegate {
                override fun onClick(
                    secondaryCategoryModel: SecondaryCategoryModel,
                    view: View,
                    position: Int
                ) {
                    selectedCategory = secondaryCategoryModel
                    resetAllIconBg(secondaryCategoryModel)
                }
            },
            isExpense,
            false
        )

        // first() throws on an empty list. The id from addItem overrides the default when addItem
        // is non-null. If addItem's id belongs to an income category, the expense grid finds no
        // match and highlights nothing.
        var selectedCategoryId = categories.first().secondaryCateId
        viewModel.addItem?.apply { selectedCategoryId =  this.secondaryCateId }
        // Select the first category matching the current item, then stop
        run loop@{
            categories.forEachIndexed { index, secondaryCategoryModel ->
                if (secondaryCategoryModel.secondaryCateId == selectedCategoryId) {
                    adapter.setSelectedPosition(index)
                    // Leaves the run block, so a duplicate id later in the list is not selected as
                    // well.
                    return@loop
                }
            }
        }

        if (isExpense) {
            expenseAdapter = adapter
        } else {
            incomeAdapter = adapter
        }
        recyclerView.adapter = adapter
    }

    private fun initListener() {
        mBinding.apply {
            toolbar.buttonClose.setOnClickListener {
                this@ChooseCategoryBottomSheet.dismiss()
            }
            toolbar.buttonConfirm.setOnClickListener {
                // With nothing tapped, the button neither updates the view model nor dismisses.
                selectedCategory?.apply {
                    viewModel.updateAddItem(this.secondaryCateId)
                    this@ChooseCategoryBottomSheet.dismiss()
                }
            }
        }

    }

    private fun initView() {
        mBinding.toolbar.buttonConfirm.setImageResource(R.drawable.ic_check_black)
    }

    private fun resetAllIconBg(secondaryCategoryModel: SecondaryCategoryModel) {
        // Type 0 is income, anything else is expense
        val adapter = if (secondaryCategoryModel.type == 0) {
            incomeAdapter
        } else {
            expenseAdapter
        }
        adapter.clearAllIconBg()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so mBinding and viewModel are already initialized.
        initCategoryGridView(mBinding.recyclerViewExpense, true)
        initCategoryGridView(mBinding.recyclerViewIncome, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = BottomSheetChooseCategoryBinding.inflate(inflater, container, false)
        viewModel = requireActivity().run {
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application)).get(
                RegularIncomeViewModel::class.java)
        }

        initView()
        initListener()

        // Records this sheet as a screen view in analytics each time the view is created.
        AnalyticsHelper.sendScreen(requireContext(), "選擇類別頁面")

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The simple class name, fixed once for all instances.
         */
        val TAG: String = ChooseCategoryBottomSheet::class.java.simpleName
    }


}
