/*
 * Maps integer auth codes to the free or VIP prize tier.
 */
package com.privovio.backend2.activity.service.api.memberloginreward.data

enum class MemberLoginRewardPrizeAuthType(val code: Int) {
    FREE(0),
    VIP(1),
    ;

    companion object {
        /**
         * Searches the entries in order, so an unmatched code such as 2 returns null instead of
         * throwing.
         */
        fun valueOf(code: Int): MemberLoginRewardPrizeAuthType? {
            return values().find {
                it.code == code
            }
        }
    }
}
