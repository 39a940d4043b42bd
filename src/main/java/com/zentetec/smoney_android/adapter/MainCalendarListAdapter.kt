/*
 * Shows bookkeeping records in a RecyclerView, one row per record. submitList passes the list to
 * ListAdapter for diffing and, once the change is committed, stores a copy that onBindViewHolder
 * indexes by position. Each bind clears the holder's container and inflates a fresh row. It fills
 * in the icon, tint, memo and signed amount, and wraps the content in a horizontal swipe that
 * shows or hides an edit panel. It also wires two click handlers: one opens a delete dialog whose
 * callback reloads MainActivity, the other opens BookkeepActivity in edit mode for a result.
 */
package com.zentetec.smoney_android.adapter

import android.app.Activity
import android.content.Intent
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

import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.activity.BookkeepActivity
import com.zentetec.smoney_android.activity.MainActivity
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.utils.Utils

class MainCalendarListAdapter(val activity: Activity) : ListAdapter<BookkeepModel, MainCalendarListAdapter.ChildItemHolder>(MainCalendarListDiffCallback) {
    /**
     * Read by onBindViewHolder instead of getItem; replaced only after a submitted list has been
     * committed.
     */
    var bkByDateList: List<BookkeepModel> = emptyList()

    override fun submitList(list: MutableList<BookkeepModel>?) {
        // A null or empty input becomes emptyList(). Anything else is copied, so later changes to
        // the caller's list do not reach binding.
        val snapshot: List<BookkeepModel> = if (list == null || list.isEmpty()) {
            emptyList()
        } else {
            list.toList()
        }
        // The commit callback runs after ListAdapter applies the diff, so bkByDateList changes
        // together with the item count it reports.
        super.submitList(list) { bkByDateList = snapshot }
    }

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        val bk = bkByDateList[position]

        // Holders are recycled, so without clearing, each rebind would stack another row inside
        // the same container.
        holder.llChildList.removeAllViews()
        val childView: View = LayoutInflater.from(activity).inflate(R.layout.child_view_main_list, null)
        val childrenParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        // The weight-1 params go on the holder's root view, not on the inflated child.
        holder.itemView.layoutParams = childrenParams

        val bk_content: ConstraintLayout = childView.findViewById(R.id.cl_content)
        val ivIconBg: ImageView = childView.findViewById(R.id.iv_icon_bg)
        val ivIcon: ImageView = childView.findViewById(R.id.iv_icon)
        val tvDescription: TextView = childView.findViewById(R.id.tv_description)
        val tvMoney: TextView = childView.findViewById(R.id.tv_money)
        val clEditMainItem: ConstraintLayout = childView.findViewById(R.id.cl_edit_main_item)
        val clDeleteItem = childView.findViewById<ConstraintLayout>(R.id.cl_edit_main_item)

        ResourseController.setDrawableBySecondaryId(activity, ivIcon, bk.secondaryCateId)
        val color = ResourseController.getCategoryColorByPrimaryId(activity, bk.primaryCateId)
        // When no colour is found for the primary category, the tint falls back to
        // colorMainYellow.
        ResourseController.setDrawableTint(activity, ivIconBg, color ?: activity.resources.getColor(R.color.colorMainYellow))
        tvDescription.text = bk.memo
        // type 0 is shown as a negative amount
        if (bk.type == 0) {
            // The minus sits between the dollar sign and the formatted amount. Other types get a
            // space there instead.
            tvMoney.text =
                "\$-${Utils.formatByThousandSeparator(bk.amount)}"
        } else {
            tvMoney.text =
                "\$ ${Utils.formatByThousandSeparator(bk.amount)}"
        }
        holder.llChildList.addView(childView)
        // A new bk_content is inflated on every bind, so each swipe wrapper is attached to a fresh
        // view.
        SmartSwipe.wrap(bk_content)
            .addConsumer(SpaceConsumer())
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
                    // Direction 1 hides the edit panel and direction 2 shows it. Other directions
                    // and the progress value leave it unchanged.
                    when (direction) {
                        1 -> clEditMainItem.visibility = View.GONE
                        2 -> {
                            clEditMainItem.visibility = View.VISIBLE
                        }
                    }
                }
            })

        // The click handler captures this bind's bk, so the dialog acts on the record shown at the
        // time of binding.
        clDeleteItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DialogHelper.showDeleteBkDialog(activity, bk, object : DialogHelper.CustomDialogInterface {
                    // reload the data once the dialog returns
                    override fun onCallback(bool: Boolean) {
                        // The reload runs whatever Boolean the dialog passes back. Hosts other
                        // than MainActivity get no refresh.
                        if (activity is MainActivity) {
                            (activity as MainActivity).setAllData()
                        }
                    }
                })
            }
        })

        bk_content.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The record goes into the intent along with the edit flag. The result comes back
                // to the host activity under REQ_MAIN_TO_BOOK_EDIT.
                val intent = Intent(activity, BookkeepActivity::class.java)
                intent.putExtra(BookkeepActivity.IS_EDIT_BK, true)
                intent.putExtra(BookkeepActivity.BK_IN_BUNDLE, bk)
                activity.startActivityForResult(intent, IntentCode.REQ_MAIN_TO_BOOK_EDIT)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder {
        // Inflated without a parent, so the root has no layout params from the RecyclerView until
        // onBindViewHolder sets them.
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_main_calendar_list, null)
        return ChildItemHolder(rootView)
    }

    inner class ChildItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llChildList: LinearLayout = itemView.findViewById(R.id.ll_child_list)
    }

    companion object MainCalendarListDiffCallback : DiffUtil.ItemCallback<BookkeepModel>() {
        /**
         * Rows with the same id count as the same record; areContentsTheSame then compares them
         * with equals to decide whether to rebind.
         */
        override fun areItemsTheSame(oldItem: BookkeepModel, newItem: BookkeepModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BookkeepModel, newItem: BookkeepModel): Boolean {
            return oldItem == newItem
        }
    }
}
