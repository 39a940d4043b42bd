/*
 * Shows one row per primary category in a report bar list, with a tinted icon background, the
 * category name and the total of that category's bookkeeping amounts. The adapter keeps its own
 * copy of the last non-empty submitted list, and binding reads rows from that copy by position
 * rather than from the differ's current list. reversed() resubmits that copy in the opposite
 * order. In a ReportActivity, tapping a row opens the detail dialog for the row's primary category
 * id.
 */
package com.zentetec.smoney_android.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.ReportActivity
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.utils.Utils

class ReportDetailBarAdapter(val activity: Activity) : ListAdapter<DBCombineModel, ReportDetailBarAdapter.ChildItemHolder>(
    diffCallback
) {

    val TAG = ReportDetailBarAdapter::class.java.simpleName
    /**
     * Last non-empty list passed to submitList, indexed directly by onBindViewHolder and reused by
     * reversed().
     */
    var bkAndSecList = listOf<DBCombineModel>()

    fun reversed() {
        // asReversed is only a view, so toMutableList copies it into a new list for the differ;
        // each call also stores the result, so [A,B,C] becomes [C,B,A] and a second call restores
        // [A,B,C].
        submitList(bkAndSecList.asReversed().toMutableList())
    }

    override fun submitList(list: MutableList<DBCombineModel>?) {
        // A null list throws here; an empty list clears the shown rows but leaves bkAndSecList
        // untouched, so a later reversed() resubmits the old rows.
        if (list!!.isNotEmpty()) {
            // Stored before super.submitList, so the copy changes at once even though the differ
            // applies the new list afterwards.
            bkAndSecList = list
        }
        super.submitList(list)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // Positions past the copy are skipped, leaving the holder's previous content in place.
        if (position >= bkAndSecList.size) {
            return
        }
        val data = bkAndSecList[position]
        // Throws if the row has no primary category model.
        val primaryList = data.primaryCategoryModel!!

        val color = ResourseController.getCategoryColorByPrimaryId(activity, primaryList.primaryCateId)
        // When no colour is found the tint is not reset, so a recycled holder keeps its old tint.
        color?.let {
            ResourseController.setDrawableTint(activity,holder.ivIconBg, it.toInt())
        }
        holder.tvName.text = primaryList?.name ?: ""
        // Amounts are summed per row, e.g. 12.5 and 7.5 give 20.0, shown as '$' followed by the
        // thousand-separated value.
        var dollar = 0.0
        data.bookkeepModelList.forEach {
            dollar += it.amount
        }
        holder.tvMoney.text = StringBuilder().append('$').append(Utils.formatByThousandSeparator(dollar)).toString()

        // Reattached on every bind so the listener captures this row's id; outside ReportActivity
        // a tap does nothing.
        holder.itemView.setOnClickListener {
            when (activity) {
                is ReportActivity -> {
                    activity.showDetailBarDialog(primaryList.primaryCateId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        // With a null parent the layout root's own params are not applied, so full-width,
        // wrap-height params are set explicitly.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_report_detail_bar, null, true)
            .apply {
                val p = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT)
                this.layoutParams = p
            }
        return ChildItemHolder(view)
    }

    inner class ChildItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIconBg: ImageView = itemView.findViewById(R.id.iv_icon_bg)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
    }

    class DBCombineModelDiffCallback : DiffUtil.ItemCallback<DBCombineModel>() {
        override fun areItemsTheSame(oldItem: DBCombineModel, newItem: DBCombineModel): Boolean {
            // Rows count as the same item when their bookkeeping lists are equal.
            return oldItem.bookkeepModelList == newItem.bookkeepModelList
        }

        // Relies on equals() of the model
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DBCombineModel,
            newItem: DBCombineModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    companion object {
        //give Adapter the ability to do diff operation
        val diffCallback = DBCombineModelDiffCallback()
    }

}
