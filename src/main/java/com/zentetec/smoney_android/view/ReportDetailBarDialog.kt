/*
 * Shows a bottom sheet that breaks one primary category's entries down by secondary category, with
 * a header, a total and a sortable list. The caller passes a list to setSecondaryCategoryList
 * before the dialog is first shown, so that onCreate can attach the adapter. setData then fills
 * the header, totals the amounts into the view model's sum and asks the view model to group the
 * entries. The grouped list comes back through the view model's LiveData. The sort icon flips the
 * reverse flag and requests a regrouping in the other order.
 */
package com.zentetec.smoney_android.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentetec.smoney_android.adapter.ReportDetailBarDialogAdapter
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.databinding.DialogReportBarDetailBinding
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.utils.Utils
import android.annotation.SuppressLint

class ReportDetailBarDialog(val activity: ComponentActivity) :
    BottomSheetDialog(activity) {
    /**
     * Scoped to the activity, so every dialog created on the same activity shares one view model
     * instance and its sum.
     */
    private val viewModel =
        ViewModelProvider(activity).get(ReportDetailBarDialogViewModel::class.java)
    private val binding = DialogReportBarDetailBinding.inflate(activity.layoutInflater)
    private var secondaryCategoryList: List<SecondaryCategoryModel>? = null
    private var adapter: ReportDetailBarDialogAdapter? = null
    /**
     * True asks for the largest sums first, and the first setData call uses this order.
     */
    private var reverse = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The window and bottom-sheet container backgrounds are made transparent and dimming is
        // removed, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        (binding.root.parent as View).setBackgroundColor(0)
        window?.setDimAmount(0f)
        // Setting the height to -1 (MATCH_PARENT) stretches the sheet container to the full
        // height.
        val layoutParams = (binding.root.parent as View).layoutParams
        layoutParams.height = -1
        (binding.root.parent as View).layoutParams = layoutParams
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The collapsed height is half the screen, e.g. 1200 px on a display 2400 px tall.
        behavior.peekHeight = activity.resources.displayMetrics.heightPixels.div(2)
        binding.rvData.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // An adapter is attached only if setSecondaryCategoryList ran before show. Otherwise
        // adapter stays null and the observer below does nothing with updates.
        secondaryCategoryList?.let {
            adapter = ReportDetailBarDialogAdapter(activity, it)
            binding.rvData.adapter = adapter
        }

        viewModel.secondaryItem.observe(activity) {
            adapter?.apply {
                // setAllSum runs before submitList, so the adapter already holds the new total
                // when the list arrives.
                this.setAllSum(sum = viewModel.sum)
                this.submitList(it.toMutableList())
            }
        }

        binding.ivSortDialog.setOnClickListener {
            reverse = !reverse
            viewModel.setSecondCateList(reverse)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(dbCombineModel: DBCombineModel, position: Int) {
        // This must run before setSecondCateList, which reads the lateinit model.
        viewModel.setDBCombineModel(dbCombineModel)
        dbCombineModel.primaryCategoryModel?.let { model ->
            if (dbCombineModel.bookkeepModelList.size > 1) {
                // Sorts the caller's list in place by secondaryCateId, highest first. The view
                // model groups in first-seen order and its sorts are stable, so groups with equal
                // sums keep this order.
                dbCombineModel.bookkeepModelList.sortByDescending {
                    it.secondaryCateId
                }
            }
            binding.tvTitle.text = model.name
            // The tint uses the primary category's color, or the color at position 0 for the
            // model's type when that lookup returns null.
            binding.tvTitle.background?.setTint(
                ResourseController.getCategoryColorByPrimaryId(
                    activity,
                    model.primaryCateId
                ) ?: run {
                    ResourseController.getColorByPosition(
                        activity,
                        model.type, 0
                    )
                })
            binding.tvAmount.text = if (model.type == 0) "支出詳情" else "收入詳情"
            // The sum is reset and rebuilt from every entry. For example, amounts 120.0 and 80.5
            // give 200.5, shown with a leading $ and formatted by Utils.
            viewModel.initSum()
            dbCombineModel.bookkeepModelList.forEach {
                viewModel.sum += it.amount
            }
            binding.tvCount.text = "$" + Utils.formatByThousandSeparator(amount = viewModel.sum)

            binding.ivDialogIcon.setOnClickListener {
                dismiss()
            }
            // Grouping uses the current reverse flag, so a reopened dialog keeps the last chosen
            // order.
            viewModel.setSecondCateList(reverse)
        }
    }

    /**
     * Stores the list for onCreate and builds an adapter now. Calling this after the dialog was
     * shown replaces the adapter field without attaching it to the RecyclerView.
     */
    fun setSecondaryCategoryList(secondaryCategoryList: List<SecondaryCategoryModel>) {
        this.secondaryCategoryList = secondaryCategoryList
        this.adapter = ReportDetailBarDialogAdapter(activity, secondaryCategoryList)
    }

}
