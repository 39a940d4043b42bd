/*
 * Shows the entries of one secondary category as a list with their summed amount, and lets the
 * user filter them or open an entry for editing. In onCreate the category comes from the intent,
 * the views are bound, and the view model is asked to load with the current filterCondition. The
 * searchResult observer then fills the adapter and the total, or shows the empty layout. Saving
 * the filter sheet and returning RESULT_OK from BookkeepActivity both reload through
 * viewModel.update with the same category id and the latest filterCondition, which is the state
 * they share.
 */
package com.zentetec.smoney_android.ui.category.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityCategoryDetailBinding
import com.zentetec.smoney_android.ui.bookkeep.BookkeepActivity
import com.zentetec.smoney_android.ui.category.CategoryFilterCondition
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.view.bottomsheet.CategoryDetailFilterBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class CategoryDetailActivity : AppCompatActivity() {
    /**
     * The Koin view model is resolved lazily, on the first read of the viewModel property below.
     */
    private val viewModelDelegate: Lazy<CategoryDetailViewModel> = viewModel()

    val viewModel: CategoryDetailViewModel
        get() = viewModelDelegate.value

    /**
     * the FilterCondition holds default values when the activity is created
     * after the data is modified on filter bottom sheet fragment, it will sync.
     */
    private var filterCondition = CategoryFilterCondition()
    private lateinit var binding: ActivityCategoryDetailBinding

    // data of the target
    private lateinit var categorySecondary: CategorySecondary
    private lateinit var categoryDetailAdapter: CategoryDetailAdapter

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Only RESULT_OK reloads the list. Any other result code
     * leaves the shown data as it is.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.update(
                    categorySecondary.secondaryCateId,
                    filterCondition,
                )
            }
        }

    /**
     * Reads categorySecondary for the title, so it may only run after onCreate has assigned that
     * field.
     */
    private fun ActivityCategoryDetailBinding.bindView(context: Context) {
        topBar.initBarAll(
            context = context,
            title = categorySecondary.name,
            iconGeneralDrawable = ContextCompat.getDrawable(context, R.drawable.ic_coolicon_24dp)
        ) {
            // The sheet gets a new CategoryFilterCondition built from the current values, not the
            // activity's own field object.
            val categoryDetailFilterBottomSheet =
                CategoryDetailFilterBottomSheet(
                    condition = CategoryFilterCondition(
                        keyword = filterCondition.keyword,
                        startDateInSecond = filterCondition.startDateInSecond,
                        endDateInSecond = filterCondition.endDateInSecond,
                        lowerAmount = filterCondition.lowerAmount,
                        upperAmount = filterCondition.upperAmount
                    ),
                    source = "categories"
                )

            categoryDetailFilterBottomSheet.setSaveClickListener(object :
                CategoryDetailFilterBottomSheet.ResultListener {
                    override fun onSave(condition: CategoryFilterCondition) {
                        // Replacing the field means later reloads, such as after returning from
                        // BookkeepActivity, keep using the saved filter.
                        filterCondition = condition
                        viewModel.update(
                            categorySecondary.secondaryCateId,
                            filterCondition,
                        )
                    }
                })


            categoryDetailFilterBottomSheet.show(
                supportFragmentManager,
                "CategorySearchFilter"
            )
        }

        categoryRecycler.apply {
            // Kept in a field because the searchResult observer in onCreate submits its lists to
            // this adapter. A row click opens BookkeepActivity for that entry's id through
            // resultLauncher, so a successful edit triggers a reload.
            categoryDetailAdapter = CategoryDetailAdapter().apply {
                onItemClick = { detail ->
                    resultLauncher.launch(
                        BookkeepActivity.createIntent(
                            context,
                            detail.data.id
                        )
                    )
                }
            }
            adapter = categoryDetailAdapter
            layoutManager = LinearLayoutManager(this@CategoryDetailActivity)
            addItemDecoration(
                DividerItemDecoration(
                    this@CategoryDetailActivity,
                    RecyclerView.VERTICAL
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getSerializableExtra("editingBundle")
        // Callers must put a CategorySecondary under "editingBundle". A missing extra or one of
        // another type makes this cast throw.
        categorySecondary =
            intent.getSerializableExtra("editingBundle") as CategorySecondary
        binding.bindView(this)

        // The first load uses the default CategoryFilterCondition the field was created with.
        viewModel.update(categorySecondary.secondaryCateId, filterCondition)

        viewModel.searchResult.observe(this, {
            // A null result is skipped and the screen is left unchanged.
            it?.run {
                // For example, amounts 12.5 and 7.5 give a total of 20.0 before formatting.
                val totalAmount = if (it.isNotEmpty())
                    it.sumOf { it.amount }
                else
                    0.0

                val amountFormatText = FormatterUtil.amountFormatter(totalAmount, 3)
                if (it.isNotEmpty()) {
                    // On an empty result the adapter keeps its old list and totalPriceText keeps
                    // its old text. Only the layouts' visibility changes.
                    categoryDetailAdapter.submitList(it)
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                    binding.totalPriceText.text = amountFormatText
                } else {
                    binding.contentLayout.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }
            }
        })

    }


}
