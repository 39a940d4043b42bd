package com.zentetec.smoney.core.billing.di

import android.content.Context
import com.zentetec.smoney.core.billing.BillingClientWrapper
import com.zentetec.smoney.core.billing.BillingClientWrapperImpl
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.SMoneyProductType
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module
class BillingModule {
    /**
     * One wrapper for the app, offering every SMoneyProduct. The app holds no signing key, so no
     * purchase passes the signature check.
     */
    @Single
    fun provideBillingClientWrapper(context: Context): BillingClientWrapper = BillingClientWrapperImpl(
        appContext = context,
        subsProductIds = SMoneyProduct.entries.filter { it.productType == SMoneyProductType.SUBS }.map { it.productId },
        oneTimeProductIds = SMoneyProduct.entries.filter { it.productType == SMoneyProductType.ONETIME }.map { it.productId },
        publicKey = "",
        isAndroidPublisherEnabled = false,
    )
}
