/*
 * Turns in-app campaign interactions into analytics events sent through AiquaSdk logEvent, each
 * carrying the notificationId plus optional fields. Every logger returns without sending anything
 * when the id is negative, and it only logs JSON build failures. onCampaignDisplayed treats a
 * campaign that has a display deep link as clicked at once: it marks the notification clicked,
 * sends qg_inapp_clicked without an actionId, then opens the link with the campaign's custom data
 * as Bundle extras. The badge helpers map the position string and decide if a campaign may be
 * shown.
 */
package com.minevel.aiqua.sdk.inapp

import android.content.Context
import android.os.Bundle
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.aiqua.sdk.SdkHelper
import com.minevel.aiqua.sdk.inapp.model.Badge
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.aiqua.sdk.inapp.precondition.PreconditionException
import com.minevel.aiqua.sdk.inapp.ui.BadgePosition
import com.minevel.common.MinevelLogger
import org.json.JSONException
import org.json.JSONObject

object InAppEvents {

    fun logEvent(context: Context, eventName: String, notificationId: Long, type: Int? = null) {
        // A negative notificationId means there is no notification to attribute, so no event is
        // sent.
        if (notificationId < 0) return

        try {
            val props = JSONObject().apply {
                put("notificationId", notificationId)
                // The type property is added only when a type is given; a null type leaves it out
                // of the payload.
                type?.let {
                    put("type", type)
                }
            }
            AiquaSdk.getInstance(context).logEvent(eventName, props)
        } catch (e: JSONException) {
            MinevelLogger.d(e, "Log JSONException")
        }
    }

    fun logClosed(context: Context, notificationId: Long) {
        if (notificationId < 0) return
        try {
            val props = JSONObject().apply {
                put("notificationId", notificationId)
            }
            AiquaSdk.getInstance(context).logEvent("qg_inapp_closed", props)
        } catch (e: JSONException) {
            MinevelLogger.d(e, "Log qg_inapp_closed failed.")
        }
    }

    fun logToggled(context: Context, notificationId: Long, state: String) {
        if (notificationId < 0) return
        try {
            val props = JSONObject().apply {
                put("notificationId", notificationId)
                put("state", state)
            }
            AiquaSdk.getInstance(context).logEvent("qg_inapp_toggled", props)
        } catch (e: JSONException) {
            MinevelLogger.d(e, "Log qg_inapp_toggled failed.")
        }
    }

    fun logClicked(context: Context, notificationId: Long, actionId: Int?, qgTag: String?) {
        if (notificationId < 0) return
        try {
            val props = JSONObject().apply {
                put("notificationId", notificationId)
                // A null or empty tag is left out rather than sent as an empty value.
                if (qgTag.isNullOrEmpty().not()) {
                    put("qgTag", qgTag)
                }
                // actionId is left out when null, as it is for the clicks that onCampaignDisplayed
                // sends.
                actionId?.let {
                    put("actionId", actionId)
                }
            }
            AiquaSdk.getInstance(context).logEvent("qg_inapp_clicked", props)
        } catch (e: JSONException) {
            MinevelLogger.d(e, "Log qg_inapp_clicked failed.")
        }
    }

    fun onCampaignDisplayed(context: Context, campaign: Campaign) {
        // Without a display deep link, nothing is marked, logged or opened.
        if (campaign.displayDeepLink.isEmpty()) return

        val notificationId = campaign.notificationId
        val displayDeepLink = campaign.displayDeepLink
        val qgTag = campaign.qgTag
        // The custom data is copied key by key into a HashMap for convertToBundle. If the
        // conversion fails, data becomes null and the deep link still opens, only without extras.
        val data: Bundle? = campaign.customData?.let { dataMap ->
            val map = HashMap<String, Any?>()
            dataMap.keys.forEach { key ->
                map[key] = dataMap[key]
            }
            try {
                SdkHelper.convertToBundle(map)
            } catch (e: PreconditionException) {
                MinevelLogger.e(e, "Log displayDeepLink convertToBundle failed.")
                null
            }
        }

        // Steps run in order: mark clicked, log the click, then open the link.
        SdkHelper.markNotificationClicked(context, notificationId)
        logClicked(context, notificationId, null, qgTag)
        SdkHelper.openDeepLink(context, displayDeepLink, data)
    }

    fun toBadgePosition(badge: Badge?): BadgePosition {
        // Only "topRight" maps to RIGHT. A null badge, a null position or any other string falls
        // back to LEFT.
        return when (badge?.position) {
            "topLeft" -> BadgePosition.LEFT
            "topRight" -> BadgePosition.RIGHT
            else -> BadgePosition.LEFT
        }
    }

    fun shouldDisplay(campaign: Campaign) : Boolean {
        val isOnline = campaign.isOnline
        // A campaign with no badge is never displayed; otherwise the campaign and its badge must
        // both be online.
        val badge = campaign.badge ?: return false
        val isBadgeOnline = badge.isOnline
        return (isOnline && isBadgeOnline)
    }


}
