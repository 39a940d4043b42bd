package com.zentetec.smoney.core.model.billing

/**
 * The billing call a status belongs to.
 */
enum class BillingAction {
    LaunchBillingFlow,
    PurchaseUpdated,
    SyncProductDetail,
    SyncPurchase;
}
