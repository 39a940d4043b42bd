/*
 * Draws a speech bubble: a shadowed rounded rectangle, a triangular pointer on the side given by
 * direction, and wrapped text. All sizes are fixed in init. The width is the single-line text
 * width plus padding and triangle margin, capped at maxWidth. A StaticLayout wraps the text into
 * the remaining width, and the height follows from it. The intrinsic width and height report these
 * sizes, while draw reads the bubble rectangle from the bounds stored by onBoundsChange. Init
 * order matters: the text paint must be configured before measuring, and the sizes must exist
 * before the triangle path is built.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.syleza.qg.R
import kotlin.math.ceil
import kotlin.math.min

class MessageBubbleDrawable(
    context: Context,
    private val text: String,
    maxWidth: Float,
    private val direction: BadgePosition // arrow on left or right?
) : Drawable() {

    private val dimensions = Dimensions(context)
    private val padding = context.resources.getDimension(R.dimen.message_padding)
    private val cornerRadius = context.resources.getDimension(R.dimen.message_corner_radius)
    private val triangleSize = context.resources.getDimension(R.dimen.message_box_triangle_size)
    private val triangleMargin =
        context.resources.getDimension(R.dimen.message_box_triangle_margin)
    private val textSizePx = context.resources.getDimension(R.dimen.message_text_size)
    private val textColor = ContextCompat.getColor(context, R.color.message_text)
    private val backgroundColor = ContextCompat.getColor(context, R.color.message_background)
    private val shadowColor = ContextCompat.getColor(context,  R.color.inapp_shadow)
    private val textPaint = TextPaint()
    private val trianglePaint = Paint()
    private val trianglePath = Path()
    private val shadowPaint = Paint()
    private val fillPaint = Paint()
    private val contentWidth: Int
    private val contentHeight: Int
    private val textLayout: StaticLayout
    private val bubbleBounds = RectF()

    /**
     * For example, text measuring 200.4 px with padding 16 and margin 10 gives 242.4, which rounds
     * up to 243 under a 300 cap. Over the cap, maxWidth is truncated to an Int, and the text
     * wraps.
     */
    private fun measureWidth(maxWidth: Float): Int {
        val w = textPaint.measureText(text) + 2 * padding + triangleMargin
        return if (w <= maxWidth) ceil(w).toInt() else maxWidth.toInt()
    }

    init {
        configureTextPaint()
        contentWidth = measureWidth(maxWidth)
        // The wrap width is what remains after the margin and both paddings, for example 243 - 10
        // - 32 = 201.
        textLayout = StaticLayout(text, textPaint,
            contentWidth - triangleMargin.toInt() - 2 * padding.toInt(),
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        // Adds the top and bottom padding to the wrapped text height.
        contentHeight = textLayout.height + 2 * padding.toInt()
        configureFillPaint()
        configureShadowPaint()
        configureTrianglePaint()
        buildTrianglePath()
    }

    private fun configureFillPaint(): Paint {
        return fillPaint.apply {
            isAntiAlias = true
            isDither = true
            color = backgroundColor
        }
    }

    private fun configureShadowPaint(): Paint {
        return shadowPaint.apply {
            isAntiAlias = true
            isDither = true
            color = backgroundColor
            setShadowLayer(dimensions.shadowSize, dimensions.shadowShiftX,
                dimensions.shadowShiftY, shadowColor)
        }
    }

    private fun configureTextPaint(): TextPaint {
        return textPaint.apply {
            isAntiAlias = true
            color = textColor
            textAlign = Paint.Align.LEFT
            textSize = textSizePx
        }
    }

    private fun configureTrianglePaint(): Paint {
        return trianglePaint.apply {
            strokeWidth = 4.0f
            color = backgroundColor
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            setShadowLayer(dimensions.shadowSize, dimensions.shadowShiftX,
                dimensions.shadowShiftY, shadowColor)
        }
    }

    private fun trianglePoints(): Array<Pair<Float, Float>> {
        // The pointer is centred on half the bubble height or half the badge size, whichever is
        // smaller. For example, height 60 and badge size 48 give offset 24. With triangleSize 12
        // the points are (0,24), (12,18) and (12,30), so the tip touches the left edge.
        val offset = min(contentHeight / 2.0f, dimensions.badgeSize / 2.0f)
        val baseLeftPoint = Pair(0.0f, offset)
        val topPoint = Pair(triangleSize, offset - triangleSize / 2.0f)
        val baseRightPoint = Pair(triangleSize, offset + triangleSize / 2.0f)
        val result = arrayOf(baseLeftPoint, topPoint, baseRightPoint)
        if (direction == BadgePosition.LEFT) {
            return result
        } else {
            // For a right-hand bubble each x is mirrored across contentWidth, so at width 243 the
            // point (0,24) becomes (243,24).
            return result.map { Pair(contentWidth - it.first, it.second) }.toTypedArray()
        }
    }

    private fun buildTrianglePath() {
        val points = trianglePoints()
        trianglePath.apply {
            fillType = Path.FillType.EVEN_ODD
            // Starting at the last point and drawing lines through all three closes the triangle.
            moveTo(points[2].first, points[2].second)
            for (i in 0..2) {
                val point = points[i]
                lineTo(point.first, point.second)
            }
            close()
        }
    }
    override fun draw(canvas: Canvas) {
        // bubble shadow
        val bubbleRect = when (direction) {
            BadgePosition.LEFT -> RectF(bubbleBounds.left + triangleMargin, bubbleBounds.top,
                bubbleBounds.right, bubbleBounds.bottom)
            BadgePosition.RIGHT -> RectF(bubbleBounds.left, bubbleBounds.top,
                bubbleBounds.right - triangleMargin, bubbleBounds.bottom)
        }
        // The shadow rectangle is drawn first and the fill last, so the fill covers the inner edge
        // of the shadow and the base of the triangle. The rectangle leaves triangleMargin free on
        // the pointer side.
        canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, shadowPaint)
        // triangle
        canvas.drawPath(trianglePath, trianglePaint)
        // bubble

        canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, fillPaint)
        // text
        canvas.save()
        val translate = when (direction) {
            // Text starts after the triangle margin only when the pointer is on the left, matching
            // the rectangle's inset.
            BadgePosition.LEFT -> triangleMargin + padding
            BadgePosition.RIGHT -> padding
        }
        canvas.translate(translate, padding)
        textLayout.draw(canvas)
        canvas.restore()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicHeight(): Int {
        return contentHeight
    }

    override fun getIntrinsicWidth(): Int {
        return contentWidth
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        bubbleBounds.set(bounds)
    }

    override fun setAlpha(alpha: Int) {
        // Alpha, color filter, dither and bitmap filtering are applied to shadowPaint only. The
        // fill, triangle and text paints keep their own settings.
        if (shadowPaint.alpha != alpha) {
            shadowPaint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(cf: ColorFilter?) {
        shadowPaint.setColorFilter(cf)
    }

    override fun setDither(dither: Boolean) {
        shadowPaint.setDither(dither)
        invalidateSelf()
    }

    override fun setFilterBitmap(filter: Boolean) {
        shadowPaint.isFilterBitmap = filter
        invalidateSelf()
    }
}
