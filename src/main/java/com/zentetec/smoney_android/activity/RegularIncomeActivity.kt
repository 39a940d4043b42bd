/*
 * Shows the list of regular income and expense items with an add row at the end, and opens a
 * dialog to add or edit an item. Rows come from the view model's allRegularIncomeAndCategory
 * LiveData: null entries are dropped and the rest is handed to the detail adapter. Switch toggles
 * are written back through the view model and logged. Taps on an item or on the add row open
 * AddOrEditRegularIncomeDialog, which receives the item only when editing.
 */
package com.zentetec.smoney_android.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.OnItemClickListener
import com.zentetec.smoney_android.adapter.OnRegularIncomeSwitchChangeListener
import com.zentetec.smoney_android.adapter.RegularIncomeAddAdapter
import com.zentetec.smoney_android.adapter.RegularIncomeDetailAdapter
import com.zentetec.smoney_android.database.regular_income.RegularIncomeModel
import com.zentetec.smoney_android.database.regular_income.regular_income_and_category.RegularIncomeAndCategoryModel
import com.zentetec.smoney_android.databinding.ActivityRegularIncomeBinding
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.view.AddOrEditRegularIncomeDialog

class RegularIncomeActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityRegularIncomeBinding
    private lateinit var viewModel: RegularIncomeViewModel
    private lateinit var regularIncomeDetailAdapter: RegularIncomeDetailAdapter

    private val title = "固定收支項目"
    private val tag = RegularIncomeActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_regular_income)
        val factory = RegularIncomeViewModelFactory(application)
        // The custom factory is needed because RegularIncomeViewModel takes the application and
        // three repositories as constructor arguments.
        viewModel = ViewModelProvider(this, factory)[RegularIncomeViewModel::class.java]

        // initView must run before the observer is registered, because updateUI uses the lateinit
        // detail adapter that initView creates.
        initView()
        registerLifeCycleObservable()

        AnalyticsHelper.sendScreen(this, "固定收支清單頁面")
    }

    private fun initView() {
        // title bar
        mBinding.viewTopBar.initDefaultBar(this, title)

        // recycler view
        val recyclerView = mBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter starts empty; rows arrive only through the LiveData observer.
        val list = mutableListOf<RegularIncomeAndCategoryModel>()
        val timesPickerValueForDescription = viewModel.timesPickerValueForDescription
        val switchChangeListener = object : OnRegularIncomeSwitchChangeListener {
            override fun onSwitchChanged(isChecked: Boolean, model: RegularIncomeModel) {
                // The model received from the adapter is passed straight to the view model, and
                // the analytics label depends only on isChecked.
                viewModel.updateRegularIncomeItem(model)
                val state = if (isChecked) "項目開啟" else "項目關閉"
                AnalyticsHelper.sendEventLog(
                    this@RegularIncomeActivity,
                    "固定收支開關",
                    state
                )
            }
        }

        val itemClickListener = object : OnItemClickListener {
                override fun onClicked(view: View, model: RegularIncomeModel) {
                    // The edit dialog gets the tapped model, while the add row opens the same
                    // dialog without one.
                    val dialog = AddOrEditRegularIncomeDialog(true, model)
                    dialog.show(supportFragmentManager, "AddRegularIncomeDialog")
            }
        }

        //create adapters
        regularIncomeDetailAdapter = RegularIncomeDetailAdapter(
            this,
            list,
            timesPickerValueForDescription,
            switchChangeListener,
            itemClickListener
        )

        val addClickListener =  object : View.OnClickListener {
            override fun onClick(view: View) {
                AnalyticsHelper.sendEventLog(
                    this@RegularIncomeActivity,
                    "新增固定收支",
                    "點擊新增固定收支按鈕"
                )

                val dialog = AddOrEditRegularIncomeDialog(true)
                dialog.show(supportFragmentManager, "AddRegularIncomeDialog")
            }
        }
        val addAdapter = RegularIncomeAddAdapter(this, addClickListener)

        //concat adapter
        val concatAdapter = ConcatAdapter(regularIncomeDetailAdapter, addAdapter)
        recyclerView.adapter = concatAdapter
    }

    private fun registerLifeCycleObservable() {
        viewModel.allRegularIncomeAndCategory.observe(this) {
            // A null emission is ignored, which leaves the current rows on screen; null entries
            // inside a list are filtered out.
            if (it != null) {
                updateUI(it.filterNotNull())
            }
        }
    }

    private fun updateUI(allRegularIncomes: List<RegularIncomeAndCategoryModel>) {
        // This calls the adapter's own notifyDataSetChanged overload, which takes the new list,
        // and passes it a fresh mutable list.
        regularIncomeDetailAdapter.notifyDataSetChanged(allRegularIncomes.toMutableList())
    }
}
