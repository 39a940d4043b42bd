/*
 * Chooses which account details to fetch: Apple ID, email and guest ID by boolean flag, cellphone
 * and Facebook by nested parameter objects.
 */
package com.privovio.member.domain.data.member.profile.query

/**
 * 配置要取得哪一些訊息
 */
data class AccountQueryParams(
    val appleId: Boolean = false,
    val cellphone: CellphoneQueryParams = CellphoneQueryParams(),
    val email: Boolean = false,
    val facebook: FacebookQueryParams = FacebookQueryParams(),
    val guestId: Boolean = false,
) {
    /**
     * True only when all three flags are false and both nested objects report isDefault.
     */
    fun isDefault(): Boolean {
        return appleId == false
                && cellphone.isDefault
                && email == false
                && facebook.isDefault
                && guestId == false
    }
}
