/*
 * Lists secondary categories in a dialog, each row showing the category name, its amount, its
 * percentage of an overall total and a horizontal bar whose width scales with that share. The
 * total comes from setAllSum and should be set before rows bind; with sum left at 0.0 the share is
 * Infinity or NaN. Names are looked up by id in the secondary category list given to the
 * constructor. The bar's full width is computed once from the display width at construction. In a
 * ReportActivity, tapping a row opens the detail dialog for that secondary category id.
 */
package com.zentetec.smoney_android.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.ReportActivity
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.model.SecondaryItem
import com.zentetec.smoney_android.utils.Utils

import kotlin.math.roundToInt

class ReportDetailBarDialogAdapter(
    val activity: Activity,
    private val secondaryCategoryList: MutableList<SecondaryCategoryModel>
) : ListAdapter<SecondaryItem, ReportDetailBarDialogAdapter.ChildItemHolder>(diffCallback) {

    var sum = 0.0
    var PROGRESS_MAX_WIDTH = 0

    init {
        val wm = activity.windowManager
        val size = wm.defaultDisplay
        // Half the display width in pixels minus 40, e.g. 1080 gives 500; rotation after
        // construction does not change it.
        PROGRESS_MAX_WIDTH = size.width / 2 - 40
    }

    val TAG = ReportDetailBarDialogAdapter::class.java.simpleName
    var secondCateList = listOf<SecondaryItem>()

    /**
     * Total each row's sum is divided by; rows already bound keep their old percentages until
     * rebound.
     */
    fun setAllSum(sum: Double) {
        this.sum = sum
    }

    /**
     * The copy is updated once the differ has committed the list, so it matches the rows shown. An
     * empty list keeps the previous secondCateList, and a null list throws.
     */
    override fun submitList(list: MutableList<SecondaryItem>?) {
        super.submitList(list!!) {
            if (list.isNotEmpty()) {
                secondCateList = list
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // Reads the copy set in the commit callback, so it matches the rows the differ has shown.
        val childData = secondCateList[position]
        val secondCategoryModel = secondaryCategoryList
        val param = LinearLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // Items are inflated with a null parent, so their layout params are replaced on every
        // bind.
        holder.itemView.layoutParams = param

        // First secondary category whose id matches; a blank name is shown when none matches.
        val description = secondCategoryModel.find { it.secondaryCateId == childData.secondaryCateInt }?.name ?: ""
        holder.tvDescription?.text = description
        holder.tvMoney?.text = StringBuilder().append('$')
            .append(Utils.formatByThousandSeparator(childData.sum))
            .toString()
        val percentTemp = (childData.sum / sum)
        // Truncates to one decimal place rather than rounding: a share of 0.12345 gives 123.45,
        // then 123, then 12.3.
        val percent = (percentTemp * 1000).toInt().toDouble() / 10
        holder.tvPercent?.text = "$percent%"

        val layoutParams = holder.ivProgress?.layoutParams

        // A share showing as 0.0% or 0.1% hides the bar; otherwise the width uses the untruncated
        // share, e.g. 0.25 of 500 gives 125.
        if (percent != 0.0 && percent != 0.1) {
            holder.ivProgress?.visibility = View.VISIBLE
            layoutParams?.width = (PROGRESS_MAX_WIDTH * percentTemp).roundToInt()
        } else {
            // INVISIBLE keeps the bar's space in the row so the layout does not shift.
            holder.ivProgress?.visibility = View.INVISIBLE
            layoutParams?.width = 0
        }
        holder.ivProgress?.layoutParams = layoutParams
        // The background track is always the full width, so the bar reads as a fraction of it.
        holder.ivProgressBg?.layoutParams?.width = PROGRESS_MAX_WIDTH

        // Only the content area responds to taps; outside ReportActivity a tap does nothing.
        holder.clContent?.setOnClickListener {
            when (activity) {
                is ReportActivity -> {
                    activity.showDetailDialogFromDialog(childData.secondaryCateInt)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        return ChildItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.child_item_main_report_dialog, null)
        )
    }

    inner class ChildItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDescription: TextView? = itemView.findViewById(R.id.tv_description)
        val tvMoney: TextView? = itemView.findViewById(R.id.tv_money)
        val tvPercent: TextView? = itemView.findViewById(R.id.tv_percent)
        val ivProgress: ImageView? = itemView.findViewById(R.id.iv_progress_orange)
        val ivProgressBg: ImageView? = itemView.findViewById(R.id.iv_progress_orange_bg)
        val clContent: ConstraintLayout? = itemView.findViewById(R.id.cl_content)
    }

    class SecondCateDiffCallback : DiffUtil.ItemCallback<SecondaryItem>() {
        override fun areItemsTheSame(oldItem: SecondaryItem, newItem: SecondaryItem): Boolean {
            // Rows count as the same item when their bookkeeping lists are equal.
            return oldItem.bookkeepList == newItem.bookkeepList
        }

        // Relies on equals() of the model
        override fun areContentsTheSame(
            oldItem: SecondaryItem,
            newItem: SecondaryItem
        ): Boolean {
            return oldItem == newItem
        }

    }

    companion object {
        //give Adapter the ability to do diff operation
        val diffCallback = SecondCateDiffCallback()
    }

}
