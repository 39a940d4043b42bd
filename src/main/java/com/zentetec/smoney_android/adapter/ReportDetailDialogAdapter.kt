/*
 * Shows a report's bookkeeping entries as one card per calendar day, with one swipeable row per
 * entry on each card. Either setData overload clears the old state and groups the entries into map
 * under a day key from CalendarHelper. It records each new key in calendarList in first-seen
 * order, totals sum, then rebinds everything. onBindViewHolder reads calendarList by position and
 * map by key, so the two must always be filled together. Tapping a row opens BookkeepActivity for
 * editing, and the edit area revealed by swiping opens a delete dialog that refreshes a
 * ReportActivity host.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.BookkeepActivity
import com.zentetec.smoney_android.activity.ReportActivity
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.convertDpToPixel
import com.zentetec.smoney_android.view.ReportDialogChildItem

class ReportDetailDialogAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val TAG = ReportDetailDialogAdapter::class.java.simpleName

    // Data
    var sum: Double = 0.0
    /**
     * Day keys in the order their first entry appeared in the list given to setData; its size is
     * the item count.
     */
    var calendarList: MutableList<String> = mutableListOf()
    /**
     * Entries for each day key, kept in input order.
     */
    var map: MutableMap<String, MutableList<BookkeepModel>> = mutableMapOf()
    /**
     * Set only by setData(DBCombineModel); reading it before that call throws.
     */
    lateinit var secBkCombine: DBCombineModel

    override fun getItemCount() = calendarList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // position indexes calendarList, and that day's entries come from map, so a key missing
        // from map gives a card with no rows and a zero total.
        val date = calendarList[position]
        when (holder) {
            is ChildItemHolder -> {
                holder.tvDate?.text = date
                // Holders are recycled, so rows added for an earlier day must be removed before
                // this day's rows are added.
                holder.llChildList?.removeAllViews()

                var itemSum = 0.0
                // The card view was inflated without a parent, so its full width and 10 dp bottom
                // gap are set here on each bind.
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.bottomMargin = convertDpToPixel(10, activity)
                holder.itemView.layoutParams = lp

                map[date]?.let {
                    for (bk in it) {
                        // Each row is given the grand total of all entries, not this day's total.
                        val item = ReportDialogChildItem(activity, bk, sum)

                        // Type 0 counts as negative and any other type as positive, so a day with
                        // a 100 type-0 entry and a 30 type-1 entry shows -70, while sum, which
                        // adds raw amounts, grew by 130 for them.
                        if(bk.type == 0){
                            itemSum += -bk.amount
                        }else{
                            itemSum += bk.amount
                        }

                        // 設定參數
                        val layoutParam = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                        item.layoutParams = layoutParam
                        // Set after the assignment but on the same object, so it still applies;
                        // the value is in pixels, unlike the dp bottom margin.
                        layoutParam.marginEnd = 10

                        // Swipe
                        val wrapper = SmartSwipe.wrap(item)
                        // The wrapper, not the bare row, is what gets added to the day's list
                        // further down, so the swipe handling stays attached to the row.
                        wrapper.addConsumer(SpaceConsumer()).enableHorizontal()
                            .addListener(object : SimpleSwipeListener() {
                                override fun onSwipeProcess(
                                    wrapper: SmartSwipeWrapper?,
                                    consumer: SwipeConsumer?,
                                    direction: Int,
                                    swipeBack: Boolean,
                                    progress: Float) {
                                    super.onSwipeProcess(wrapper, consumer, direction, swipeBack, progress)
                                    // Direction 1 hides the edit area, direction 2 shows it
                                    when (direction) {
                                        1 -> item.clEdit.visibility = View.GONE
                                        2 -> item.clEdit.visibility = View.VISIBLE
                                    }
                                }
                            })

                        // Edit
                        item.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_edit_report_dialog)
                            .setOnClickListener{
                                // The callback refreshes a ReportActivity host whatever isOK is,
                                // and does nothing for any other host.
                                DialogHelper.showDeleteBkDialog(activity, bk, object: DialogHelper.CustomDialogInterface{
                                    override fun onCallback(isOK: Boolean) {
                                        if(activity is ReportActivity){
                                            activity.refreshData()
                                        }
                                    }
                                })
                            }

                        // Detail
                        item.setOnClickListener {
                            val intent = Intent(activity, BookkeepActivity::class.java)
                            intent.putExtra(BookkeepActivity.IS_EDIT_BK, true)
                            intent.putExtra(BookkeepActivity.BK_IN_BUNDLE, bk)
                            // The row's entry is sent in edit mode; the result comes back to the
                            // host activity under REQ_ANA_TO_DETAIL.
                            activity.startActivityForResult(intent, IntentCode.REQ_ANA_TO_DETAIL)
                        }

                        // Add
                        holder.llChildList?.addView(wrapper)
                    }
                }

                // 金額
                holder.tvSum?.text = "${'$'}${Utils.formatByThousandSeparator(itemSum)}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only one layout and one holder type exist, so the when in onBindViewHolder always
        // matches ChildItemHolder.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_report_dialog, null)
        return ChildItemHolder(v)
    }

    inner class ChildItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Views are nullable, so a layout without one of these ids leaves that part unset instead
         * of failing.
         */
        val tvDate: TextView? = itemView.findViewById<TextView>(R.id.tv_date)
        val tvSum: TextView? = itemView.findViewById<TextView>(R.id.tv_money)
        val llChildList: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.ll_child_list)
    }

    /**
     * Clears all data before regrouping, so calling it twice replaces the lists rather than
     * merging them.
     */
    fun setData(secBk: DBCombineModel){
        this.secBkCombine = secBk
        sum = 0.0
        calendarList.clear()
        map.clear()

        // 取得二級分類 Data
        secBkCombine.secondaryCategoryModel

        // 解析 bookkeep Data
        secBkCombine.bookkeepModelList?.let {
            //1. group by date
            for (bk in it) {
                val calendar = CalendarHelper.getCalendarYMD(bk.bookDate)
                // A list always gets an entry right after it is created, so this is true only for
                // the first entry of each day.
                if (map[calendar].isNullOrEmpty()) {
                    calendarList.add(calendar)
                    map[calendar] = mutableListOf()
                }
                map[calendar]?.add(bk)

                //2. 若需計算金額
                sum += bk.amount
            }
        }

        // Regrouping can change every card, so the whole list is rebound.
        notifyDataSetChanged()
    }

    /**
     * Same grouping as the other overload but from a plain list, leaving secBkCombine untouched;
     * an empty list leaves no cards and sum at zero.
     */
    fun setData(bookkeepList: List<BookkeepModel>){
        sum = 0.0
        calendarList.clear()
        map.clear()

        if (bookkeepList.isNotEmpty()) {
            //1. group by date
            for (it in bookkeepList) {
                val calendar = CalendarHelper.getCalendarYMD(it.bookDate)

                if (map[calendar].isNullOrEmpty()) {
                    calendarList.add(calendar)
                    map[calendar] = mutableListOf()
                }
                map[calendar]?.add(it)

                //2. 若需計算金額
                sum += it.amount
            }
        }

        notifyDataSetChanged()
    }

}
