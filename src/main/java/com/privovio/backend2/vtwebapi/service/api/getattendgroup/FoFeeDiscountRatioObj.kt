package com.privovio.backend2.vtwebapi.service.api.getattendgroup

import com.google.gson.annotations.SerializedName

/**
 * MaxFoFeeDiscounts 內容物
 */
data class FoFeeDiscountRatioObj(
    /**
     * 交易商品代號
     *
     * 台股交易類別為**股票代號**，期貨類別則是**商品代碼**。**所有外匯**交易類別此欄位統一為"FX"。
     */
    @field:SerializedName("commKey")
    val commKey: String?,

    /**
     * 商品名稱
     */
    @field:SerializedName("commName")
    val commName: String?,

    /**
     * 對應商品期貨交易所收取的 原始手續費
     */
    @field:SerializedName("fee")
    val fee: Double?,

    /**
     * 對應商品期貨大戶最高手續費折數 (%)
     */
    @field:SerializedName("feeDiscountRatio")
    val feeDiscountRatio: Double?
)
