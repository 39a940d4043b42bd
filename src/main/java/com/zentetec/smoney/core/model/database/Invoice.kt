/*
 * Holds one invoice record as a Kotlin data class whose properties are stored under the column
 * names given by @ColumnInfo, so raw queries must use those names (for example totalAmount lives
 * in "vNumber"), not the property names.
 */
package com.zentetec.smoney.core.model.database

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * Because id uses autoGenerate with a default of 0, Room treats 0 as unset and assigns a new key
 * on insert. createTime has no default, so every constructor call must pass it, even as null. Only
 * normalPrizeType, cloudPrizeType and uploadToMoney can be reassigned; other changes need copy().
 */
data class Invoice(
	@PrimaryKey(autoGenerate = true)  @ColumnInfo(name = "iid") val id: Int = 0,
	@ColumnInfo(name = "Barcode") val barcode: String? = null,
	@ColumnInfo(name = "Carrier") val carrierId: String? = null,
	@ColumnInfo(name = "vPrizeID") val invoice: String = "",
	@ColumnInfo(name = "ctnumber") val invoiceType: Int = 0,
	@ColumnInfo(name = "vNumber") val totalAmount: Double = 0.0,
	@ColumnInfo(name = "Javatime") val invoiceTimestamp: Int = 0,
	@ColumnInfo(name = "createTime") val scannedTimestamp: Int? = null,
	@ColumnInfo(name = "iFrom") var normalPrizeType: String? = null,
	@ColumnInfo(name = "wintype") var cloudPrizeType: String? = null,
	@ColumnInfo(name = "randomString") val randomNo: String? = null,
	@androidx.annotation.Keep
	@Deprecated("目前沒有處理此參數。")
	@ColumnInfo(name = "gps") val gps: String? = null,
	@ColumnInfo(name = "vPrize") val period: String? = null,
	@ColumnInfo(name = "vSellerID") val sellerBan: String? = null,
	@ColumnInfo(name = "vRawString") val rawString: String? = null,
	@ColumnInfo(name = "vJSON") val json: String? = null,
	@ColumnInfo(name = "vJSONDetail") val jsonDetail: String? = null,
	@ColumnInfo(name = "vSellerName") val sellerName: String? = null,
	@ColumnInfo(name = "vSellerAddress") val sellerAddress: String? = null,
	@ColumnInfo(name = "vBuyerID") val buyerBan: String? = null,
	@ColumnInfo(name = "cardType") val cardType: String? = null,
	@ColumnInfo(name = "npoban") val donateMark: Int = 0,
	@ColumnInfo(name = "cData") val newFlag: Int = 0,
	@ColumnInfo(name = "iIfUpMONEY") var uploadToMoney: Int = 0,
	@ColumnInfo(name = "cIfRecord") val verifiedByGov: Int = 0,
	@ColumnInfo(name = "bIfDelete") val isDeleted: Boolean = false,
	@ColumnInfo(name = "cInvalid") val isInvalid: Boolean = false,
	@ColumnInfo(name = "ctime")val createTime: Int?
)
