/*
 * Hosts one draggable Badge for a campaign, plus the inherited delete button, and snaps the badge
 * to a horizontal edge. The container passes itself to the badge as a listener, so badge clicks,
 * closes, errors and failures come back here first and are then forwarded to the outer
 * ActionCallback. The edge bounds depend on the container width and the badge's message width, so
 * they are recomputed after every size change and before the badge is moved.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import com.minevel.aiqua.sdk.h.ActionCallback
import com.minevel.aiqua.sdk.h.ActionError
import com.minevel.aiqua.sdk.inapp.InAppEvents
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger

internal class BadgeContainer(
    context: Context,
    val campaign: Campaign,
    actionListener: ActionCallback,
    triggeredByCondition: Boolean,
) : DraggableLayout(context, actionListener), ActionCallback {
    private val displayType = campaign.displayType

    /**
     * The container is passed for both of the last two arguments, so badge events are routed
     * through the overrides below.
     */
    override val draggableView = Badge(
        context,
        campaign,
        false,
        InAppEvents.toBadgePosition(campaign.badge),
        this,
        this
    ).also {
        it.translationY = campaign.translationY
    }

    init {
        updateEdgeBounds()
        clipChildren = false
        addView(deleteButton)
        addView(draggableView)

        // Only display type 1 can open expanded on load, and only when the campaign asks for it;
        // triggeredByCondition is handed on as the first setExpanded argument.
        if (displayType == 1 && campaign.expandOnLoad) {
            draggableView.setExpanded(triggeredByCondition, false)
        }

        // Deferred to the message queue so the first snap to an edge runs after construction and
        // not inside init.
        post {
            moveBadgeToEdge(animate = true)
        }
    }

    /**
     * The badge faces away from the edge it sits on: on the RIGHT edge it points LEFT and the
     * stored position becomes "topLeft", and the reverse on the LEFT edge; other directions change
     * nothing.
     */
    override fun onDirectionChanged() {
        when (direction) {
            BadgePosition.RIGHT -> {
                draggableView.badgeDirection = BadgePosition.LEFT
                campaign.badge?.updatePosition("topLeft")
            }

            BadgePosition.LEFT -> {
                draggableView.badgeDirection = BadgePosition.RIGHT
                campaign.badge?.updatePosition("topRight")
            }

            else -> Unit
        }
    }

    val expanded: Boolean
        get() = draggableView.expanded

    /** Returns the y position of the top margin in pixel w.r.t. the top edge of the parent view */
    fun getTopMargin(): Int {
        return draggableView.y.toInt()
    }

    override fun onError(throwable: Throwable?) {
        actionListener.onError(throwable)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        MinevelLogger.d("onSizeChanged: %dx%d -> %dx%d", oldw, oldh, w, h)
        this@BadgeContainer.viewWidth = w
        this@BadgeContainer.viewHeight = h
        // Posted so the message drawable is rebuilt for the new width before updateEdgeBounds
        // reads getMessageWidth.
        post {
            draggableView.setupMessageDrawable(viewWidth)
            updateEdgeBounds()
            moveBadgeToEdge(true)
        }
    }

    /**
     * Example: viewWidth 1080, margin 16, padding 8, message width 200, gap 12 gives rightEdgeX =
     * 1080-16-8-200-12 = 844 and leftEdgeX = -200-12+16 = -196.
     */
    private fun updateEdgeBounds() {
        val badge = draggableView
        leftEdgeX =
            -badge.getMessageWidth() - dimension.gap + dimension.margin
        rightEdgeX =
            viewWidth - dimension.margin - dimension.padding - badge.getMessageWidth() - dimension.gap
    }

    override fun onClose() {
        actionListener.onClose()
    }

    /**
     * Type 1 badges handle the click locally by expanding; other types pass it on; in both cases
     * the badge is then snapped to an edge.
     */
    override fun onBadgeClick() {
        if (displayType == 1) {
            // The displayed event is reported only when the click expands a collapsed badge.
            if (!draggableView.expanded && InAppEvents.shouldDisplay(campaign)) {
                InAppEvents.onCampaignDisplayed(context, campaign)
            }

            draggableView.setExpanded(true, false)
        } else {
            actionListener.onBadgeClick()
        }

        moveBadgeToEdge()
    }

    override fun onFailure(error: ActionError?, errorProperties: Map<String, Any>?) {
        actionListener.onFailure(error, errorProperties)
    }
}
