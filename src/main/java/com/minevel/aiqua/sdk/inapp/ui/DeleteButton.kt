/*
 * Builds the image target that a dragged badge is dropped on to dismiss it. Its size and bottom
 * inset come from the shared dimension resources, and it is pinned bottom-centre in a
 * RelativeLayout parent.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.syleza.qg.R

@SuppressLint("ViewConstructor")
internal class DeleteButton constructor(context: Context, attributeSet: AttributeSet? = null) : AppCompatImageView(context, attributeSet) {

    init {
        val dimensions = Dimensions(context)
        val params = RelativeLayout.LayoutParams(dimensions.deleteButtonSize.toInt(), dimensions.deleteButtonSize.toInt()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = dimensions.deleteButtonBottomMargin.toInt()
        }
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.inapp_delete_button))
        layoutParams = params
        // Starts GONE; the drag code shows it during a move and hides it again on release.
        visibility = View.GONE
    }
}
