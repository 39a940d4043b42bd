/*
 * Turns a login reward prize's type string into a prize type that also carries the prize's own
 * data, so one value holds both the kind and its payload. A null type gives null. Otherwise the
 * looked-up type is matched, and kinds that need a payload get the link, amount or id from the
 * prize.
 */
package com.privovio.backend2.activity.extension

import com.privovio.backend2.activity.service.api.memberloginreward.data.MemberLoginRewardPrize
import com.privovio.backend2.activity.service.api.memberloginreward.data.MemberLoginRewardPrizeType

/**
 * 取得資料進去的獎品類別
 */
val MemberLoginRewardPrize.prizeTypeWithData: MemberLoginRewardPrizeType?
    get() {
        val value = type?.let { MemberLoginRewardPrizeType.valueOf(it) }?.let { prizeType ->
            when (prizeType) {
                // CMoney needs no data, so it is returned unchanged; the when has no else branch,
                // so a new prize type needs a branch here.
                MemberLoginRewardPrizeType.CMoney -> prizeType
                is MemberLoginRewardPrizeType.Link -> prizeType.copy(linkUrl = itemData)
                is MemberLoginRewardPrizeType.PPoint -> prizeType.copy(amount = itemValue)
                is MemberLoginRewardPrizeType.Video -> prizeType.copy(videoId = itemId?.toLong())
                is MemberLoginRewardPrizeType.VipNote -> prizeType.copy(groupId = itemId?.toLong())
            }
        }
        return value
    }
