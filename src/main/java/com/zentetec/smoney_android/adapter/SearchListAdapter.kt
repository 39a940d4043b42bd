/*
 * Searches bookkeeping entries by memo text and lists the matches. When the adapter is built, a
 * background coroutine loads every entry sorted newest first into dbList. setList filters that
 * cached copy on the caller's thread, while setListForNewDb reloads it first and filters on the UI
 * thread. Each row shows the memo, date, signed amount and a category icon tinted by its primary
 * category. Tapping a row opens BookkeepActivity to edit that entry.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.BookkeepActivity
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.expense.BookkeepRepository
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.utils.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchListAdapter(
    val activity: Activity
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Counts only the current matches, not every loaded entry.
     */
    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemHolder -> {
                holder.tvDescription.text = searchList[position].memo
                holder.tvDate.text = CalendarHelper.getCalendarSearchYMD(searchList[position].bookDate)

                // Type 0 is shown with a minus sign
                if (searchList[position].type == 0) {
                    // For type 0 the prefix is "$-" with no space, and other types get "$ ". The
                    // amount itself is formatted the same way in both cases.
                    holder.tvMoney.text = "\$-" +
                            "${Utils.formatByThousandSeparator(searchList[position].amount)}"

                } else {
                    holder.tvMoney.text = "\$ " +
                            "${Utils.formatByThousandSeparator(searchList[position].amount)}"
                }
                // The icon comes from the secondary category. Its background is tinted with the
                // primary category's colour, or colorMainYellow when none is found.
                ResourseController.setDrawableBySecondaryId(activity, holder.ivIcon, searchList[position].secondaryCateId)
                val drawable = holder.ivIconBg
                val colorId = ResourseController.getCategoryColorByPrimaryId(activity, searchList[position].primaryCateId)
                ResourseController.setDrawableTint(activity, drawable, colorId ?: activity.resources.getColor(R.color.colorMainYellow))

                // The listener is replaced on every bind and reads searchList at the bound
                // position when the row is tapped.
                holder.clItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val i = Intent(activity, BookkeepActivity::class.java)
                        i.putExtra(BookkeepActivity.IS_EDIT_BK, true)
                        i.putExtra(BookkeepActivity.BK_IN_BUNDLE, searchList[position])
                        // The request code lets the host activity tell that this edit started from
                        // search.
                        activity.startActivityForResult(i, IntentCode.REQ_SEARCH_TO_EDIT)
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // With a null parent the XML root's layout params are dropped, so the row falls back to
        // RecyclerView's defaults.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_detail, null)
        return ItemHolder(view)
    }

    /**
     * Holds the rows on screen. Both setters clear and refill it.
     */
    private var searchList = ArrayList<BookkeepModel>()
    /**
     * Volatile makes the coroutine's writes visible to setList. The field is written twice, first
     * unsorted and then sorted, so a reader in between may see the unsorted list.
     */
    @Volatile
    private lateinit var dbList: List<BookkeepModel>
    /**
     * dbList is filled asynchronously. setList reads it, so a search before this load finishes
     * finds nothing.
     */
    init {
        GlobalScope.launch {
            dbList = BookkeepRepository(activity.application).getAll()
            // Sorting by descending bookDate puts the newest entries first in the results.
            dbList = dbList.sortedByDescending { it.bookDate }
        }
    }

    fun setList(str: String) {
        searchList.clear()
        // A blank query leaves no results. The isInitialized check keeps a search made before
        // loading ends from throwing. Matching is case-sensitive: "tea" finds "green tea" but not
        // "Tea".
        if (!str.isBlank() && ::dbList.isInitialized) {
            searchList.addAll(dbList.filter {
                it.memo.contains(str)
            })
        }
        notifyDataSetChanged()

    }

    /**
     * Reloads from the repository before filtering, so entries saved elsewhere show up. The list
     * is cleared, filled and redrawn on the UI thread.
     */
    fun setListForNewDb(str: String) {
        GlobalScope.launch {
            dbList = BookkeepRepository(activity.application).getAll()
            dbList = dbList.sortedByDescending { it.bookDate }
            activity.runOnUiThread {
                searchList.clear()
                // dbList was just assigned, so no initialisation check is needed here.
                if (!str.isBlank()) {
                    searchList.addAll(dbList.filter {
                        it.memo.contains(str)
                    })
                }
                notifyDataSetChanged()
            }
        }
    }


    /**
     * The views are looked up once per holder and reused across binds.
     */
    class ItemHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
        val tvDate: TextView = itemView.findViewById(R.id.tv_Date)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon_cf)
        val ivIconBg = itemView.findViewById<ImageView>(R.id.iv_icon_cf_bg)
        val clItem = itemView.findViewById<ConstraintLayout>(R.id.cl_content)
    }
}
