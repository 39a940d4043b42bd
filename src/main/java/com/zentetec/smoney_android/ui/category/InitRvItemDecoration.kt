package com.zentetec.smoney_android.ui.category

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * 15 px on every side of a category cell and no divider lines.
 */
internal class InitRvItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(15, 15, 15, 15)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
}
