/*
 * Lists report balance lines, each showing a title and a balance, and opens a
 * ReportDetailLineDialog with that line's entries when tapped. Besides ListAdapter's own list, the
 * adapter keeps calendarList, which submitList updates at once and onBindViewHolder reads from.
 * BalanceItemDiffCallback decides how the displayed list changes between submissions. reversed()
 * resubmits calendarList in the opposite order.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.model.BalanceItem
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.convertDpToPixel
import com.zentetec.smoney_android.view.ReportDetailLineDialog

class ReportDetailLineAdapter(val activity: Activity)
    : ListAdapter<BalanceItem, ReportDetailLineAdapter.ChildItemHolder>(BalanceItemDiffCallback) {

    val TAG = ReportDetailLineAdapter::class.java.simpleName

    // Data
    var calendarList = listOf<BalanceItem>()
    var map: Map<String, List<BookkeepModel>> = mutableMapOf()

    /**
     * asReversed is a view of calendarList, so it is copied into a new list before submitting; [A,
     * B, C] becomes [C, B, A].
     */
    fun reversed() {
        val list = calendarList.asReversed().toMutableList()
        submitList(list)
    }

    /**
     * A null list throws at once; an empty list is passed on but keeps the previous calendarList,
     * so a later reversed() still works on the last non-empty data.
     */
    override fun submitList(list: MutableList<BalanceItem>?) {
        if (list == null) {
            throw NullPointerException()
        }
        if (list.isNotEmpty()) {
            calendarList = list
        }
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // calendarList changes as soon as submitList runs, while ListAdapter applies the new list
        // after its diff, so a position can briefly exceed calendarList; such positions are
        // skipped.
        if(position>=calendarList.size) return

        val item = calendarList[position]

        holder.tvName.text = item.title

        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = convertDpToPixel(10, activity)
        holder.itemView.layoutParams = lp

        holder.tvMoney.setTextColor(ResourseController.getBalanceColor(activity))
        holder.tvMoney.text = "${'$'}${Utils.formatByThousandSeparator(item.balance)}"

        holder.itemConstraintLayout.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val dialog = ReportDetailLineDialog(activity)
                // The dialog shows only this line's title and entries.
                dialog.setData(item.title, item.bookkeepList)
                dialog.show()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_report_detail_line, null)
        return ChildItemHolder(v)
    }

    class ChildItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val itemConstraintLayout = itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.item_constraintLayout)
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tv_name)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
    }

    companion object BalanceItemDiffCallback : DiffUtil.ItemCallback<BalanceItem>(){
        override fun areContentsTheSame(oldItem: BalanceItem, newItem: BalanceItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: BalanceItem, newItem: BalanceItem): Boolean {
            // Any differing amount makes DiffUtil treat the line as a different item, replaced by
            // a removal and an insertion rather than updated in place.
            return oldItem.title == newItem.title && oldItem.expense == newItem.expense
                    && oldItem.income == newItem.income && oldItem.balance == newItem.balance
        }

    }
}
