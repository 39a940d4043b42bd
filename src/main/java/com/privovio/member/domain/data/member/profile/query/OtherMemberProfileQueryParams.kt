package com.privovio.member.domain.data.member.profile.query

/**
 * 查詢欄位設定
 *
 * @param badges 徽章
 * @param bio 個人簡介
 * @param communityRoles 會員角色
 * @param id 會員id
 * @param image 會員頭像圖片網址
 * @param isBindingCellphone 是否已綁定手機
 * @param level 等級
 * @param nickname 會員名稱
 */
data class OtherMemberProfileQueryParams(
    val badges: Boolean = false,
    val bio: Boolean = false,
    val communityRoles: Boolean = false,
    val id: Boolean = true,
    val image: Boolean = false,
    val isBindingCellphone: Boolean = false,
    val level: Boolean = false,
    val nickname: Boolean = false
) {
    /**
     * 是否全為預設值
     */
    val isDefault: Boolean
        get() {
            // Data class equality compares all eight flags, so this is true only when id is
            // requested and nothing else is. For example, (id = true, bio = true) is not default,
            // and neither is (id = false).
            val default = OtherMemberProfileQueryParams()
            return this == default
        }
}
