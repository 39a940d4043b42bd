package com.zentetec.smoney.core.common

/**
 * The VIP plans. [productId] is the store id, [iOSProductId] the id of the same plan bought on iOS
 * and [viewIndex] its position in the plan list.
 */
enum class SMoneyProduct(
    val productId: String,
    val iOSProductId: String,
    val productType: SMoneyProductType,
    val viewIndex: Int,
) {
    VipMonth("vip_month", "ios_vip_month", SMoneyProductType.SUBS, 0),
    VipYear("vip_year", "ios_vip_year", SMoneyProductType.SUBS, 1),
    VipLifetime("vip_lifetime", "ios_vip_lifetime", SMoneyProductType.ONETIME, 2);
}
