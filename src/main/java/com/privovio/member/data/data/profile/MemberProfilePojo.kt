package com.privovio.member.data.data.profile

/**
 * 用戶檔案
 *
 * @property id 會員ID
 * @property contactEmail 聯絡信箱
 * @property name 姓名
 * @property image 頭像
 * @property gender 性別
 * @property birthday 生日
 * @property address 住址
 * @property city 所在地
 * @property levelInfo 等級資訊
 * @property signupDate 註冊日期
 * @property profession 職業別
 * @property education 教育程度
 * @property bio 簡介
 * @property investmentExperience 投資經驗
 * @property investmentTools 投資工具
 * @property investmentProperty 投資品項
 * @property pCoin M值
 */
data class MemberProfilePojo(
    val id: String,
    val account: AccountPojo?,
    val address: String?,
    val badges: List<BadgePojo>?,
    val bio: String?,
    val birthday: String?,
    /**
     * 討論區功能用，當 ForumOceanService 上線後移除此屬性
     */
    @Deprecated("Only for use Ocean Service, when ForumOceanService online will be removed")
    val channelId: Long?,
    val city: String?,
    val contactEmail: String?,
    val customerId: Long?,
    val education: String?,
    val gender: String?,
    val image: String?,
    val investmentExperience: String?,
    val investmentProperty: String?,
    val investmentTools: List<String>?,
    val isBindingCellphone: Boolean?,
    val levelInfo: LevelInfoPojo?,
    val name: String?,
    val nickName: String?,
    val pCoin: Long?,
    val profession: String?,
    val signupDate: String?
)
