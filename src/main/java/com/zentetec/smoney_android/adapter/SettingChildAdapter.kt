/*
 * Shows SettingModel rows without headers, reusing SettingAdapter.RowViewHolder. It lets callers
 * splice ranges into its list and sends the matching change notifications.
 */
package com.zentetec.smoney_android.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney_android.ui.setting.SettingModel

class SettingChildAdapter(
    private val context: Context,
    var list: MutableList<SettingModel>
) : RecyclerView.Adapter<SettingAdapter.RowViewHolder>() {

    override fun getItemCount() = list.size

    /**
     * Inserts before notifying, so the adapter count already includes the new rows; startIndex
     * must lie in 0..list.size. Example: with size 5, startIndex 2 and three new items, the new
     * rows take positions 2 to 4 and the old rows 2 to 4 move to 5 to 7.
     */
    fun notifyItemRangeInserted(addList: List<SettingModel>, startIndex: Int) {
        list.addAll(startIndex, addList)

        notifyItemRangeInserted(startIndex, addList.size)
    }

    fun notifyItemRangeRemoved(removeList: List<SettingModel>, startIndex: Int) {
        // Drops removeList.size items starting at startIndex; removeList's elements are not
        // compared
        list.subList(startIndex, startIndex + removeList.size).clear()

        notifyItemRangeRemoved(startIndex, removeList.size)
    }

    override fun onBindViewHolder(
        holder: SettingAdapter.RowViewHolder,
        position: Int
    ) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingAdapter.RowViewHolder {
        return SettingAdapter.RowViewHolder.from(parent)
    }
}
