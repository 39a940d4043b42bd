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

import com.zentetec.smoney.core.database.model.CarrierEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the carrier table. Every write runs inside its own transaction, and every read maps
 * columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CarrierDao_Impl implements CarrierDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfUpdateIsDisableByBarcode;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAll;

  public final EntityUpsertionAdapter<CarrierEntity> __upsertionAdapterOfCarrierEntity;

  public CarrierDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateIsDisableByBarcode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE carrier SET ct_is_disable = ? WHERE ct_barcode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE carrier SET ct_is_disable = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfCarrierEntity = new EntityUpsertionAdapter<CarrierEntity>(new EntityInsertionAdapter<CarrierEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `carrier` (`ct_id`,`ct_barcode`,`ct_name`,`ct_is_disable`,`ct_extra_text_0`,`ct_extra_text_1`,`ct_extra_text_2`,`ct_extra_int_0`,`ct_extra_int_1`,`ct_extra_int_2`,`ct_extra_real_0`,`ct_extra_real_1`,`ct_extra_real_2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CarrierEntity entity) {
        if (entity.getId() == null) statement.bindNull(1); else statement.bindString(1, entity.getId());
        if (entity.getBarcode() == null) statement.bindNull(2); else statement.bindString(2, entity.getBarcode());
        if (entity.getName() == null) statement.bindNull(3); else statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.isDisable() ? 1 : 0);
        if (entity.getCt_extra_text_0() == null) statement.bindNull(5); else statement.bindString(5, entity.getCt_extra_text_0());
        if (entity.getCt_extra_text_1() == null) statement.bindNull(6); else statement.bindString(6, entity.getCt_extra_text_1());
        if (entity.getCt_extra_text_2() == null) statement.bindNull(7); else statement.bindString(7, entity.getCt_extra_text_2());
        if (entity.getCt_extra_int_0() == null) statement.bindNull(8); else statement.bindLong(8, entity.getCt_extra_int_0());
        if (entity.getCt_extra_int_1() == null) statement.bindNull(9); else statement.bindLong(9, entity.getCt_extra_int_1());
        if (entity.getCt_extra_int_2() == null) statement.bindNull(10); else statement.bindLong(10, entity.getCt_extra_int_2());
        if (entity.getCt_extra_real_0() == null) statement.bindNull(11); else statement.bindDouble(11, entity.getCt_extra_real_0());
        if (entity.getCt_extra_real_1() == null) statement.bindNull(12); else statement.bindDouble(12, entity.getCt_extra_real_1());
        if (entity.getCt_extra_real_2() == null) statement.bindNull(13); else statement.bindDouble(13, entity.getCt_extra_real_2());
      }
    }, new EntityDeletionOrUpdateAdapter<CarrierEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `carrier` SET `ct_id` = ?,`ct_barcode` = ?,`ct_name` = ?,`ct_is_disable` = ?,`ct_extra_text_0` = ?,`ct_extra_text_1` = ?,`ct_extra_text_2` = ?,`ct_extra_int_0` = ?,`ct_extra_int_1` = ?,`ct_extra_int_2` = ?,`ct_extra_real_0` = ?,`ct_extra_real_1` = ?,`ct_extra_real_2` = ? WHERE `ct_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CarrierEntity entity) {
        if (entity.getId() == null) statement.bindNull(1); else statement.bindString(1, entity.getId());
        if (entity.getBarcode() == null) statement.bindNull(2); else statement.bindString(2, entity.getBarcode());
        if (entity.getName() == null) statement.bindNull(3); else statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.isDisable() ? 1 : 0);
        if (entity.getCt_extra_text_0() == null) statement.bindNull(5); else statement.bindString(5, entity.getCt_extra_text_0());
        if (entity.getCt_extra_text_1() == null) statement.bindNull(6); else statement.bindString(6, entity.getCt_extra_text_1());
        if (entity.getCt_extra_text_2() == null) statement.bindNull(7); else statement.bindString(7, entity.getCt_extra_text_2());
        if (entity.getCt_extra_int_0() == null) statement.bindNull(8); else statement.bindLong(8, entity.getCt_extra_int_0());
        if (entity.getCt_extra_int_1() == null) statement.bindNull(9); else statement.bindLong(9, entity.getCt_extra_int_1());
        if (entity.getCt_extra_int_2() == null) statement.bindNull(10); else statement.bindLong(10, entity.getCt_extra_int_2());
        if (entity.getCt_extra_real_0() == null) statement.bindNull(11); else statement.bindDouble(11, entity.getCt_extra_real_0());
        if (entity.getCt_extra_real_1() == null) statement.bindNull(12); else statement.bindDouble(12, entity.getCt_extra_real_1());
        if (entity.getCt_extra_real_2() == null) statement.bindNull(13); else statement.bindDouble(13, entity.getCt_extra_real_2());
        if (entity.getId() == null) statement.bindNull(14); else statement.bindString(14, entity.getId());
      }
    });
  }

  @Override
  public Object upsert(final List<CarrierEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfCarrierEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateIsDisableByBarcode(final String barcode, final boolean isDisable, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsDisableByBarcode.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isDisable ? 1 : 0);
        _argIndex++;
        if (barcode == null) _stmt.bindNull(_argIndex); else _stmt.bindString(_argIndex, barcode);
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
          __preparedStmtOfUpdateIsDisableByBarcode.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final boolean isDisable, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAll.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isDisable ? 1 : 0);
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
          __preparedStmtOfUpdateAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
