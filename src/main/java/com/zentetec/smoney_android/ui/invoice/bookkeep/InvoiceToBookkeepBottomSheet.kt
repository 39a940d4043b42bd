/*
 * Shows a bottom sheet that lists invoices and lets the user pick items and an expense category,
 * then import them as bookkeeping entries. The companion factories put either a period or an
 * invoice number into the arguments, and onViewCreated turns that into a load action for the view
 * model. User input from the adapter and the views goes to the view model as UiAction values or
 * expand and collapse calls. The view model answers through LiveData and flows, which the
 * observers use to refresh the list, the expand or collapse hint, the category header and whether
 * the import button is enabled.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.BottomSheetInvoiceToBookkeepBinding
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.helper.ThemeHelper
import com.zentetec.smoney_android.ui.invoice.logExpandButtonClicked
import com.zentetec.smoney_android.ui.invoice.logSuccessImportedAsBookkeep
import com.zentetec.smoney_android.ui.invoice.bookkeep.dialog.ImportSuccessDialog
import com.zentetec.smoney_android.utils.DividerItemDecoration
import com.zentetec.smoney_android.utils.UIModeUtil
import com.zentetec.smoney_android.view.bottomsheet.ScalableBottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceToBookkeepBottomSheet :
    ScalableBottomSheetDialogFragment(true) {
    
    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    private lateinit var binding: BottomSheetInvoiceToBookkeepBinding
    
    private val viewModel: InvoiceToBookkeepViewModel by viewModel()
    private val analyticsHelper: AnalyticsHelper by inject()
    
    private lateinit var infoAdapter: InvoiceInfoAdapter
    
    /**
     * Matches the hint text and decides whether tapping the hint calls collapseAll or expandAll.
     * Only the invoiceBookkeepMap observer keeps it current.
     */
    private var allExpanded = false
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetInvoiceToBookkeepBinding.inflate(inflater, container, false)
        // initView must run before initListener, because infoAdapter is created in initView and
        // initListener registers callbacks on it.
        initView()
        initListener()
        initObserver()
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val invoiceNum = arguments?.getString(INVOICE_NUM_KEY)
        val period = arguments?.getString(PERIOD_KEY)
        
        // The factories set only one of the two keys. If both were present, the period load would
        // be sent before the invoice load.
        period?.let {
            viewModel.accept(UiAction.LoadDataFromPeriod(it))
        }
        invoiceNum?.let {
            viewModel.accept(UiAction.LoadDataFromInvoice(it))
        }
    }
    
    private fun initView() {
        binding.rvInvoiceInfo.apply {
            infoAdapter = InvoiceInfoAdapter()
            adapter = infoAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The divider color is the invoice border color. The four numbers are passed to
            // DividerItemDecoration unchanged.
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(requireContext(), R.color.color_invoice_main_border),
                    -2, 0, 0, 0
                )
            )
        }
        
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        
        // Import starts disabled and is only enabled when a selection or category flow reports
        // ready.
        binding.tvImport.setEnabledAndUpdateColor(false)
        // allExpanded is still at its initial value here. Once the map arrives, the
        // invoiceBookkeepMap observer replaces this text.
        if (allExpanded) {
            binding.tvImportCategoryHint.text = getString(R.string.invoice_bookkeep_collapse)
        } else {
            binding.tvImportCategoryHint.text = getString(R.string.invoice_bookkeep_expand)
        }
    }
    
    private fun initListener() {
        // Each selection change in the adapter is forwarded with the invoice number, its select
        // status, a partial-selection flag and the chosen items, so the view model holds the
        // selection state.
        infoAdapter.doOnInvoiceSelectChanged { invoiceNum, selectedInvoiceItems, selectStatus, isPartialSelect ->
            viewModel.accept(
                UiAction.InvoiceSelectChanged(
                    invoiceNum,
                    selectStatus,
                    isPartialSelect,
                    selectedInvoiceItems
                )
            )
        }
        
        infoAdapter.doOnExpandStateChanged { invoiceNum, isExpand ->
            if (isExpand) {
                viewModel.expand(invoiceNum)
            } else {
                viewModel.collapse(invoiceNum)
            }
        }
        
        binding.clImportChooseCategory.setOnClickListener {
            viewModel.accept(UiAction.LoadExpenseCategories)
        }
        
        binding.tvImport.setOnClickListener {
            viewModel.accept(UiAction.Import)
        }
        
        binding.tvImportCategoryHint.setOnClickListener {
            analyticsHelper.logExpandButtonClicked()
            // Uses the current state to choose the action. The new state comes back through
            // invoiceBookkeepMap, not by flipping allExpanded here.
            if (allExpanded) {
                viewModel.collapseAll()
            } else {
                viewModel.expandAll()
            }
        }
    }
    
    private fun initObserver() {
        // Example: with two invoices, one expanded and one collapsed with a non-blank number, the
        // hint reads "expand" and allExpanded is false. Invoices with a blank number are ignored.
        // An empty map gives "collapse" and true.
        viewModel.invoiceBookkeepMap.observe(viewLifecycleOwner) { invoiceMap ->
            
            infoAdapter.submitList(invoiceMap.values.toMutableList())
            // Offer "expand" while any invoice with a number is still collapsed
            if (invoiceMap.values.any { !it.isExpanded && it.invoiceNum.isNotBlank() }) {
                binding.tvImportCategoryHint.text = getString(R.string.invoice_bookkeep_expand)
                allExpanded = false
            } else {
                binding.tvImportCategoryHint.text = getString(R.string.invoice_bookkeep_collapse)
                allExpanded = true
            }
        }
        
        // Collected only while the fragment is started. Each result disables the import button,
        // whether the import succeeded or not.
        lifecycleScope.launchWhenStarted {
            viewModel.importFlow.collect {
                val e = it.exceptionOrNull()
                binding.tvImport.setEnabledAndUpdateColor(false)
                if (e == null) {
                    // On success, the dialog's two callbacks decide whether the whole screen
                    // closes or the user stays to import more.
                    ImportSuccessDialog.getInstance(
                        onBackToBookkeepRequest = ::onImportSuccessFinish,
                        onKeepImportRequest = ::onImportSuccessDismiss
                    ).show(requireActivity().supportFragmentManager, "ImportSuccessDialog")
                    return@collect
                }
                requireContext().showToast(getString(R.string.invoice_bookkeep_import_error))
            }
        }
        
        lifecycleScope.launch {
            // Each emission is a pair of the chosen category and a ready flag. A null category
            // leaves the header alone and only updates the import button.
            viewModel.categorySelectChangedFlow.collect { (category, isReady) ->
                category?.let {
                    binding.tvHeader.isVisible = false
                    binding.tvImportCategory.isVisible = true
                    binding.tvImportCategory.text = it.name
                    // Chooses between the two icon layouts below, depending on the UI mode
                    // reported by UIModeUtil.
                    UIModeUtil.doOnModeSwitch(
                        requireContext(),
                        onClassic = {
                            showCategoryIcon(it)
                        },
                        onNight = {
                            hideCategoryIcon(it)
                        }
                    )
                }
                binding.tvImport.setEnabledAndUpdateColor(isReady)
            }
        }
        
        lifecycleScope.launch {
            viewModel.invoiceSelectChangedFlow.collect { isReady ->
                binding.tvImport.setEnabledAndUpdateColor(isReady)
            }
        }
        
        viewModel.expenseCategories.observe(viewLifecycleOwner) { categoryList ->
            val lastSelectedCategory =
                viewModel.categorySelectChangedFlow.replayCache.first().first
            ChooseExpenseCategoryBottomSheet(categoryList, lastSelectedCategory)
                .doOnSaveClick {
                    viewModel.accept(UiAction.CategorySelectChanged(it))
                }
                .show(
                    this@InvoiceToBookkeepBottomSheet.requireActivity().supportFragmentManager,
                    "ChooseExpenseCategoryBottomSheet"
                )
        }
    }
    
    /**
     * Logs with false, then sets result code 10001 on the host activity and finishes it, which
     * closes this sheet along with the activity.
     */
    private fun onImportSuccessFinish(dialog: ImportSuccessDialog) {
        analyticsHelper.logSuccessImportedAsBookkeep(false)
        requireActivity().setResult(10001)
        requireActivity().finish()
    }
    
    /**
     * Logs with true and closes only the dialog. The sheet stays open with the import button
     * disabled until a flow reports ready again.
     */
    private fun onImportSuccessDismiss(dialog: ImportSuccessDialog) {
        analyticsHelper.logSuccessImportedAsBookkeep(true)
        dialog.dismiss()
    }
    
    
    /**
     * Shows the colored background on ivBg, picked by the category's primary id, with the category
     * icon on top.
     */
    private fun showCategoryIcon(categorySecondary: CategorySecondary) {
        binding.ivBg.isVisible = true
        ResourceController.setIconBgWithPrimaryId(
            requireContext(),
            binding.ivBg,
            categorySecondary.primaryCateId
        )
        binding.ivIcon.isVisible = true
        binding.ivIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                requireContext().getIconResId(categorySecondary.iconUrl)
            )
        )
    }
    
    /**
     * ivBg is made invisible rather than gone, so it keeps its layout space. The background tied
     * to the primary id is applied to ivIcon itself.
     */
    private fun hideCategoryIcon(category: CategorySecondary) {
        binding.ivBg.isInvisible = true
        binding.ivIcon.isVisible = true
        binding.ivIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                requireContext().getIconResId(category.iconUrl)
            )
        )
        ResourceController.setIconBgWithPrimaryId(
            requireContext(),
            binding.ivIcon,
            category.primaryCateId
        )
    }
    
    /**
     * Declared inside the fragment so that it can call requireContext. When disabled, the text is
     * grey. When enabled, the text is Black400 on a dark theme color and Black900 otherwise.
     */
    internal fun TextView.setEnabledAndUpdateColor(isEnable: Boolean) {
        this.isEnabled = isEnable
        val themeColor = ThemeHelper.getColor(requireContext(), 0)
        if (!isEnable) {
            this.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BDBDBD))
        } else {
            if (ThemeHelper.isColorDark(themeColor)) {
                this.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.Black400
                    )
                )
            } else {
                this.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.Black900
                    )
                )
            }
        }
    }
    
    companion object {
        const val PERIOD_KEY = "period"
        const val INVOICE_NUM_KEY = "invoiceNum"
        
        /**
         * Stores only the invoice number, which onViewCreated turns into a LoadDataFromInvoice
         * action.
         */
        fun getInstanceFromInvoiceNumber(invoiceNumber: String): InvoiceToBookkeepBottomSheet {
            val sheet = InvoiceToBookkeepBottomSheet()
            val bundle = android.os.Bundle()
            bundle.putString(INVOICE_NUM_KEY, invoiceNumber)
            sheet.arguments = bundle
            
            return sheet
        }
        
        /**
         * Stores only the period, which onViewCreated turns into a LoadDataFromPeriod action.
         */
        fun getInstanceFromPeriod(period: String): InvoiceToBookkeepBottomSheet {
            val sheet = InvoiceToBookkeepBottomSheet()
            val bundle = android.os.Bundle()
            bundle.putString(PERIOD_KEY, period)
            sheet.arguments = bundle
            return sheet
        }
    }
    
}
