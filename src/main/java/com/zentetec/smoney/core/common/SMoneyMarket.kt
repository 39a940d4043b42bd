package com.zentetec.smoney.core.common

/**
 * Where a plan is sold.
 */
enum class SMoneyMarket {
    Web;
}
