package com.privovio.backend2.profile.service.api.isemailexists

/**
 *
 * true：
此信箱已是會員
false：
此信箱可使用
 */
data class IsEmailExistResponse(
    val result: Boolean?
)
