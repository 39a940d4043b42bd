/*
 * Shows a bottom sheet with a four-column grid of expense categories and hands the picked one to a
 * caller-supplied action when Save is tapped. The caller builds the sheet with a list and an
 * optional starting choice, then registers the action through the chainable setter before showing
 * it. Taps in the grid only update the held selection. Save passes that selection to the action
 * and closes the sheet; Close just closes it.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager

import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.CategoryViewAdapter
import com.zentetec.smoney_android.databinding.BottomSheetChooseExpenseCategoryBinding
import com.zentetec.smoney_android.view.bottomsheet.ScalableBottomSheetDialogFragment

@StabilityInferred(parameters = 0)
class ChooseExpenseCategoryBottomSheet(
    private val categories: List<CategorySecondary> = listOf(),
    defaultSelectedCategory: CategorySecondary? = CategorySecondary()
) : ScalableBottomSheetDialogFragment(false) {

    private lateinit var binding: BottomSheetChooseExpenseCategoryBinding
    /**
     * The starting selection falls back to the first category only when null is passed explicitly,
     * since the default argument is a new CategorySecondary(); an empty list with a null default
     * throws IndexOutOfBoundsException here.
     */
    private var selectedCategory = defaultSelectedCategory ?: categories[0]
    /**
     * Starts as a no-op, so Save only closes the sheet if doOnSaveClick was never called.
     */
    private var saveClickAction: (CategorySecondary) -> Unit = {}

    /**
     * Lazy because requireActivity() fails before the fragment is attached; the first access is in
     * initView, during onCreateView.
     */
    private val adapter by lazy {
        CategoryViewAdapter(
            requireActivity(),
            categories,
            object : CategoryViewAdapter.CategoryViewDelegate {
                override fun onClick(categorySecondaryEntity: CategorySecondary, view: View, position: Int) {
                    // Each tap replaces the held choice with a copy of the tapped item; nothing
                    // reaches the caller until Save.
                    selectedCategory = categorySecondaryEntity.copy()
                }
            },
            true,
            false
        ).apply {
            // indexOf matches by equals, so a starting category not in the list, such as the
            // default empty CategorySecondary(), gives -1.
            selectedPosition = categories.indexOf(selectedCategory)
        }
    }

    /**
     * Returns this so it can be chained right after the constructor, before the sheet is shown.
     */
    fun doOnSaveClick(action: (CategorySecondary) -> Unit): ChooseExpenseCategoryBottomSheet {
        saveClickAction = action
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetChooseExpenseCategoryBinding.inflate(inflater, container, false)
        // A sheet the framework recreated (a rotation, a restored process) has lost its categories
        // and the save action, so it closes.
        if (savedInstanceState != null) dismiss()
        // Still runs after the dismiss call above, so the view is built and returned even for a
        // sheet that is closing.
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        binding.tvCategoryTitle.text = requireActivity().getText(R.string.invoice_bookkeep_category_bottom_sheet_content)
        binding.rvCategory.adapter = adapter
        // Four columns, so ten categories lay out as rows of 4, 4 and 2.
        binding.rvCategory.layoutManager = GridLayoutManager(requireContext(), 4)
    }

    private fun initListener() {
        binding.topBar.btnSave.setOnClickListener {
            // If the user never tapped a category, this is the starting selection from the
            // constructor.
            saveClickAction(selectedCategory)
            dismiss()
        }

        binding.topBar.btnClose.setOnClickListener { dismiss() }
    }
}
