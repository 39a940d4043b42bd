/*
 * Defines one row of the Room table "invoice". Room reads these annotations at compile time to
 * build the table schema and to map each property to a column. Named columns carry an i_ prefix
 * and an explicit SQLite type affinity. The nine extra properties have no @ColumnInfo, so Room
 * uses their property names as the column names. The Boolean isDeleted is stored by Room as
 * integer 0 or 1 in an INTEGER column.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on i_invoice makes SQLite reject a second row with the same invoice value, so
 * the outcome of a repeated insert depends on the conflict strategy of the DAO call that writes
 * it.
 */
@Entity(
    tableName = "invoice",
    indices = [Index(value = ["i_invoice"], unique = true)]
)
/**
 * With autoGenerate, an id of 0 counts as unset, so inserting a new instance lets SQLite assign
 * the next i_id. The defaultValue entries only set the SQL column default, which applies when an
 * insert leaves that column out. The Kotlin defaults cover objects built in code. Every property
 * is a var with a default, so Room can create a row object and then set its fields.
 */
data class InvoiceEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "i_id", typeAffinity = ColumnInfo.INTEGER) var id: Int = 0,
    @ColumnInfo(name = "i_barcode", typeAffinity = ColumnInfo.TEXT) var barcode: String? = null,
    @ColumnInfo(name = "i_carrier_id", typeAffinity = ColumnInfo.TEXT) var carrierId: String? = null,
    @ColumnInfo(name = "i_invoice", typeAffinity = ColumnInfo.TEXT) var invoice: String = "",
    @ColumnInfo(name = "i_invoice_type", typeAffinity = ColumnInfo.INTEGER) var invoiceType: Int = 0,
    @ColumnInfo(name = "i_total_amount", typeAffinity = ColumnInfo.REAL, defaultValue = "0") var totalAmount: Double = 0.0,
    @ColumnInfo(name = "i_invoice_timestamp", typeAffinity = ColumnInfo.INTEGER) var invoiceTimestamp: Int = 0,
    @ColumnInfo(name = "i_scanned_timestamp", typeAffinity = ColumnInfo.INTEGER) var scannedTimestamp: Int? = null,
    @ColumnInfo(name = "i_normal_prize_type", typeAffinity = ColumnInfo.TEXT) var normalPrizeType: String? = null,
    @ColumnInfo(name = "i_cloud_prize_type", typeAffinity = ColumnInfo.TEXT) var cloudPrizeType: String? = null,
    @ColumnInfo(name = "i_random_no", typeAffinity = ColumnInfo.TEXT) var randomNo: String? = null,
    @ColumnInfo(name = "i_gps", typeAffinity = ColumnInfo.TEXT) var gps: String? = null,
    @ColumnInfo(name = "i_inv_period", typeAffinity = ColumnInfo.TEXT) var period: String? = null,
    @ColumnInfo(name = "i_seller_ban", typeAffinity = ColumnInfo.TEXT) var sellerBan: String? = null,
    @ColumnInfo(name = "i_qrcode_raw", typeAffinity = ColumnInfo.TEXT) var rawString: String? = null,
    @ColumnInfo(name = "i_einvoice_json", typeAffinity = ColumnInfo.TEXT) var json: String? = null,
    @ColumnInfo(name = "i_einvoice_detail_json", typeAffinity = ColumnInfo.TEXT) var jsonDetail: String? = null,
    @ColumnInfo(name = "i_seller_name", typeAffinity = ColumnInfo.TEXT) var sellerName: String? = null,
    @ColumnInfo(name = "i_seller_address", typeAffinity = ColumnInfo.TEXT) var sellerAddress: String? = null,
    @ColumnInfo(name = "i_buyer_ban", typeAffinity = ColumnInfo.TEXT) var buyerBan: String? = null,
    @ColumnInfo(name = "i_cardtype", typeAffinity = ColumnInfo.TEXT) var cardType: String? = null,
    @ColumnInfo(name = "i_donate_mark", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0") var donateMark: Int = 0,
    @ColumnInfo(name = "i_newflag", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0") var newFlag: Int = 0,
    @ColumnInfo(name = "i_is_uploaded", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0") var uploadToMoney: Int = 0,
    @ColumnInfo(name = "i_is_verified", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0") var verifiedByGov: Int = 0,
    @ColumnInfo(name = "i_is_deleted", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0") var isDeleted: Boolean = false,
    var i_extra_text_0: String? = null,
    var i_extra_text_1: String? = null,
    var i_extra_text_2: String? = null,
    var i_extra_int_0: Int? = null,
    var i_extra_int_1: Int? = null,
    var i_extra_int_2: Int? = null,
    var i_extra_real_0: Double? = null,
    var i_extra_real_1: Double? = null,
    var i_extra_real_2: Double? = null
)
