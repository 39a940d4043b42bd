/*
 * Pairs a list of purchases with a user into a single Pair, in argument order.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.billing.SMoneyPurchase

suspend fun PurchaseUserPair(
    list: List<SMoneyPurchase>,
    user: User
): Pair<List<SMoneyPurchase>, User> = Pair(list, user)
