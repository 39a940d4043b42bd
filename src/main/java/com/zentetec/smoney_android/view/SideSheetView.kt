/*
 * Shows a vertical list of side-sheet rows, each with an icon, a title and its own click listener.
 * init must be called once this layout's children, including rv_side_item, exist. init stores the
 * listeners, gives the RecyclerView a vertical LinearLayoutManager and attaches a
 * SideSheetAdapter. The adapter matches drawableList, titleList and the listener list by index, so
 * row i uses entry i of each list.
 */
package com.zentetec.smoney_android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney_android.R

class SideSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is set only in init, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListenerList: List<OnClickListener>

    /**
     * This list must stay in the same order as titleList, because both are read with the same row
     * position.
     */
    val drawableList = listOf(
        R.drawable.ic_round_cake,
        R.drawable.ic_four_blocks,
        R.drawable.ic_tag,
        R.drawable.ic_gear,
        R.drawable.ic_star,
    )
    val titleList = listOf(
        R.string.side_bar0,
        R.string.side_bar1,
        R.string.side_bar2,
        R.string.side_bar3,
        R.string.side_bar4
    )

    /**
     * findViewById only searches this view's own children, so rv_side_item has to be inside this
     * layout.
     */
    fun init(context: Context, onClickerList: List<OnClickListener>) {

        this.onItemClickListenerList = onClickerList

        findViewById<RecyclerView>(R.id.rv_side_item).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        findViewById<RecyclerView>(R.id.rv_side_item).adapter =
            SideSheetAdapter(context, drawableList, titleList, onItemClickListenerList)
    }

    class SideSheetAdapter(
        val context: Context,
        val drawableList: List<Int>,
        val titleList: List<Int>,
        val onItemClickListenerList: List<OnClickListener>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        class SideSheetVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

            lateinit var ivSide: ImageView
            lateinit var tvSide: TextView

            init {
                ivSide = itemView.findViewById(R.id.iv_side)
                tvSide = itemView.findViewById(R.id.tv_side)
            }
        }

        override fun getItemCount(): Int {
            // The row count comes from titleList alone. drawableList and the listener list need at
            // least this many entries, or binding a row throws IndexOutOfBoundsException.
            return titleList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is SideSheetVH) {
                holder.ivSide.setImageDrawable(
                    context.resources.getDrawable(
                        drawableList[position]
                    )
                )
                holder.tvSide.text = context.resources.getString(titleList[position])

                // The click listener is set again on every bind because a recycled holder can be
                // reused for a different position.
                holder.itemView.setOnClickListener(onItemClickListenerList[position])

            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return SideSheetVH(
                LayoutInflater.from(context).inflate(R.layout.item_side_sheet, parent, false)
            )
        }
    }
}
