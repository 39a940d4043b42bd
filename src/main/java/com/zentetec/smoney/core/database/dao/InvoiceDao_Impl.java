package com.zentetec.smoney.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.collection.ArrayMap;

import com.zentetec.smoney.core.database.model.InvoiceEntity;
import com.zentetec.smoney.core.database.model.InvoiceItemEntity;
import com.zentetec.smoney.core.database.model.InvoiceWithInvoiceItemsResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the invoice table. Every write runs inside its own transaction, and every read maps
 * columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class InvoiceDao_Impl implements InvoiceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity;

  public final EntityInsertionAdapter<InvoiceEntity> __insertionAdapterOfInvoiceEntity_1;

  public final EntityDeletionOrUpdateAdapter<InvoiceEntity> __deletionAdapterOfInvoiceEntity;

  public final EntityDeletionOrUpdateAdapter<InvoiceEntity> __updateAdapterOfInvoiceEntity;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public final SharedSQLiteStatement __preparedStmtOfUpdateIsInvalid;

  public final SharedSQLiteStatement __preparedStmtOfClearCommonPrizeTypeByPeriod;

  public final SharedSQLiteStatement __preparedStmtOfClearCloudPrizeTypeByPeriod;

  public final EntityUpsertionAdapter<InvoiceEntity> __upsertionAdapterOfInvoiceEntity;

  public InvoiceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceEntity = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `invoice` (`i_id`,`i_barcode`,`i_carrier_id`,`i_invoice`,`i_invoice_type`,`i_total_amount`,`i_invoice_timestamp`,`i_scanned_timestamp`,`i_normal_prize_type`,`i_cloud_prize_type`,`i_random_no`,`i_gps`,`i_inv_period`,`i_seller_ban`,`i_qrcode_raw`,`i_einvoice_json`,`i_einvoice_detail_json`,`i_seller_name`,`i_seller_address`,`i_buyer_ban`,`i_cardtype`,`i_donate_mark`,`i_newflag`,`i_is_uploaded`,`i_is_verified`,`i_is_deleted`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBarcode() == null) statement.bindNull(2); else statement.bindString(2, entity.getBarcode());
        if (entity.getCarrierId() == null) statement.bindNull(3); else statement.bindString(3, entity.getCarrierId());
        if (entity.getInvoice() == null) statement.bindNull(4); else statement.bindString(4, entity.getInvoice());
        statement.bindLong(5, entity.getInvoiceType());
        statement.bindDouble(6, entity.getTotalAmount());
        statement.bindLong(7, entity.getInvoiceTimestamp());
        if (entity.getScannedTimestamp() == null) statement.bindNull(8); else statement.bindLong(8, entity.getScannedTimestamp());
        if (entity.getNormalPrizeType() == null) statement.bindNull(9); else statement.bindString(9, entity.getNormalPrizeType());
        if (entity.getCloudPrizeType() == null) statement.bindNull(10); else statement.bindString(10, entity.getCloudPrizeType());
        if (entity.getRandomNo() == null) statement.bindNull(11); else statement.bindString(11, entity.getRandomNo());
        if (entity.getGps() == null) statement.bindNull(12); else statement.bindString(12, entity.getGps());
        if (entity.getPeriod() == null) statement.bindNull(13); else statement.bindString(13, entity.getPeriod());
        if (entity.getSellerBan() == null) statement.bindNull(14); else statement.bindString(14, entity.getSellerBan());
        if (entity.getRawString() == null) statement.bindNull(15); else statement.bindString(15, entity.getRawString());
        if (entity.getJson() == null) statement.bindNull(16); else statement.bindString(16, entity.getJson());
        if (entity.getJsonDetail() == null) statement.bindNull(17); else statement.bindString(17, entity.getJsonDetail());
        if (entity.getSellerName() == null) statement.bindNull(18); else statement.bindString(18, entity.getSellerName());
        if (entity.getSellerAddress() == null) statement.bindNull(19); else statement.bindString(19, entity.getSellerAddress());
        if (entity.getBuyerBan() == null) statement.bindNull(20); else statement.bindString(20, entity.getBuyerBan());
        if (entity.getCardType() == null) statement.bindNull(21); else statement.bindString(21, entity.getCardType());
        statement.bindLong(22, entity.getDonateMark());
        statement.bindLong(23, entity.getNewFlag());
        statement.bindLong(24, entity.getUploadToMoney());
        statement.bindLong(25, entity.getVerifiedByGov());
        statement.bindLong(26, entity.isDeleted() ? 1 : 0);
        if (entity.getI_extra_text_0() == null) statement.bindNull(27); else statement.bindString(27, entity.getI_extra_text_0());
        if (entity.getI_extra_text_1() == null) statement.bindNull(28); else statement.bindString(28, entity.getI_extra_text_1());
        if (entity.getI_extra_text_2() == null) statement.bindNull(29); else statement.bindString(29, entity.getI_extra_text_2());
        if (entity.getI_extra_int_0() == null) statement.bindNull(30); else statement.bindLong(30, entity.getI_extra_int_0());
        if (entity.getI_extra_int_1() == null) statement.bindNull(31); else statement.bindLong(31, entity.getI_extra_int_1());
        if (entity.getI_extra_int_2() == null) statement.bindNull(32); else statement.bindLong(32, entity.getI_extra_int_2());
        if (entity.getI_extra_real_0() == null) statement.bindNull(33); else statement.bindDouble(33, entity.getI_extra_real_0());
        if (entity.getI_extra_real_1() == null) statement.bindNull(34); else statement.bindDouble(34, entity.getI_extra_real_1());
        if (entity.getI_extra_real_2() == null) statement.bindNull(35); else statement.bindDouble(35, entity.getI_extra_real_2());
      }
    };
    this.__insertionAdapterOfInvoiceEntity_1 = new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `invoice` (`i_id`,`i_barcode`,`i_carrier_id`,`i_invoice`,`i_invoice_type`,`i_total_amount`,`i_invoice_timestamp`,`i_scanned_timestamp`,`i_normal_prize_type`,`i_cloud_prize_type`,`i_random_no`,`i_gps`,`i_inv_period`,`i_seller_ban`,`i_qrcode_raw`,`i_einvoice_json`,`i_einvoice_detail_json`,`i_seller_name`,`i_seller_address`,`i_buyer_ban`,`i_cardtype`,`i_donate_mark`,`i_newflag`,`i_is_uploaded`,`i_is_verified`,`i_is_deleted`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBarcode() == null) statement.bindNull(2); else statement.bindString(2, entity.getBarcode());
        if (entity.getCarrierId() == null) statement.bindNull(3); else statement.bindString(3, entity.getCarrierId());
        if (entity.getInvoice() == null) statement.bindNull(4); else statement.bindString(4, entity.getInvoice());
        statement.bindLong(5, entity.getInvoiceType());
        statement.bindDouble(6, entity.getTotalAmount());
        statement.bindLong(7, entity.getInvoiceTimestamp());
        if (entity.getScannedTimestamp() == null) statement.bindNull(8); else statement.bindLong(8, entity.getScannedTimestamp());
        if (entity.getNormalPrizeType() == null) statement.bindNull(9); else statement.bindString(9, entity.getNormalPrizeType());
        if (entity.getCloudPrizeType() == null) statement.bindNull(10); else statement.bindString(10, entity.getCloudPrizeType());
        if (entity.getRandomNo() == null) statement.bindNull(11); else statement.bindString(11, entity.getRandomNo());
        if (entity.getGps() == null) statement.bindNull(12); else statement.bindString(12, entity.getGps());
        if (entity.getPeriod() == null) statement.bindNull(13); else statement.bindString(13, entity.getPeriod());
        if (entity.getSellerBan() == null) statement.bindNull(14); else statement.bindString(14, entity.getSellerBan());
        if (entity.getRawString() == null) statement.bindNull(15); else statement.bindString(15, entity.getRawString());
        if (entity.getJson() == null) statement.bindNull(16); else statement.bindString(16, entity.getJson());
        if (entity.getJsonDetail() == null) statement.bindNull(17); else statement.bindString(17, entity.getJsonDetail());
        if (entity.getSellerName() == null) statement.bindNull(18); else statement.bindString(18, entity.getSellerName());
        if (entity.getSellerAddress() == null) statement.bindNull(19); else statement.bindString(19, entity.getSellerAddress());
        if (entity.getBuyerBan() == null) statement.bindNull(20); else statement.bindString(20, entity.getBuyerBan());
        if (entity.getCardType() == null) statement.bindNull(21); else statement.bindString(21, entity.getCardType());
        statement.bindLong(22, entity.getDonateMark());
        statement.bindLong(23, entity.getNewFlag());
        statement.bindLong(24, entity.getUploadToMoney());
        statement.bindLong(25, entity.getVerifiedByGov());
        statement.bindLong(26, entity.isDeleted() ? 1 : 0);
        if (entity.getI_extra_text_0() == null) statement.bindNull(27); else statement.bindString(27, entity.getI_extra_text_0());
        if (entity.getI_extra_text_1() == null) statement.bindNull(28); else statement.bindString(28, entity.getI_extra_text_1());
        if (entity.getI_extra_text_2() == null) statement.bindNull(29); else statement.bindString(29, entity.getI_extra_text_2());
        if (entity.getI_extra_int_0() == null) statement.bindNull(30); else statement.bindLong(30, entity.getI_extra_int_0());
        if (entity.getI_extra_int_1() == null) statement.bindNull(31); else statement.bindLong(31, entity.getI_extra_int_1());
        if (entity.getI_extra_int_2() == null) statement.bindNull(32); else statement.bindLong(32, entity.getI_extra_int_2());
        if (entity.getI_extra_real_0() == null) statement.bindNull(33); else statement.bindDouble(33, entity.getI_extra_real_0());
        if (entity.getI_extra_real_1() == null) statement.bindNull(34); else statement.bindDouble(34, entity.getI_extra_real_1());
        if (entity.getI_extra_real_2() == null) statement.bindNull(35); else statement.bindDouble(35, entity.getI_extra_real_2());
      }
    };
    this.__deletionAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `invoice` WHERE `i_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfInvoiceEntity = new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `invoice` SET `i_id` = ?,`i_barcode` = ?,`i_carrier_id` = ?,`i_invoice` = ?,`i_invoice_type` = ?,`i_total_amount` = ?,`i_invoice_timestamp` = ?,`i_scanned_timestamp` = ?,`i_normal_prize_type` = ?,`i_cloud_prize_type` = ?,`i_random_no` = ?,`i_gps` = ?,`i_inv_period` = ?,`i_seller_ban` = ?,`i_qrcode_raw` = ?,`i_einvoice_json` = ?,`i_einvoice_detail_json` = ?,`i_seller_name` = ?,`i_seller_address` = ?,`i_buyer_ban` = ?,`i_cardtype` = ?,`i_donate_mark` = ?,`i_newflag` = ?,`i_is_uploaded` = ?,`i_is_verified` = ?,`i_is_deleted` = ?,`i_extra_text_0` = ?,`i_extra_text_1` = ?,`i_extra_text_2` = ?,`i_extra_int_0` = ?,`i_extra_int_1` = ?,`i_extra_int_2` = ?,`i_extra_real_0` = ?,`i_extra_real_1` = ?,`i_extra_real_2` = ? WHERE `i_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBarcode() == null) statement.bindNull(2); else statement.bindString(2, entity.getBarcode());
        if (entity.getCarrierId() == null) statement.bindNull(3); else statement.bindString(3, entity.getCarrierId());
        if (entity.getInvoice() == null) statement.bindNull(4); else statement.bindString(4, entity.getInvoice());
        statement.bindLong(5, entity.getInvoiceType());
        statement.bindDouble(6, entity.getTotalAmount());
        statement.bindLong(7, entity.getInvoiceTimestamp());
        if (entity.getScannedTimestamp() == null) statement.bindNull(8); else statement.bindLong(8, entity.getScannedTimestamp());
        if (entity.getNormalPrizeType() == null) statement.bindNull(9); else statement.bindString(9, entity.getNormalPrizeType());
        if (entity.getCloudPrizeType() == null) statement.bindNull(10); else statement.bindString(10, entity.getCloudPrizeType());
        if (entity.getRandomNo() == null) statement.bindNull(11); else statement.bindString(11, entity.getRandomNo());
        if (entity.getGps() == null) statement.bindNull(12); else statement.bindString(12, entity.getGps());
        if (entity.getPeriod() == null) statement.bindNull(13); else statement.bindString(13, entity.getPeriod());
        if (entity.getSellerBan() == null) statement.bindNull(14); else statement.bindString(14, entity.getSellerBan());
        if (entity.getRawString() == null) statement.bindNull(15); else statement.bindString(15, entity.getRawString());
        if (entity.getJson() == null) statement.bindNull(16); else statement.bindString(16, entity.getJson());
        if (entity.getJsonDetail() == null) statement.bindNull(17); else statement.bindString(17, entity.getJsonDetail());
        if (entity.getSellerName() == null) statement.bindNull(18); else statement.bindString(18, entity.getSellerName());
        if (entity.getSellerAddress() == null) statement.bindNull(19); else statement.bindString(19, entity.getSellerAddress());
        if (entity.getBuyerBan() == null) statement.bindNull(20); else statement.bindString(20, entity.getBuyerBan());
        if (entity.getCardType() == null) statement.bindNull(21); else statement.bindString(21, entity.getCardType());
        statement.bindLong(22, entity.getDonateMark());
        statement.bindLong(23, entity.getNewFlag());
        statement.bindLong(24, entity.getUploadToMoney());
        statement.bindLong(25, entity.getVerifiedByGov());
        statement.bindLong(26, entity.isDeleted() ? 1 : 0);
        if (entity.getI_extra_text_0() == null) statement.bindNull(27); else statement.bindString(27, entity.getI_extra_text_0());
        if (entity.getI_extra_text_1() == null) statement.bindNull(28); else statement.bindString(28, entity.getI_extra_text_1());
        if (entity.getI_extra_text_2() == null) statement.bindNull(29); else statement.bindString(29, entity.getI_extra_text_2());
        if (entity.getI_extra_int_0() == null) statement.bindNull(30); else statement.bindLong(30, entity.getI_extra_int_0());
        if (entity.getI_extra_int_1() == null) statement.bindNull(31); else statement.bindLong(31, entity.getI_extra_int_1());
        if (entity.getI_extra_int_2() == null) statement.bindNull(32); else statement.bindLong(32, entity.getI_extra_int_2());
        if (entity.getI_extra_real_0() == null) statement.bindNull(33); else statement.bindDouble(33, entity.getI_extra_real_0());
        if (entity.getI_extra_real_1() == null) statement.bindNull(34); else statement.bindDouble(34, entity.getI_extra_real_1());
        if (entity.getI_extra_real_2() == null) statement.bindNull(35); else statement.bindDouble(35, entity.getI_extra_real_2());
        statement.bindLong(36, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM invoice";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsInvalid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "" + "\n"
            + "        UPDATE invoice SET i_extra_int_0 = CASE WHEN ? THEN 1 ELSE NULL END " + "\n"
            + "        WHERE i_invoice = ? AND i_inv_period = ?" + "\n"
            + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfClearCommonPrizeTypeByPeriod = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE invoice SET i_normal_prize_type = NULL WHERE i_inv_period = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCloudPrizeTypeByPeriod = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE invoice SET i_cloud_prize_type = NULL WHERE i_inv_period = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfInvoiceEntity = new EntityUpsertionAdapter<InvoiceEntity>(new EntityInsertionAdapter<InvoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `invoice` (`i_id`,`i_barcode`,`i_carrier_id`,`i_invoice`,`i_invoice_type`,`i_total_amount`,`i_invoice_timestamp`,`i_scanned_timestamp`,`i_normal_prize_type`,`i_cloud_prize_type`,`i_random_no`,`i_gps`,`i_inv_period`,`i_seller_ban`,`i_qrcode_raw`,`i_einvoice_json`,`i_einvoice_detail_json`,`i_seller_name`,`i_seller_address`,`i_buyer_ban`,`i_cardtype`,`i_donate_mark`,`i_newflag`,`i_is_uploaded`,`i_is_verified`,`i_is_deleted`,`i_extra_text_0`,`i_extra_text_1`,`i_extra_text_2`,`i_extra_int_0`,`i_extra_int_1`,`i_extra_int_2`,`i_extra_real_0`,`i_extra_real_1`,`i_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBarcode() == null) statement.bindNull(2); else statement.bindString(2, entity.getBarcode());
        if (entity.getCarrierId() == null) statement.bindNull(3); else statement.bindString(3, entity.getCarrierId());
        if (entity.getInvoice() == null) statement.bindNull(4); else statement.bindString(4, entity.getInvoice());
        statement.bindLong(5, entity.getInvoiceType());
        statement.bindDouble(6, entity.getTotalAmount());
        statement.bindLong(7, entity.getInvoiceTimestamp());
        if (entity.getScannedTimestamp() == null) statement.bindNull(8); else statement.bindLong(8, entity.getScannedTimestamp());
        if (entity.getNormalPrizeType() == null) statement.bindNull(9); else statement.bindString(9, entity.getNormalPrizeType());
        if (entity.getCloudPrizeType() == null) statement.bindNull(10); else statement.bindString(10, entity.getCloudPrizeType());
        if (entity.getRandomNo() == null) statement.bindNull(11); else statement.bindString(11, entity.getRandomNo());
        if (entity.getGps() == null) statement.bindNull(12); else statement.bindString(12, entity.getGps());
        if (entity.getPeriod() == null) statement.bindNull(13); else statement.bindString(13, entity.getPeriod());
        if (entity.getSellerBan() == null) statement.bindNull(14); else statement.bindString(14, entity.getSellerBan());
        if (entity.getRawString() == null) statement.bindNull(15); else statement.bindString(15, entity.getRawString());
        if (entity.getJson() == null) statement.bindNull(16); else statement.bindString(16, entity.getJson());
        if (entity.getJsonDetail() == null) statement.bindNull(17); else statement.bindString(17, entity.getJsonDetail());
        if (entity.getSellerName() == null) statement.bindNull(18); else statement.bindString(18, entity.getSellerName());
        if (entity.getSellerAddress() == null) statement.bindNull(19); else statement.bindString(19, entity.getSellerAddress());
        if (entity.getBuyerBan() == null) statement.bindNull(20); else statement.bindString(20, entity.getBuyerBan());
        if (entity.getCardType() == null) statement.bindNull(21); else statement.bindString(21, entity.getCardType());
        statement.bindLong(22, entity.getDonateMark());
        statement.bindLong(23, entity.getNewFlag());
        statement.bindLong(24, entity.getUploadToMoney());
        statement.bindLong(25, entity.getVerifiedByGov());
        statement.bindLong(26, entity.isDeleted() ? 1 : 0);
        if (entity.getI_extra_text_0() == null) statement.bindNull(27); else statement.bindString(27, entity.getI_extra_text_0());
        if (entity.getI_extra_text_1() == null) statement.bindNull(28); else statement.bindString(28, entity.getI_extra_text_1());
        if (entity.getI_extra_text_2() == null) statement.bindNull(29); else statement.bindString(29, entity.getI_extra_text_2());
        if (entity.getI_extra_int_0() == null) statement.bindNull(30); else statement.bindLong(30, entity.getI_extra_int_0());
        if (entity.getI_extra_int_1() == null) statement.bindNull(31); else statement.bindLong(31, entity.getI_extra_int_1());
        if (entity.getI_extra_int_2() == null) statement.bindNull(32); else statement.bindLong(32, entity.getI_extra_int_2());
        if (entity.getI_extra_real_0() == null) statement.bindNull(33); else statement.bindDouble(33, entity.getI_extra_real_0());
        if (entity.getI_extra_real_1() == null) statement.bindNull(34); else statement.bindDouble(34, entity.getI_extra_real_1());
        if (entity.getI_extra_real_2() == null) statement.bindNull(35); else statement.bindDouble(35, entity.getI_extra_real_2());
      }
    }, new EntityDeletionOrUpdateAdapter<InvoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `invoice` SET `i_id` = ?,`i_barcode` = ?,`i_carrier_id` = ?,`i_invoice` = ?,`i_invoice_type` = ?,`i_total_amount` = ?,`i_invoice_timestamp` = ?,`i_scanned_timestamp` = ?,`i_normal_prize_type` = ?,`i_cloud_prize_type` = ?,`i_random_no` = ?,`i_gps` = ?,`i_inv_period` = ?,`i_seller_ban` = ?,`i_qrcode_raw` = ?,`i_einvoice_json` = ?,`i_einvoice_detail_json` = ?,`i_seller_name` = ?,`i_seller_address` = ?,`i_buyer_ban` = ?,`i_cardtype` = ?,`i_donate_mark` = ?,`i_newflag` = ?,`i_is_uploaded` = ?,`i_is_verified` = ?,`i_is_deleted` = ?,`i_extra_text_0` = ?,`i_extra_text_1` = ?,`i_extra_text_2` = ?,`i_extra_int_0` = ?,`i_extra_int_1` = ?,`i_extra_int_2` = ?,`i_extra_real_0` = ?,`i_extra_real_1` = ?,`i_extra_real_2` = ? WHERE `i_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBarcode() == null) statement.bindNull(2); else statement.bindString(2, entity.getBarcode());
        if (entity.getCarrierId() == null) statement.bindNull(3); else statement.bindString(3, entity.getCarrierId());
        if (entity.getInvoice() == null) statement.bindNull(4); else statement.bindString(4, entity.getInvoice());
        statement.bindLong(5, entity.getInvoiceType());
        statement.bindDouble(6, entity.getTotalAmount());
        statement.bindLong(7, entity.getInvoiceTimestamp());
        if (entity.getScannedTimestamp() == null) statement.bindNull(8); else statement.bindLong(8, entity.getScannedTimestamp());
        if (entity.getNormalPrizeType() == null) statement.bindNull(9); else statement.bindString(9, entity.getNormalPrizeType());
        if (entity.getCloudPrizeType() == null) statement.bindNull(10); else statement.bindString(10, entity.getCloudPrizeType());
        if (entity.getRandomNo() == null) statement.bindNull(11); else statement.bindString(11, entity.getRandomNo());
        if (entity.getGps() == null) statement.bindNull(12); else statement.bindString(12, entity.getGps());
        if (entity.getPeriod() == null) statement.bindNull(13); else statement.bindString(13, entity.getPeriod());
        if (entity.getSellerBan() == null) statement.bindNull(14); else statement.bindString(14, entity.getSellerBan());
        if (entity.getRawString() == null) statement.bindNull(15); else statement.bindString(15, entity.getRawString());
        if (entity.getJson() == null) statement.bindNull(16); else statement.bindString(16, entity.getJson());
        if (entity.getJsonDetail() == null) statement.bindNull(17); else statement.bindString(17, entity.getJsonDetail());
        if (entity.getSellerName() == null) statement.bindNull(18); else statement.bindString(18, entity.getSellerName());
        if (entity.getSellerAddress() == null) statement.bindNull(19); else statement.bindString(19, entity.getSellerAddress());
        if (entity.getBuyerBan() == null) statement.bindNull(20); else statement.bindString(20, entity.getBuyerBan());
        if (entity.getCardType() == null) statement.bindNull(21); else statement.bindString(21, entity.getCardType());
        statement.bindLong(22, entity.getDonateMark());
        statement.bindLong(23, entity.getNewFlag());
        statement.bindLong(24, entity.getUploadToMoney());
        statement.bindLong(25, entity.getVerifiedByGov());
        statement.bindLong(26, entity.isDeleted() ? 1 : 0);
        if (entity.getI_extra_text_0() == null) statement.bindNull(27); else statement.bindString(27, entity.getI_extra_text_0());
        if (entity.getI_extra_text_1() == null) statement.bindNull(28); else statement.bindString(28, entity.getI_extra_text_1());
        if (entity.getI_extra_text_2() == null) statement.bindNull(29); else statement.bindString(29, entity.getI_extra_text_2());
        if (entity.getI_extra_int_0() == null) statement.bindNull(30); else statement.bindLong(30, entity.getI_extra_int_0());
        if (entity.getI_extra_int_1() == null) statement.bindNull(31); else statement.bindLong(31, entity.getI_extra_int_1());
        if (entity.getI_extra_int_2() == null) statement.bindNull(32); else statement.bindLong(32, entity.getI_extra_int_2());
        if (entity.getI_extra_real_0() == null) statement.bindNull(33); else statement.bindDouble(33, entity.getI_extra_real_0());
        if (entity.getI_extra_real_1() == null) statement.bindNull(34); else statement.bindDouble(34, entity.getI_extra_real_1());
        if (entity.getI_extra_real_2() == null) statement.bindNull(35); else statement.bindDouble(35, entity.getI_extra_real_2());
        statement.bindLong(36, entity.getId());
      }
    });
  }

  @Override
  public Object insert(final InvoiceEntity item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfInvoiceEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A row skipped on conflict yields -1 at its own position.
  @Override
  public Object insertOrIgnore(final List<InvoiceEntity> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfInvoiceEntity_1.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(final InvoiceEntity item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfInvoiceEntity_1.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final InvoiceEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfInvoiceEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<InvoiceEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfInvoiceEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final List<InvoiceEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfInvoiceEntity.upsert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final InvoiceEntity item, final Continuation<? super Unit> $completion) {
    // The default insertOrUpdate runs inside one transaction, so its insert and update commit or
    // roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoiceDao.DefaultImpls.insertOrUpdate(InvoiceDao_Impl.this, item, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<InvoiceEntity> items, final Continuation<? super Unit> $completion) {
    // The default insertOrUpdate runs inside one transaction, so its insert and update commit or
    // roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InvoiceDao.DefaultImpls.insertOrUpdate(InvoiceDao_Impl.this, items, __cont), $completion);
  }

  @Override
  public Object delete(final InvoiceEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfInvoiceEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String period, final List<String> invoiceNumbers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM invoice WHERE i_inv_period = ? AND i_invoice IN (");
        StringUtil.appendPlaceholders(_stringBuilder, invoiceNumbers.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        if (period == null) _stmt.bindNull(_argIndex); else _stmt.bindString(_argIndex, period);
        _argIndex++;
        for (String _item : invoiceNumbers) {
          if (_item == null) _stmt.bindNull(_argIndex); else _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getInvoiceById(final long id, final Continuation<? super InvoiceEntity> $completion) {
    final String _sql = "SELECT * FROM invoice WHERE i_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InvoiceEntity>() {
      @Override
      @Nullable
      public InvoiceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<InvoiceEntity> _list = __readInvoiceEntities(_cursor);
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getInvoiceByInvoiceNum(final String invoiceNum, final Continuation<? super InvoiceEntity> $completion) {
    final String _sql = "SELECT * FROM invoice WHERE i_invoice Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceNum == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, invoiceNum);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InvoiceEntity>() {
      @Override
      @Nullable
      public InvoiceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<InvoiceEntity> _list = __readInvoiceEntities(_cursor);
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<InvoiceWithInvoiceItemsResource> getInvoiceWithInvoiceItemsResourceFlow(final String invoiceNum) {
    final String _sql = "SELECT * FROM invoice WHERE i_invoice = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceNum == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, invoiceNum);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"invoice_item", "invoice"}, new Callable<InvoiceWithInvoiceItemsResource>() {
      @Override
      @Nullable
      public InvoiceWithInvoiceItemsResource call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<InvoiceWithInvoiceItemsResource> _list = __readInvoicesWithItems(_cursor);
            __db.setTransactionSuccessful();
            return _list.isEmpty() ? null : _list.get(0);
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<InvoiceWithInvoiceItemsResource>> getInvoiceWithInvoiceItemsResourceListFlow(final String period, final String barcode) {
    final String _sql = "" + "\n"
            + "            SELECT * FROM invoice " + "\n"
            + "            WHERE i_inv_period Like ? AND (i_barcode is Null OR i_barcode Like ?) AND i_extra_int_0 IS NOT 1" + "\n"
            + "            ORDER BY i_invoice_timestamp DESC" + "\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (period == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, period);
    _argIndex++;
    if (barcode == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, barcode);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"invoice_item", "invoice"}, new Callable<List<InvoiceWithInvoiceItemsResource>>() {
      @Override
      @Nullable
      public List<InvoiceWithInvoiceItemsResource> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<InvoiceWithInvoiceItemsResource> _list = __readInvoicesWithItems(_cursor);
            __db.setTransactionSuccessful();
            return _list;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getIncompleteInvoiceWithInvoiceItemsList(final Continuation<? super List<InvoiceWithInvoiceItemsResource>> $completion) {
    final String _sql = "SELECT * FROM invoice WHERE i_invoice_type = 1 AND i_is_verified = 0 AND i_extra_int_0 IS NOT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The invoices and their items are read in one transaction, so both come from the same state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<InvoiceWithInvoiceItemsResource>>() {
      @Override
      @NonNull
      public List<InvoiceWithInvoiceItemsResource> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<InvoiceWithInvoiceItemsResource> _result = __readInvoicesWithItems(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getInvoiceWithInvoiceItemsResourceList(final String barcode, final long startInvoiceTime, final Continuation<? super List<InvoiceWithInvoiceItemsResource>> $completion) {
    final String _sql = "" + "\n"
            + "            SELECT * FROM invoice" + "\n"
            + "            WHERE" + "\n"
            + "                i_barcode = ? AND " + "\n"
            + "                i_invoice_timestamp >= ?" + "\n"
            + "            ORDER BY i_invoice_timestamp DESC" + "\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (barcode == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, barcode);
    _argIndex++;
    _statement.bindLong(_argIndex, startInvoiceTime);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The invoices and their items are read in one transaction, so both come from the same state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<InvoiceWithInvoiceItemsResource>>() {
      @Override
      @NonNull
      public List<InvoiceWithInvoiceItemsResource> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<InvoiceWithInvoiceItemsResource> _result = __readInvoicesWithItems(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getIsDrawCommonPrize(final String period, final Continuation<? super Boolean> $completion) {
    final String _sql = "" + "\n"
            + "        SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END " + "\n"
            + "        FROM invoice WHERE i_inv_period = ? AND i_normal_prize_type IS NOT NULL" + "\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (period == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, period);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp = _cursor.isNull(0) ? null : _cursor.getInt(0);
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getIsDrawCloudPrize(final String period, final Continuation<? super Boolean> $completion) {
    final String _sql = "" + "\n"
            + "        SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END " + "\n"
            + "        FROM invoice WHERE i_inv_period = ? AND i_cloud_prize_type IS NOT NULL" + "\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (period == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, period);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp = _cursor.isNull(0) ? null : _cursor.getInt(0);
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCloudInvoiceNumbers(final String barcode, final String period, final boolean filterDonated, final boolean filterDeprecated, final Continuation<? super List<String>> $completion) {
    final String _sql = "" + "\n"
            + "            SELECT i_invoice FROM invoice " + "\n"
            + "            WHERE i_inv_period Like ? AND (i_barcode is Null OR i_barcode Like ?)" + "\n"
            + "            AND CASE " + "\n"
            + "                WHEN ? THEN i_donate_mark IS NOT 1" + "\n"
            + "                WHEN ? THEN i_extra_int_0 IS NOT 1" + "\n"
            + "                ELSE 1 = 1 -- Always include if neither filter is active" + "\n"
            + "            END" + "\n"
            + "            ORDER BY i_invoice_timestamp DESC" + "\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (period == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, period);
    _argIndex++;
    if (barcode == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, barcode);
    _argIndex++;
    _statement.bindLong(_argIndex, filterDonated ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, filterDeprecated ? 1 : 0);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWinListByPeriodSortByDate(final String period, final Continuation<? super List<InvoiceEntity>> $completion) {
    final String _sql = "" + "\n"
            + "            SELECT * FROM invoice " + "\n"
            + "            WHERE i_inv_period Like ? and ( i_normal_prize_type is not null or i_cloud_prize_type is not null ) " + "\n"
            + "            Order by i_invoice_timestamp DESC" + "\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (period == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, period);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      @Nullable
      public List<InvoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readInvoiceEntities(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNotWinListByPeriodSortByDate(final String period, final Continuation<? super List<InvoiceEntity>> $completion) {
    final String _sql = "" + "\n"
            + "            SELECT * FROM invoice " + "\n"
            + "            WHERE i_inv_period Like ? And i_normal_prize_type is null And i_cloud_prize_type is null " + "\n"
            + "            Order by i_invoice_timestamp desc" + "\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (period == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, period);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      @Nullable
      public List<InvoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readInvoiceEntities(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getInvoicesByPeriod(final String period, final Continuation<? super List<InvoiceEntity>> $completion) {
    final String _sql = "SELECT * FROM invoice WHERE i_inv_period = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (period == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, period);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      @Nullable
      public List<InvoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readInvoiceEntities(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getIsUploadedToMoney(final String invoiceNum, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT i_is_uploaded FROM invoice WHERE i_invoice LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceNum == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, invoiceNum);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateIsInvalid(final String invoiceNum, final String period, final boolean isInvalid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsInvalid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isInvalid ? 1 : 0);
        _argIndex++;
        if (invoiceNum == null) _stmt.bindNull(_argIndex); else _stmt.bindString(_argIndex, invoiceNum);
        _argIndex++;
        if (period == null) _stmt.bindNull(_argIndex); else _stmt.bindString(_argIndex, period);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateIsInvalid.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getIsAnyCloudPrizeAmountExist(final String period, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END FROM invoice WHERE i_inv_period = ? AND i_cloud_prize_type != 'null'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (period == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, period);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp = _cursor.isNull(0) ? null : _cursor.getInt(0);
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearCommonPrizeTypeByPeriod(final String period, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCommonPrizeTypeByPeriod.acquire();
        int _argIndex = 1;
        if (period == null) _stmt.bindNull(_argIndex); else _stmt.bindString(_argIndex, period);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCommonPrizeTypeByPeriod.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearCloudPrizeTypeByPeriod(final String period, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCloudPrizeTypeByPeriod.acquire();
        int _argIndex = 1;
        if (period == null) _stmt.bindNull(_argIndex); else _stmt.bindString(_argIndex, period);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCloudPrizeTypeByPeriod.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<InvoiceEntity>> $completion) {
    final String _sql = "SELECT * FROM invoice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceEntity>>() {
      @Override
      @Nullable
      public List<InvoiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readInvoiceEntities(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEarliestInvoiceTimestamp(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT MIN(i_invoice_timestamp) FROM invoice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads every InvoiceEntity row left in the cursor, mapping the columns by name.
   */
  @NonNull
  private static List<InvoiceEntity> __readInvoiceEntities(@NonNull final Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_barcode");
    final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_carrier_id");
    final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice");
    final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_type");
    final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_total_amount");
    final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_invoice_timestamp");
    final int _cursorIndexOf7 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_scanned_timestamp");
    final int _cursorIndexOf8 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_normal_prize_type");
    final int _cursorIndexOf9 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cloud_prize_type");
    final int _cursorIndexOf10 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_random_no");
    final int _cursorIndexOf11 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_gps");
    final int _cursorIndexOf12 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_inv_period");
    final int _cursorIndexOf13 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_ban");
    final int _cursorIndexOf14 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_qrcode_raw");
    final int _cursorIndexOf15 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_json");
    final int _cursorIndexOf16 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_einvoice_detail_json");
    final int _cursorIndexOf17 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_name");
    final int _cursorIndexOf18 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_seller_address");
    final int _cursorIndexOf19 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_buyer_ban");
    final int _cursorIndexOf20 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_cardtype");
    final int _cursorIndexOf21 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_donate_mark");
    final int _cursorIndexOf22 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_newflag");
    final int _cursorIndexOf23 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_uploaded");
    final int _cursorIndexOf24 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_verified");
    final int _cursorIndexOf25 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_is_deleted");
    final int _cursorIndexOf26 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_0");
    final int _cursorIndexOf27 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_1");
    final int _cursorIndexOf28 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_text_2");
    final int _cursorIndexOf29 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_0");
    final int _cursorIndexOf30 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_1");
    final int _cursorIndexOf31 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_int_2");
    final int _cursorIndexOf32 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_0");
    final int _cursorIndexOf33 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_1");
    final int _cursorIndexOf34 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_extra_real_2");
    final List<InvoiceEntity> _result = new ArrayList<InvoiceEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
      final String _tmp1 = _cursor.isNull(_cursorIndexOf1) ? null : _cursor.getString(_cursorIndexOf1);
      final String _tmp2 = _cursor.isNull(_cursorIndexOf2) ? null : _cursor.getString(_cursorIndexOf2);
      final String _tmp3 = _cursor.isNull(_cursorIndexOf3) ? null : _cursor.getString(_cursorIndexOf3);
      final int _tmp4 = _cursor.getInt(_cursorIndexOf4);
      final double _tmp5 = _cursor.getDouble(_cursorIndexOf5);
      final int _tmp6 = _cursor.getInt(_cursorIndexOf6);
      final Integer _tmp7 = _cursor.isNull(_cursorIndexOf7) ? null : _cursor.getInt(_cursorIndexOf7);
      final String _tmp8 = _cursor.isNull(_cursorIndexOf8) ? null : _cursor.getString(_cursorIndexOf8);
      final String _tmp9 = _cursor.isNull(_cursorIndexOf9) ? null : _cursor.getString(_cursorIndexOf9);
      final String _tmp10 = _cursor.isNull(_cursorIndexOf10) ? null : _cursor.getString(_cursorIndexOf10);
      final String _tmp11 = _cursor.isNull(_cursorIndexOf11) ? null : _cursor.getString(_cursorIndexOf11);
      final String _tmp12 = _cursor.isNull(_cursorIndexOf12) ? null : _cursor.getString(_cursorIndexOf12);
      final String _tmp13 = _cursor.isNull(_cursorIndexOf13) ? null : _cursor.getString(_cursorIndexOf13);
      final String _tmp14 = _cursor.isNull(_cursorIndexOf14) ? null : _cursor.getString(_cursorIndexOf14);
      final String _tmp15 = _cursor.isNull(_cursorIndexOf15) ? null : _cursor.getString(_cursorIndexOf15);
      final String _tmp16 = _cursor.isNull(_cursorIndexOf16) ? null : _cursor.getString(_cursorIndexOf16);
      final String _tmp17 = _cursor.isNull(_cursorIndexOf17) ? null : _cursor.getString(_cursorIndexOf17);
      final String _tmp18 = _cursor.isNull(_cursorIndexOf18) ? null : _cursor.getString(_cursorIndexOf18);
      final String _tmp19 = _cursor.isNull(_cursorIndexOf19) ? null : _cursor.getString(_cursorIndexOf19);
      final String _tmp20 = _cursor.isNull(_cursorIndexOf20) ? null : _cursor.getString(_cursorIndexOf20);
      final int _tmp21 = _cursor.getInt(_cursorIndexOf21);
      final int _tmp22 = _cursor.getInt(_cursorIndexOf22);
      final int _tmp23 = _cursor.getInt(_cursorIndexOf23);
      final int _tmp24 = _cursor.getInt(_cursorIndexOf24);
      final boolean _tmp25 = _cursor.getInt(_cursorIndexOf25) != 0;
      final String _tmp26 = _cursor.isNull(_cursorIndexOf26) ? null : _cursor.getString(_cursorIndexOf26);
      final String _tmp27 = _cursor.isNull(_cursorIndexOf27) ? null : _cursor.getString(_cursorIndexOf27);
      final String _tmp28 = _cursor.isNull(_cursorIndexOf28) ? null : _cursor.getString(_cursorIndexOf28);
      final Integer _tmp29 = _cursor.isNull(_cursorIndexOf29) ? null : _cursor.getInt(_cursorIndexOf29);
      final Integer _tmp30 = _cursor.isNull(_cursorIndexOf30) ? null : _cursor.getInt(_cursorIndexOf30);
      final Integer _tmp31 = _cursor.isNull(_cursorIndexOf31) ? null : _cursor.getInt(_cursorIndexOf31);
      final Double _tmp32 = _cursor.isNull(_cursorIndexOf32) ? null : _cursor.getDouble(_cursorIndexOf32);
      final Double _tmp33 = _cursor.isNull(_cursorIndexOf33) ? null : _cursor.getDouble(_cursorIndexOf33);
      final Double _tmp34 = _cursor.isNull(_cursorIndexOf34) ? null : _cursor.getDouble(_cursorIndexOf34);
      _result.add(new InvoiceEntity(_tmp0,_tmp1,_tmp2,_tmp3,_tmp4,_tmp5,_tmp6,_tmp7,_tmp8,_tmp9,_tmp10,_tmp11,_tmp12,_tmp13,_tmp14,_tmp15,_tmp16,_tmp17,_tmp18,_tmp19,_tmp20,_tmp21,_tmp22,_tmp23,_tmp24,_tmp25,_tmp26,_tmp27,_tmp28,_tmp29,_tmp30,_tmp31,_tmp32,_tmp33,_tmp34));
    }
    return _result;
  }
  /**
   * Reads the invoice rows of the cursor and pairs each with its items, fetched by invoice number.
   */
  @NonNull
  private List<InvoiceWithInvoiceItemsResource> __readInvoicesWithItems(@NonNull final Cursor _cursor) {
    final List<InvoiceEntity> _invoices = __readInvoiceEntities(_cursor);
    final ArrayMap<String, ArrayList<InvoiceItemEntity>> _collectionInvoiceItems = new ArrayMap<String, ArrayList<InvoiceItemEntity>>();
    for (InvoiceEntity _invoice : _invoices) {
      if (!_collectionInvoiceItems.containsKey(_invoice.getInvoice())) {
        _collectionInvoiceItems.put(_invoice.getInvoice(), new ArrayList<InvoiceItemEntity>());
      }
    }
    __fetchRelationshipinvoiceItemAscomZentetecSmoneyCoreDatabaseModelInvoiceItemEntity(_collectionInvoiceItems);
    final List<InvoiceWithInvoiceItemsResource> _result = new ArrayList<InvoiceWithInvoiceItemsResource>(_invoices.size());
    for (InvoiceEntity _invoice : _invoices) {
      _result.add(new InvoiceWithInvoiceItemsResource(_invoice, _collectionInvoiceItems.get(_invoice.getInvoice())));
    }
    return _result;
  }

  private void __fetchRelationshipinvoiceItemAscomZentetecSmoneyCoreDatabaseModelInvoiceItemEntity(
      @NonNull final ArrayMap<String, ArrayList<InvoiceItemEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the bound parameters per statement, so larger key sets are fetched in chunks
    // of 999.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<InvoiceItemEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<InvoiceItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipinvoiceItemAscomZentetecSmoneyCoreDatabaseModelInvoiceItemEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<InvoiceItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipinvoiceItemAscomZentetecSmoneyCoreDatabaseModelInvoiceItemEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `i_item_id`,`i_item_row_id`,`i_item_parent_invoice`,`i_item_name`,`i_item_amount`,`i_item_unit_price`,`i_item_quantity`,`i_item_is_removed`,`i_item_bookkeep_id`,`i_item_extra_text_0`,`i_item_extra_text_1`,`i_item_extra_text_2`,`i_item_extra_int_0`,`i_item_extra_int_1`,`i_item_extra_int_2`,`i_item_extra_real_0`,`i_item_extra_real_1`,`i_item_extra_real_2` FROM `invoice_item` WHERE `i_item_parent_invoice` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) _stmt.bindNull(_argIndex); else _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column 2 is i_item_parent_invoice, the key the items are grouped by.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(2)) {
          continue;
        }
        final ArrayList<InvoiceItemEntity> _tmpRelation = _map.get(_cursor.getString(2));
        if (_tmpRelation != null) {
          final int _tmp0 = _cursor.getInt(0);
          final int _tmp1 = _cursor.getInt(1);
          final String _tmp2 = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmp3 = _cursor.isNull(3) ? null : _cursor.getString(3);
          final double _tmp4 = _cursor.getDouble(4);
          final double _tmp5 = _cursor.getDouble(5);
          final double _tmp6 = _cursor.getDouble(6);
          final int _tmp7 = _cursor.getInt(7);
          final Integer _tmp8 = _cursor.isNull(8) ? null : _cursor.getInt(8);
          final String _tmp9 = _cursor.isNull(9) ? null : _cursor.getString(9);
          final String _tmp10 = _cursor.isNull(10) ? null : _cursor.getString(10);
          final String _tmp11 = _cursor.isNull(11) ? null : _cursor.getString(11);
          final Integer _tmp12 = _cursor.isNull(12) ? null : _cursor.getInt(12);
          final Integer _tmp13 = _cursor.isNull(13) ? null : _cursor.getInt(13);
          final Integer _tmp14 = _cursor.isNull(14) ? null : _cursor.getInt(14);
          final Double _tmp15 = _cursor.isNull(15) ? null : _cursor.getDouble(15);
          final Double _tmp16 = _cursor.isNull(16) ? null : _cursor.getDouble(16);
          final Double _tmp17 = _cursor.isNull(17) ? null : _cursor.getDouble(17);
          _tmpRelation.add(new InvoiceItemEntity(_tmp0,_tmp1,_tmp2,_tmp3,_tmp4,_tmp5,_tmp6,_tmp7,_tmp8,_tmp9,_tmp10,_tmp11,_tmp12,_tmp13,_tmp14,_tmp15,_tmp16,_tmp17));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
