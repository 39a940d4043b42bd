/*
 * Lists report rows, one per combined entry, showing the category icon, its name and the summed
 * amount of that entry's bookings. Every row uses a single holder type that looks up its views
 * once. Binding reads the category from the entry and falls back to a default icon and an empty
 * name when the category is missing. Tapping a row asks the hosting ReportActivity to open the
 * detail dialog for that category. setList swaps in a new list and redraws all rows.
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
import com.zentetec.smoney_android.activity.ReportActivity
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.utils.Utils

class ReportDetailAdapter(val activity: Activity,
                          var bkAndSecList: List<DBCombineModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = this.javaClass.simpleName

    override fun getItemCount(): Int {
        return bkAndSecList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mBkAndSec = bkAndSecList[position]
        val secondaryCategory = mBkAndSec.secondaryCategoryModel

        if (holder is ChildItemHolder) {
            // With no category, the drawable named "icon_bag_0" is used as the icon.
            holder.ivIcon.setImageDrawable(ResourseController.getDrawableByName(activity, secondaryCategory?.iconUrl ?: "icon_bag_0"))
            secondaryCategory?.let {
                // The background tint is picked from the category type together with the row
                // position, so rows of the same type can get different colours.
                ResourseController.setDrawableTint(activity, holder.ivIconBg, ResourseController.getColorByPosition(activity, it.type, position))
            }
            holder.tvName.text = secondaryCategory?.name ?: ""
            // Each booking is cast to BookkeepModel and their amounts are added up. The total is
            // shown after a "$" sign with thousand separators.
            holder.tvMoney.text = "\$" + Utils.formatByThousandSeparator(mBkAndSec.bookkeepModelList.sumOf {
                    (it as BookkeepModel).amount
                })
            holder.itemView.setOnClickListener {
                // Clicks do nothing when the adapter is hosted by any other Activity or the entry
                // has no category.
                if (activity is ReportActivity && secondaryCategory != null) {
                    activity.showDetailDialog(secondaryCategory.secondaryCateId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without a parent, so it gets no layout params from the layout file.
        // They are set here to full width and content height.
        var view = LayoutInflater.from(activity).inflate(R.layout.item_report_detail, null, true)
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams
        return ChildItemHolder(view)
    }

    inner class ChildItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_icon)
        val ivIconBg: ImageView = itemView.findViewById<ImageView>(R.id.iv_icon_bg)
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tv_name)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
    }

    fun setList(bkAndSecList: List<DBCombineModel>) {
        this.bkAndSecList = bkAndSecList
        notifyDataSetChanged()
    }
}
