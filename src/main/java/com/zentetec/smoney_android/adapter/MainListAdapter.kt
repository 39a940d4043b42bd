/*
 * Fills a RecyclerView with one card for each calendar day that has bookkeeping records. Each card
 * lists that day's records and their signed total. setList loads the records day by day on a
 * background coroutine and builds a list of date labels plus a map from each label to its records.
 * It publishes both on the main thread, where a generation counter drops results from loads that a
 * later call has superseded. onBindViewHolder rebuilds each card's rows from the map and wraps
 * each row in a horizontal swipe that reveals a delete panel. Tapping a row opens that record for
 * editing through EditBookkeepListener.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.MainActivity
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.utils.convertDpToPixel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class MainListAdapter(
    val activity: Activity,
    var startDate: Calendar,
    var endDate: Calendar,
    var type: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = javaClass.simpleName
    var allItemCount = 0
    /**
     * Date labels of the days that have records, newest first. Its size is the item count, and the
     * label at each position is the key into map.
     */
    var calendarList: List<String> = ArrayList()
    /**
     * Records for each date label, sorted by updateTime in descending order. setList replaces the
     * whole map at once rather than changing it in place.
     */
    var map: Map<String, List<BookkeepModel>> = LinkedHashMap()
    /**
     * Each setList call increments this value. A load publishes its results only if the value it
     * captured still matches, so the last call wins even when an earlier query finishes later. It
     * is volatile so the main thread sees the latest increment.
     */
    @Volatile
    private var loadGeneration = 0

    override fun getItemCount(): Int {
        return calendarList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val calendarYMDE = calendarList[position]
        if (holder is ChildItemHolder) {
            holder.tvDate.text = calendarYMDE
            // Holders are recycled, so the rows of a previously bound day are cleared before this
            // day's rows are added.
            holder.llChildList.removeAllViews()
            val linearParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // The item layout is inflated without a parent, so its layout params are set here,
            // with a 10dp gap below each card.
            linearParams.bottomMargin = convertDpToPixel(10, activity)
            holder.itemView.layoutParams = linearParams

            // Running signed total for the day: expenses count as negative and income as positive.
            // For records of 100 (type 0) and 30 (any other type), it ends at -70.
            var sum = 0.0

            map[calendarYMDE]?.forEach { model ->
                // Separator line between consecutive records
                if (holder.llChildList.childCount != 0) {
                    val tvLineView = TextView(activity)
                    tvLineView.background = activity.resources.getDrawable(R.color.colorDarktGray)
                    val lineParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        convertDpToPixel(1, activity)
                    )
                    lineParams.rightMargin = convertDpToPixel(10, activity)
                    lineParams.leftMargin = convertDpToPixel(10, activity)

                    tvLineView.layoutParams = lineParams
                    holder.llChildList.addView(tvLineView)
                }
                val childView = LayoutInflater.from(activity).inflate(R.layout.child_view_main_list, null)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )

                childView.layoutParams = lp

                val swipeChildView = childView.findViewById<TextView>(R.id.tv_description)
                swipeChildView.text = model.memo

                // Type 0 is shown and summed as a negative amount. Every other type is shown and
                // summed as positive.
                if (model.type == 0) {
                    childView.findViewById<TextView>(R.id.tv_money).text =
                        FormatterUtil.amountFormatter(model.amount * -1, 3)
                    sum += (model.amount * -1)
                } else {
                    childView.findViewById<TextView>(R.id.tv_money).text =
                        FormatterUtil.amountFormatter(model.amount, 3)
                    sum += model.amount
                }

                val ivIcon = childView.findViewById<ImageView>(R.id.iv_icon)
                val ivIconBg = childView.findViewById<ImageView>(R.id.iv_icon_bg)
                val clSwipeDelete = childView.findViewById<ConstraintLayout>(R.id.cl_edit_main_item)

                ResourseController.setDrawableBySecondaryId(activity, ivIcon, model.secondaryCateId)
                val secColor = ResourseController.getCategoryColorByPrimaryId(activity, model.primaryCateId)
                ResourseController.setDrawableTint(
                    activity,
                    ivIconBg,
                    secColor ?: activity.resources.getColor(R.color.colorMainYellow)
                )

                childView.apply {
                    isClickable = true
                }

                val bookkeepModelList = map[calendarYMDE]

                // Only the day's final record gets the pink background on its delete panel. last()
                // finds that record by equality, and the list cannot be empty here because forEach
                // is iterating over it.
                if (bookkeepModelList?.last() == model) {
                    clSwipeDelete.background = activity.resources.getDrawable(R.drawable.bg_main_list_in_pink)
                }

                // The wrapper, not childView, is what gets added to the card. SpaceConsumer lets
                // it slide horizontally.
                var swipeChildWrapper = SmartSwipe.wrap(childView)
                swipeChildWrapper.addConsumer(SpaceConsumer())
                    .enableHorizontal()
                    .addListener(object : SimpleSwipeListener() {
                        override fun onSwipeProcess(
                            wrapper: SmartSwipeWrapper?,
                            consumer: SwipeConsumer?,
                            direction: Int,
                            settling: Boolean,
                            progress: Float
                        ) {
                            super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                            // The delete panel is shown only while swiping to the right
                            when (direction) {
                                SwipeConsumer.DIRECTION_LEFT -> clSwipeDelete.visibility = View.GONE
                                SwipeConsumer.DIRECTION_RIGHT -> clSwipeDelete.visibility = View.VISIBLE
                            }
                        }
                    })

                clSwipeDelete.setOnClickListener {
                    // When the host is a MainActivity, the callback reloads all data through
                    // setAllData whatever the value of isOK. Any other host gets no refresh.
                    DialogHelper.showDeleteBkDialog(activity, model, object : DialogHelper.CustomDialogInterface {
                        override fun onCallback(isOK: Boolean) {
                            if (activity is MainActivity) {
                                AnalyticsHelper.sendEventLog(activity, "刪除記帳紀錄", "記錄左滑刪除")
                                activity.setAllData()
                            }
                        }
                    })
                }

                // sum at this point is the running total up to and including this record, not the
                // day's final total.
                childView.setOnClickListener(EditBookkeepListener(model, this, holder, sum, calendarYMDE))
                holder.llChildList.addView(swipeChildWrapper)
            }
            // A total of zero goes to the else branch and uses the same yellow text color as a
            // negative total.
            if (sum > 0) {
                holder.tvSum.setTextColor(ResourseController.getIncomeColor(activity))
            } else {
                holder.tvSum.setTextColor(activity.resources.getColor(R.color.colorMainTxtYellow))
            }
            holder.tvSum.text = FormatterUtil.amountFormatter(sum, 3)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every position uses this single holder type, and onBindViewHolder checks for it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_list, null)
        return ChildItemHolder(view)
    }

    /**
     * Views of one day card: tvSum shows the day's total, and llChildList receives the record
     * rows.
     */
    class ChildItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate = itemView.findViewById<TextView>(R.id.tv_start_date)
        val tvSum = itemView.findViewById<TextView>(R.id.tv_money)
        val llChildList = itemView.findViewById<LinearLayout>(R.id.ll_child_list)
    }

    /**
     * Stores the new range and type, then loads in the background. The data on screen stays as it
     * is until the load publishes its results.
     */
    fun setList(_startDate: Calendar, _endDate: Calendar, _type: Int) {
        allItemCount = 0
        val generation = ++loadGeneration
        startDate = _startDate
        endDate = _endDate
        type = _type
        // Day cursor in epoch seconds, starting at the instant of startDate. Each loop step
        // queries one 86400-second window and then advances by that amount.
        var date: Long = startDate.timeInMillis / 1000

        GlobalScope.launch {
            val tempList = mutableListOf<String>()
            val tempMap = mutableMapOf<String, List<BookkeepModel>>()

            // The loop runs betweenDays + 1 times, so a result of 2 covers three days. A negative
            // result leaves the list empty.
            val betweenDays = CalendarHelper.betweenDays(_startDate, _endDate)
            if (betweenDays >= 0) {
                for (i in 0..betweenDays) {
                    val modelList = AppDatabase(activity).bookkeepDao
                        .findAllByBookTime(date, date + 86400)
                        .sortedByDescending { bk: BookkeepModel -> bk.updateTime }

                    // Empty days and blank labels are skipped, so every list position maps to a
                    // day that has records.
                    if (modelList.isNotEmpty()) {
                        val calendarYMDE = CalendarHelper.getCalendarYMDE(date)
                        if (!calendarYMDE.isNullOrBlank()) {
                            tempList.add(calendarYMDE)
                            tempMap[calendarYMDE] = modelList
                        }
                    }
                    date += 86400
                }
            }

            // Days were collected oldest first, so reversing puts the newest day at position 0.
            tempList.reverse()

            // Adapter state changes only on the main thread, where RecyclerView reads it.
            withContext(Dispatchers.Main) {
                if (generation == loadGeneration) {
                    calendarList = tempList
                    map = tempMap
                    notifyDataSetChanged()
                }
            }

        }
    }
}
