/*
 * Describes one wallet balance reply as Gson builds it from JSON. Each property takes its value
 * from the key named in its @SerializedName, so a Kotlin name such as diamondLife is read from the
 * snake_case key diamond_life.
 */
package com.zentetec.backend.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WalletPointResponse(
	@SerializedName("diamond") val diamond: Int,
	@SerializedName("diamond_life") val diamondLife: Int,
	@SerializedName("envolope") val envolope: Int,
	@SerializedName("event_left_point") val eventLeftPoint: Int,
	@SerializedName("event_modal_point") val eventModalPoint: Int,
	@SerializedName("event_right_point") val eventRightPoint: Int,
	@SerializedName("expired_diamond") val expiredDiamond: Int,
	@SerializedName("expired_point") val expiredPoint: Int,
	@SerializedName("expired_time") val expiredTime: Long,
	@SerializedName("friend_invoice") val friendInvoice: Int,
	@SerializedName("invoice") val invoice: Int,
	@SerializedName("m_coin") val mCoin: Int,
	@SerializedName("point") val point: Int,
	@SerializedName("point_life") val pointLife: Int,
	@SerializedName("statusCode") val statusCode: Int,
	@SerializedName("ticket") val ticket: Int,
	@SerializedName("user_id") val userId: String
)
