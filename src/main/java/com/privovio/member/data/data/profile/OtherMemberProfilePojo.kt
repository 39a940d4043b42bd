package com.privovio.member.data.data.profile

/**
 * 其它會員的會員檔案資訊
 *
 * @property id 會員ID
 * @property nickname 暱稱
 * @property image 個人頭像
 * @property bio 個人簡介
 * @property isBindingCellphone 是否綁定手機
 * @property level 個人等級
 * @property badges 徽章
 * @property communityRoles 個人專屬權限
 */
data class OtherMemberProfilePojo(
    val badges: List<Int>?,
    val bio: String?,
    val communityRoles: List<Int>?,
    val id: Long?,
    val image: String?,
    val isBindingCellphone: Boolean?,
    val level: Int?,
    val nickname: String?
)
