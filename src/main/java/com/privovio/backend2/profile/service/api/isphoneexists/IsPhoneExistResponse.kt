package com.privovio.backend2.profile.service.api.isphoneexists

/**
 * 判斷Phone 是否存在
 *
 * @property result
true：
此手機已是會員
false：
此手機可使用
 *
 */
data class IsPhoneExistResponse(
    val result: Boolean?
)
