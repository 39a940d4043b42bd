package com.zentetec.smoney_android.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

/**
 * A line of [height] px in [color] under each item, from [left] px after the list's left edge to
 * [right] px after its right edge, moved down by [top] px. A negative height draws the line over
 * the item's bottom instead of adding space below it.
 */
class DividerItemDecoration(
    @ColorInt color: Int,
    private val height: Int,
    private val left: Int,
    private val top: Int,
    private val right: Int,
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, max(height, 0))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val bottom = parent.getChildAt(i).bottom + top + max(height, 0)
            c.drawRect(
                (parent.paddingLeft + left).toFloat(), (bottom - abs(height)).toFloat(),
                (parent.width - parent.paddingRight + right).toFloat(), bottom.toFloat(), paint
            )
        }
    }
}
