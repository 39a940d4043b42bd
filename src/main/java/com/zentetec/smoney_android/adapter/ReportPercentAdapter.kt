/*
 * Lists each secondary category's share of a caller-supplied total as a percentage row in a
 * RecyclerView. Each DBCombineModel's bookkeeping amounts are summed at bind time and divided by
 * sum. setList swaps both the list and the total and then redraws every row, so the two stay in
 * step.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.helper.ResourseController

class ReportPercentAdapter(val activity: Activity, var secList: List<DBCombineModel>, var sum: Double) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG: String = ReportPercentAdapter::class.java.simpleName
    override fun getItemCount(): Int {
        return secList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = secList[position]
        val category = model.secondaryCategoryModel
        when (holder) {
            is ChildItemHolder -> {
                category?.let {
                    // The swatch colour depends on the category type and the row position, so the
                    // same category can get a different colour if its row moves.
                    holder.ivIcon?.setBackgroundColor(ResourseController.getColorByPosition(activity, it.type, position))
                }
                holder.tvName?.text = category?.name ?: ""
                // Adds up the amounts of all entries in this category. For example, sec 123.0 and
                // sum 1000.0 give 123000 / 1000 = 123, then 12.3%.
                var sec = 0.0
                model.bookkeepModelList.forEach {
                    sec += it.amount
                }
                // Share of the total, truncated to one decimal place
                holder.tvPercent?.text = "${((sec * 1000 / sum).toInt() / 10.0)}%"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_report_percent, parent, false)
        // These params replace whatever the inflated root declared, so each row is sized to match
        // the parent in both directions.
        view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT)
        return ChildItemHolder(view)
    }

    /**
     * Takes the new total together with the list, so percentages are never computed against an
     * outdated sum.
     */
    fun setList(secList:List<DBCombineModel> , sum:Double) {
        this.secList = secList
        this.sum = sum
        notifyDataSetChanged()
    }

    /**
     * The views are nullable, so binding skips any view that the layout lacks.
     */
    class ChildItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView? = itemView.findViewById(R.id.iv_icon_cf)
        val tvName: TextView? = itemView.findViewById(R.id.tv_catrgory_name)
        val tvPercent: TextView? = itemView.findViewById(R.id.tv_catrgory_percent)
    }
}
