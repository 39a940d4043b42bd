/*
 * Draws its text twice in each onDraw: first filled in the normal color, then stroked in
 * outlineColor at outlineWidth pixels, which produces an outline. Color and width come from XML
 * attributes, defaulting to the current text color and zero width. The drawingOutline flag
 * suppresses invalidate while onDraw swaps the text color.
 */
package com.zentetec.smoney_android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zentetec.smoney_android.R

class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var outlineColor: Int = 0
    private var outlineWidth: Float = 0f
    private var defaultWidth: Float = 0f
    private var drawingOutline: Boolean = false

    init {
        if (null != attrs) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView)
            outlineColor = a.getColor(R.styleable.OutlineTextView_textOutlineColor, currentTextColor)
            // getDimension already returns pixels. Passing the result on as COMPLEX_UNIT_PX below
            // leaves it unchanged, so 3px stays 3f.
            outlineWidth = a.getDimension(R.styleable.OutlineTextView_textOutlineWidth, defaultWidth)
            a.recycle()
        } else {
            outlineColor = currentTextColor
            outlineWidth = defaultWidth
        }
        setOutlineWidth(TypedValue.COMPLEX_UNIT_PX, outlineWidth)
    }

    override fun invalidate() {
        // setTextColor inside onDraw requests an invalidate. Ignoring that request while drawing
        // keeps the color swap from scheduling another frame after every draw.
        if (!drawingOutline) {
            super.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawingOutline = true
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
        // Saves the fill color so it can be restored after the outline pass.
        val internalColor = currentTextColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        setTextColor(outlineColor)
        super.onDraw(canvas)
        // Restoring the color keeps currentTextColor as the fill color for the next frame and for
        // callers.
        setTextColor(internalColor)
        drawingOutline = false
    }

    fun setOutlineColor(color: Int) {
        // Does not invalidate, so the new color shows on the next redraw.
        outlineColor = color
    }

    fun setOutlineWidth(unit: Int, width: Float) {
        // unit is a TypedValue COMPLEX_UNIT constant. For example, (COMPLEX_UNIT_DIP, 2f) on a
        // display with density 3 stores 6f pixels.
        outlineWidth = TypedValue.applyDimension(unit, width, context.resources.displayMetrics)
    }
}
