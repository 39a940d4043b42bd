/*
 * Models the kinds of prize as a closed hierarchy in which each subclass pairs a fixed numeric
 * code with its own nullable payload. Looking up a kind by code goes through the `all` list, whose
 * entries carry null payloads, so a caller gets only the kind and must fill in the details itself.
 */
package com.privovio.backend2.activity.service.api.memberloginreward.data

sealed class MemberLoginRewardPrizeType(
    val code: Int
) {

    object CMoney : MemberLoginRewardPrizeType(1)

    data class Video(
        val videoId: Long?
    ) : MemberLoginRewardPrizeType(2)

    data class PPoint(
        val count: Int?
    ) : MemberLoginRewardPrizeType(3)

    data class VipNote(
        val noteId: Long?
    ) : MemberLoginRewardPrizeType(4)

    data class Link(
        val url: String?
    ) : MemberLoginRewardPrizeType(5)


    companion object {

        val all: List<MemberLoginRewardPrizeType>
            get() {
                return listOf(
                    CMoney,
                    Video(null),
                    PPoint(null),
                    VipNote(null),
                    Link(null)
                )
            }

        /**
         * For example, valueOf(3) yields PPoint(null), and an unknown code such as 9 yields null.
         */
        fun valueOf(code: Int): MemberLoginRewardPrizeType? {
            return all.find {
                it.code == code
            }
        }
    }
}
