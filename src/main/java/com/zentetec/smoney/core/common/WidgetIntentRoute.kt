/*
 * Parcelable routes carried by a widget tap: bookkeeping with an optional secondary category, a
 * raw deeplink string, or invoices with login and barcode-binding flags.
 */
package com.zentetec.smoney.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 小组件点击后跳转的路由信息
 */
@Parcelize
sealed class WidgetIntentRoute : Parcelable {

    /**
     * @param secondaryCategoryId 二级分类id
     */
    data class Bookkeep(
        val secondaryCategoryId: Int? = null,
    ) : WidgetIntentRoute()

    data class Deeplink(
        val deeplink: String,
    ) : WidgetIntentRoute()


    data class Invoice(
        /**
         * 是否登录
         */
        val isLogin: Boolean,
        /**
         * 是否绑定条码
         */
        val isBindBarcode: Boolean,
    ) : WidgetIntentRoute()
}
