/*
 * Describes a login-reward prize as a numeric type code plus optional item data, id and value.
 */
package com.privovio.backend2.activity.service.api.memberloginreward.data

interface MemberLoginRewardPrize {
    val type: Int?
    val itemData: String?
    val itemId: Int?
    val itemValue: Int?
}
