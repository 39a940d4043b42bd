/*
 * Runs a search screen that turns typed keywords and saved filter choices into SearchUiAction
 * messages for the view model, then collects the view model's state flow into the result list and
 * empty-state icons. onCreate creates the adapter before it attaches listeners and starts
 * collecting, because the collector renders into searchListAdapter and binding. The activity keeps
 * the last saved filter in filterCondition and gives the bottom sheet a copy of it, so edits in
 * the sheet count only once they are saved. Tapping a result opens that record in BookkeepActivity
 * by its id.
 */
package com.zentetec.smoney_android.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.feature.search.SearchUiAction
import com.zentetec.smoney.feature.search.SearchViewModel
import com.zentetec.smoney_android.databinding.ActivitySearchBinding
import com.zentetec.smoney_android.ui.bookkeep.BookkeepActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : AppCompatActivity() {

    /**
     * Public because SearchStateCollector reads it; it is assigned in onCreate before state
     * collection starts.
     */
    lateinit var binding: ActivitySearchBinding

    lateinit var searchListAdapter: SearchListAdapter
    private val viewModel by viewModel<SearchViewModel>()
    private val analyticsHelper: AnalyticsHelper by inject()

    /**
     * Holds the last saved filter; it starts as a default condition and is replaced only from the
     * sheet's save callback.
     */
    var filterCondition = SearchFilterCondition()

    /** Initialize UI event listeners */
    private fun initListener () {

        // Load categories and set up an event listener for the filter button.
        lifecycleScope.launch {
            // Both category lists are fetched before the listener is set, so the filter icon does
            // nothing when tapped until loading finishes.
            val expenseCategories = viewModel.getExpenseCategories()
            val incomeCategories = viewModel.getIncomeCategories()

            // Open the filter dialog and pass necessary data to it.
            binding.ivCoolicon.setOnClickListener { view ->
                showFilterSheet(expenseCategories, incomeCategories, view)
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                analyticsHelper.logFilterKeywordInputDone("search")
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the event is logged.
            return@setOnEditorActionListener false
        }
        binding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                // Each change sends the whole current text as the keyword, and a null sequence
                // becomes an empty string.
                viewModel.accept(SearchUiAction.SetKeyword(s?.toString() ?: ""))
            }
        })
    }


    private fun showFilterSheet(
        expenseCategories: List<CategorySecondary>,
        incomeCategories: List<CategorySecondary>,
        view: View
    ) {
        // The sheet receives new mutable copies of the category lists, so edits made in the sheet
        // leave filterCondition untouched unless saved.
        SearchFilterBottomSheet(
            expenseCategories,
            incomeCategories,
            SearchFilterCondition(
                filterCondition.enabled,
                filterCondition.expenseCategories.toMutableList(),
                filterCondition.incomeCategories.toMutableList(),
                filterCondition.startDateInSecond,
                filterCondition.endDateInSecond,
                filterCondition.lowerAmount,
                filterCondition.upperAmount,
            ),
            "search",
        )
            .doOnSaveClick {
                // The stored copy is marked enabled, and the view model is updated with the same
                // saved values.
                filterCondition = it.copy(enabled = true)
                dispatchCondition(it)
            }
            .show(supportFragmentManager, "SearchFilter")
    }

    // Convert filter dialog results into ViewModel actions and notify ViewModel.
    private fun dispatchCondition(condition: SearchFilterCondition) {
        // Category objects are reduced to their secondaryCateId values, and the enabled flag is
        // always sent as true.
        viewModel.accept(SearchUiAction.SetCondition(
            true,
            condition.expenseCategories.map { it.secondaryCateId },
            condition.incomeCategories.map { it.secondaryCateId},
            condition.startDateInSecond,
            condition.endDateInSecond,
            condition.lowerAmount,
            condition.upperAmount,
        ))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Initialize the adapter and bind it to the RecyclerView.
        // Handle item clicks by opening the detail page.
        searchListAdapter = SearchListAdapter { search ->
            startActivity(
                BookkeepActivity.createIntent(
                    this@SearchActivity,
                    search.id,
                )
            )
        }

        binding.rvSearch.adapter = searchListAdapter
        binding.rvSearch.layoutManager = LinearLayoutManager(this)

        binding.etSearch.requestFocus()

        // Show the soft keyboard for the focused search input on entry.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        initListener()

        // Listen for UI state changes and update UI components accordingly.
        lifecycleScope.launch {
            // Each emitted state goes to the adapter first, and the empty icons are updated only
            // after the list update completes.
            viewModel.searchUiState.collect(SearchStateCollector(this@SearchActivity))
        }
    }
}
