/*
 * Supplies the base domain that the stock web calls put before their endpoint paths.
 */
package com.privovio.backend2.emilystock.model

interface EmilyStockSettingAdapter {

    fun getDomain(): String
}
