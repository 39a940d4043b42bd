/*
 * Turns the drag callbacks of a child view into movement. On start it records the offset between
 * the touch and the view. On each move it clamps the view inside the screen margins, reveals the
 * delete target and tracks which half of the screen holds the badge centre. On release it either
 * reports a close, when the badge sits near the delete target, or snaps the view to the left or
 * right edge position.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.aiqua.sdk.action.ActionCallback
import com.minevel.common.MinevelLogger.Loggers
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.sqrt

internal abstract class DraggableLayout(context: Context, val actionListener: ActionCallback) : RelativeLayout(context), DraggableView.DragListener {

    abstract val draggableView: DraggableView

    val dimensions = Dimensions(context)
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    /**
     * Snap targets read by moveBadgeToEdge for each side; they stay zero unless assigned from
     * outside.
     */
    var leftEdgeX = 0f
    var rightEdgeX = 0f

    val deleteButton = DeleteButton(context)

    var viewHeight = resources.displayMetrics.heightPixels
    var viewWidth = resources.displayMetrics.widthPixels

    val direction: BadgePosition
        get() = draggableView.direction

    /**
     * Reports inverted drag bounds to the SDK with the display density; the move then falls back
     * to unclamped placement.
     */
    private fun logCoerceError() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("cause","coerceIn")
            jsonObject.put("filename", "DraggableLayout")
            jsonObject.put("density",Resources.getSystem().displayMetrics.density)
            AiquaSdk.getInstance(context).sendError(jsonObject)
        }catch(e: JSONException) {
            Loggers.e(e)
        }
    }

    /**
     * Keeps the gap between the touch point and the view corner, so the view moves with the finger
     * instead of jumping to it.
     */
    override fun onDragStart(x: Float, y: Float) {
        dragOffsetX = draggableView.x - x
        dragOffsetY = draggableView.y - y
    }

    /**
     * Uses the straight-line distance from the badge, in this layout's coordinates, to the delete
     * target. For example, dx 30 and dy 40 give 50, which closes when deleteDistance exceeds 50
     * and otherwise snaps to an edge. The target is hidden in both cases.
     */
    override fun onDragEnd() {
        val x = draggableView.badgeView.x + draggableView.x
        val y = draggableView.badgeView.y + draggableView.y
        val dx = x - deleteButton.x
        val dy = y - deleteButton.y
        if (sqrt(Math.pow(dx.toDouble(), 2.0) + Math.pow(dy.toDouble(), 2.0)).toInt() < dimensions.deleteDistance) {
            actionListener.onClosed()
        } else {
            moveBadgeToEdge()
        }
        deleteButton.visibility = View.GONE
    }

    /**
     * Bounds keep the badge, not the whole view, badgeMargin inside the screen, so minX subtracts
     * the badge's own x inside the view. coerceIn throws when its maximum is below its minimum, so
     * those cases skip clamping.
     */
    override fun onDragMove(x: Float, y: Float, dx: Float, dy: Float) {
        val minX = -draggableView.badgeView.x + dimensions.badgeMargin
        val maxX = viewWidth - dimensions.badgeSize - draggableView.badgeView.x - dimensions.badgeMargin
        val minY = dimensions.badgeMargin
        val maxY = viewHeight - dimensions.badgeSize - dimensions.badgeMargin
        if (maxX > minX) {
            draggableView.x = (x + dragOffsetX).coerceIn(minimumValue = minX, maximumValue = maxX)
        } else {
            logCoerceError()
            draggableView.x = x + dragOffsetX
        }
        if (maxY > minY) {
            draggableView.y = (y + dragOffsetY).coerceIn(minimumValue = minY, maximumValue = maxY)
        } else {
            logCoerceError()
            draggableView.y = y + dragOffsetY
        }
        deleteButton.visibility = View.VISIBLE
        // Side follows the badge centre. With viewWidth 1080, view x 400, badge x 0 and badgeSize
        // 100, the centre is 450 and 450/1080 ≈ 0.42, so the side is LEFT.
        val newDirection = if ((draggableView.badgeView.x + draggableView.x + dimensions.badgeSize / 2) / viewWidth <= 0.5) BadgePosition.LEFT else BadgePosition.RIGHT
        if (direction != newDirection) {
            onDirectionChanged()
        }
    }

    /**
     * Does nothing while a drag is in progress. The current y is kept unless it lies outside the
     * allowed range. An expanded view taller than the screen minus both margins is pinned to the
     * top margin; otherwise its bottom stays one margin above the screen edge. The move is instant
     * with noAnimation, otherwise a 200 ms eased animation.
     */
    fun moveBadgeToEdge(noAnimation: Boolean = false) {
        if (draggableView.isDragging) {
            return
        }
        val targetX = when (direction) {
            BadgePosition.LEFT -> leftEdgeX
            BadgePosition.RIGHT -> rightEdgeX
        }
        val tmpMinY = dimensions.badgeMargin
        val tmpMaxY = if ((draggableView as Badge).expanded) {
            if (draggableView.height >= viewHeight - dimensions.badgeMargin * 2) {
                dimensions.badgeMargin
            } else {
                viewHeight - draggableView.height - dimensions.badgeMargin
            }
        } else {
            viewHeight - dimensions.badgeSize - dimensions.badgeMargin
        }
        val targetY = if (draggableView.y > tmpMaxY) {
            tmpMaxY
        } else {
            if (draggableView.y < tmpMinY) {
                tmpMinY
            } else {
                draggableView.y
            }
        }
        if (noAnimation) {
            draggableView.translationX = targetX
            draggableView.translationY = targetY
        } else {
            draggableView.animate().apply {
                translationX(targetX)
                translationY(targetY)
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
            }.start()
        }
    }

    abstract fun onDirectionChanged()
}
