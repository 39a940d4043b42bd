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

import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerReportBarChartResource;
import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerReportBottomSheetResource;
import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerReportLineChartResource;
import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerReportPieChartResource;
import com.zentetec.smoney.core.database.model.BookkeepAsSharedLedgerResource;
import com.zentetec.smoney.core.database.model.BookkeepEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the shared ledger book_keep table. Every write runs inside its own transaction, and every read maps
 * columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class SharedLedgerBookkeepDao_Impl implements SharedLedgerBookkeepDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookkeepEntity> __insertionAdapterOfBookkeepEntity;

  public SharedLedgerBookkeepDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookkeepEntity = new EntityInsertionAdapter<BookkeepEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_keep` (`book_keep_id`,`bk_type`,`bk_primary_category_id`,`bk_secondary_category_id`,`bk_memo`,`bk_book_date`,`bk_update_time`,`bk_account_id`,`bk_amount`,`bk_extra_string_0`,`bk_extra_string_1`,`bk_extra_string_2`,`bk_extra_string_3`,`bk_extra_string_4`,`bk_extra_int_0`,`bk_extra_int_1`,`bk_extra_int_2`,`bk_extra_int_3`,`bk_extra_int_4`,`bk_extra_real_0`,`bk_extra_real_1`,`bk_extra_real_2`,`bk_extra_real_3`,`bk_extra_real_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookkeepEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getPrimaryCateId());
        statement.bindLong(4, entity.getSecondaryCateId());
        if (entity.getMemo() == null) statement.bindNull(5); else statement.bindString(5, entity.getMemo());
        statement.bindLong(6, entity.getBookDate());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getAccountID());
        statement.bindDouble(9, entity.getAmount());
        if (entity.getBk_extra_string_0() == null) statement.bindNull(10); else statement.bindString(10, entity.getBk_extra_string_0());
        if (entity.getBk_extra_string_1() == null) statement.bindNull(11); else statement.bindString(11, entity.getBk_extra_string_1());
        if (entity.getBk_extra_string_2() == null) statement.bindNull(12); else statement.bindString(12, entity.getBk_extra_string_2());
        if (entity.getBk_extra_string_3() == null) statement.bindNull(13); else statement.bindString(13, entity.getBk_extra_string_3());
        if (entity.getBk_extra_string_4() == null) statement.bindNull(14); else statement.bindString(14, entity.getBk_extra_string_4());
        statement.bindLong(15, entity.getBk_extra_int_0());
        statement.bindLong(16, entity.getBk_extra_int_1());
        statement.bindLong(17, entity.getBk_extra_int_2());
        statement.bindLong(18, entity.getBk_extra_int_3());
        statement.bindLong(19, entity.getBk_extra_int_4());
        statement.bindDouble(20, entity.getBk_extra_real_0());
        statement.bindDouble(21, entity.getBk_extra_real_1());
        statement.bindDouble(22, entity.getBk_extra_real_2());
        statement.bindDouble(23, entity.getBk_extra_real_3());
        statement.bindDouble(24, entity.getBk_extra_real_4());
      }
    };
  }

  @Override
  public Object insert(final BookkeepEntity item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookkeepEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT (*) FROM book_keep";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public Object getEvents(final long startTimeInSec, final long endTimeInSec, final List<String> invisibleUserIds, final Continuation<? super List<Long>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("" + "\n"
            + "        SELECT DISTINCT bk_book_date FROM book_keep" + "\n"
            + "        WHERE bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")" + "\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + invisibleUserIds.size());
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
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
  public Object getBookkeepAsSharedLedgerResource(final long startTimeInSec, final long endTimeInSec, final List<String> invisibleUserIds, final Continuation<? super List<BookkeepAsSharedLedgerResource>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("" + "\n"
            + "        SELECT book_keep_id, bk_type, bk_book_date, bk_primary_category_id, bk_amount, bk_memo, " + "\n"
            + "        sc_icon_url AS iconResName, bk_extra_int_0 AS userId" + "\n"
            + "        FROM book_keep " + "\n"
            + "        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id" + "\n"
            + "        WHERE bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")" + "\n"
            + "        ORDER BY bk_book_date DESC, bk_update_time DESC" + "\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + invisibleUserIds.size());
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepAsSharedLedgerResource>>() {
      @Override
      @Nullable
      public List<BookkeepAsSharedLedgerResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_type");
          final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_book_date");
          final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_primary_category_id");
          final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_amount");
          final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_memo");
          final int _cursorIndexOf6 = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResName");
          final int _cursorIndexOf7 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<BookkeepAsSharedLedgerResource> _result = new ArrayList<BookkeepAsSharedLedgerResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
            final int _tmp1 = _cursor.getInt(_cursorIndexOf1);
            final long _tmp2 = _cursor.getLong(_cursorIndexOf2);
            final int _tmp3 = _cursor.getInt(_cursorIndexOf3);
            final double _tmp4 = _cursor.getDouble(_cursorIndexOf4);
            final String _tmp5 = _cursor.isNull(_cursorIndexOf5) ? null : _cursor.getString(_cursorIndexOf5);
            final String _tmp6 = _cursor.isNull(_cursorIndexOf6) ? null : _cursor.getString(_cursorIndexOf6);
            final int _tmp7 = _cursor.getInt(_cursorIndexOf7);
            _result.add(new BookkeepAsSharedLedgerResource(_tmp0,_tmp1,_tmp2,_tmp3,_tmp4,_tmp5,_tmp6,_tmp7));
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
  public Object getBookkeepAsSharedLedgerReportBottomSheetResourceFromDate(final long startTimeInSec, final long endTimeInSec, final List<String> invisibleUserIds, final boolean isDateOrderDESC, final Continuation<? super List<BookkeepAsSharedLedgerReportBottomSheetResource>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("" + "\n"
            + "        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo, bk_extra_int_0 AS userId" + "\n"
            + "        FROM book_keep" + "\n"
            + "        WHERE bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")" + "\n"
            + "        ORDER BY" + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN bk_book_date END DESC," + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN bk_book_date END ASC" + "\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + invisibleUserIds.size() + 1 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, isDateOrderDESC ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isDateOrderDESC ? 1 : 0);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepAsSharedLedgerReportBottomSheetResource>>() {
      @Override
      @Nullable
      public List<BookkeepAsSharedLedgerReportBottomSheetResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_type");
          final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_amount");
          final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_book_date");
          final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_memo");
          final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<BookkeepAsSharedLedgerReportBottomSheetResource> _result = new ArrayList<BookkeepAsSharedLedgerReportBottomSheetResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
            final int _tmp1 = _cursor.getInt(_cursorIndexOf1);
            final double _tmp2 = _cursor.getDouble(_cursorIndexOf2);
            final long _tmp3 = _cursor.getLong(_cursorIndexOf3);
            final String _tmp4 = _cursor.isNull(_cursorIndexOf4) ? null : _cursor.getString(_cursorIndexOf4);
            final int _tmp5 = _cursor.getInt(_cursorIndexOf5);
            _result.add(new BookkeepAsSharedLedgerReportBottomSheetResource(_tmp0,_tmp1,_tmp2,_tmp3,_tmp4,_tmp5));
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
  public Object getBookkeepAsSharedLedgerReportBottomSheetResourceFromPrimary(final int categoryPrimaryId, final long startTimeInSec, final long endTimeInSec, final List<String> invisibleUserIds, final boolean isDateOrderDESC, final Continuation<? super List<BookkeepAsSharedLedgerReportBottomSheetResource>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("" + "\n"
            + "        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo, bk_extra_int_0 AS userId" + "\n"
            + "        FROM book_keep" + "\n"
            + "        WHERE bk_primary_category_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")" + "\n"
            + "        ORDER BY" + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN bk_book_date END DESC," + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN bk_book_date END ASC" + "\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + 1 + invisibleUserIds.size() + 1 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryPrimaryId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, isDateOrderDESC ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isDateOrderDESC ? 1 : 0);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepAsSharedLedgerReportBottomSheetResource>>() {
      @Override
      @Nullable
      public List<BookkeepAsSharedLedgerReportBottomSheetResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_type");
          final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_amount");
          final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_book_date");
          final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_memo");
          final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<BookkeepAsSharedLedgerReportBottomSheetResource> _result = new ArrayList<BookkeepAsSharedLedgerReportBottomSheetResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
            final int _tmp1 = _cursor.getInt(_cursorIndexOf1);
            final double _tmp2 = _cursor.getDouble(_cursorIndexOf2);
            final long _tmp3 = _cursor.getLong(_cursorIndexOf3);
            final String _tmp4 = _cursor.isNull(_cursorIndexOf4) ? null : _cursor.getString(_cursorIndexOf4);
            final int _tmp5 = _cursor.getInt(_cursorIndexOf5);
            _result.add(new BookkeepAsSharedLedgerReportBottomSheetResource(_tmp0,_tmp1,_tmp2,_tmp3,_tmp4,_tmp5));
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
  public Object getBookkeepAsSharedLedgerReportBottomSheetResourceFromSecondary(final int categorySecondaryId, final long startTimeInSec, final long endTimeInSec, final List<String> invisibleUserIds, final boolean isDateOrderDESC, final Continuation<? super List<BookkeepAsSharedLedgerReportBottomSheetResource>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("" + "\n"
            + "        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo, bk_extra_int_0 AS userId" + "\n"
            + "        FROM book_keep" + "\n"
            + "        WHERE bk_secondary_category_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")" + "\n"
            + "        ORDER BY" + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN bk_book_date END DESC," + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN bk_book_date END ASC" + "\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + 1 + invisibleUserIds.size() + 1 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categorySecondaryId);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, isDateOrderDESC ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isDateOrderDESC ? 1 : 0);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepAsSharedLedgerReportBottomSheetResource>>() {
      @Override
      @Nullable
      public List<BookkeepAsSharedLedgerReportBottomSheetResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_type");
          final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_amount");
          final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_book_date");
          final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_memo");
          final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<BookkeepAsSharedLedgerReportBottomSheetResource> _result = new ArrayList<BookkeepAsSharedLedgerReportBottomSheetResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
            final int _tmp1 = _cursor.getInt(_cursorIndexOf1);
            final double _tmp2 = _cursor.getDouble(_cursorIndexOf2);
            final long _tmp3 = _cursor.getLong(_cursorIndexOf3);
            final String _tmp4 = _cursor.isNull(_cursorIndexOf4) ? null : _cursor.getString(_cursorIndexOf4);
            final int _tmp5 = _cursor.getInt(_cursorIndexOf5);
            _result.add(new BookkeepAsSharedLedgerReportBottomSheetResource(_tmp0,_tmp1,_tmp2,_tmp3,_tmp4,_tmp5));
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
  public Object getBookkeepAsSharedLedgerReportLineChartResource(final long startTimeInSec, final long endTimeInSec, final List<String> invisibleUserIds, final boolean isDateOrderDESC, final boolean isGroupByMonth, final int zonedOffset, final Continuation<? super List<BookkeepAsSharedLedgerReportLineChartResource>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("" + "\n"
            + "        SELECT bk_book_date," + "\n"
            + "        SUM(CASE WHEN bk_type = 0 THEN bk_amount ELSE 0 END) AS expense," + "\n"
            + "        SUM(CASE WHEN bk_type = 0 THEN 0 ELSE bk_amount END) AS income," + "\n"
            + "        SUM(CASE WHEN bk_type = 0 THEN bk_amount * -1 ELSE bk_amount END) AS balance," + "\n"
            + "        CAST(STRFTIME('%m', DATETIME(bk_book_date, 'unixepoch', ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || ' seconds')) AS INT) AS month," + "\n"
            + "        CAST(STRFTIME('%d', DATETIME(bk_book_date, 'unixepoch', ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || ' seconds')) AS INT) AS dayOfMonth" + "\n"
            + "        FROM book_keep" + "\n"
            + "        WHERE bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")" + "\n"
            + "        GROUP BY month, CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN month ELSE dayOfMonth END" + "\n"
            + "        ORDER BY" + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN bk_book_date END DESC," + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN bk_book_date END ASC" + "\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + 1 + 1 + invisibleUserIds.size() + 1 + 1 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zonedOffset);
    _argIndex++;
    _statement.bindLong(_argIndex, zonedOffset);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, isGroupByMonth ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isDateOrderDESC ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isDateOrderDESC ? 1 : 0);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepAsSharedLedgerReportLineChartResource>>() {
      @Override
      @Nullable
      public List<BookkeepAsSharedLedgerReportLineChartResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_book_date");
          final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expense");
          final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
          final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final List<BookkeepAsSharedLedgerReportLineChartResource> _result = new ArrayList<BookkeepAsSharedLedgerReportLineChartResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmp0 = _cursor.getLong(_cursorIndexOf0);
            final double _tmp1 = _cursor.getDouble(_cursorIndexOf1);
            final double _tmp2 = _cursor.getDouble(_cursorIndexOf2);
            final double _tmp3 = _cursor.getDouble(_cursorIndexOf3);
            _result.add(new BookkeepAsSharedLedgerReportLineChartResource(_tmp0,_tmp1,_tmp2,_tmp3));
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
  public Object getBookkeepAsSharedLedgerReportPieChartResource(final int type, final long startTimeInSec, final long endTimeInSec, final List<String> invisibleUserIds, final boolean isAmountOrderDESC, final Continuation<? super List<BookkeepAsSharedLedgerReportPieChartResource>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("" + "\n"
            + "        SELECT book_keep_id, SUM(bk_amount) AS amount, sc_name, sc_icon_url, bk_secondary_category_id" + "\n"
            + "        FROM book_keep" + "\n"
            + "        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id" + "\n"
            + "        WHERE bk_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")" + "\n"
            + "        GROUP BY secondary_category_id" + "\n"
            + "        ORDER BY " + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN amount END DESC," + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN amount END ASC" + "\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + 1 + invisibleUserIds.size() + 1 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, isAmountOrderDESC ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isAmountOrderDESC ? 1 : 0);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepAsSharedLedgerReportPieChartResource>>() {
      @Override
      @Nullable
      public List<BookkeepAsSharedLedgerReportPieChartResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_secondary_category_id");
          final List<BookkeepAsSharedLedgerReportPieChartResource> _result = new ArrayList<BookkeepAsSharedLedgerReportPieChartResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
            final double _tmp1 = _cursor.getDouble(_cursorIndexOf1);
            final String _tmp2 = _cursor.isNull(_cursorIndexOf2) ? null : _cursor.getString(_cursorIndexOf2);
            final String _tmp3 = _cursor.isNull(_cursorIndexOf3) ? null : _cursor.getString(_cursorIndexOf3);
            final int _tmp4 = _cursor.getInt(_cursorIndexOf4);
            _result.add(new BookkeepAsSharedLedgerReportPieChartResource(_tmp0,_tmp1,_tmp2,_tmp3,_tmp4));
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
  public Object getBookkeepAsSharedLedgerReportBarChartResource(final int type, final long startTimeInSec, final long endTimeInSec, final List<String> invisibleUserIds, final boolean isAmountOrderDESC, final Continuation<? super List<BookkeepAsSharedLedgerReportBarChartResource>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("" + "\n"
            + "        SELECT book_keep_id, SUM(bk_amount) AS amount, pc_color, pc_name, sc_name, bk_primary_category_id" + "\n"
            + "        FROM book_keep" + "\n"
            + "        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id" + "\n"
            + "        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id" + "\n"
            + "        WHERE bk_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")" + "\n"
            + "        GROUP BY secondary_category_id" + "\n"
            + "        ORDER BY" + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN amount END DESC," + "\n"
            + "            CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN amount END ASC" + "\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + 1 + invisibleUserIds.size() + 1 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, isAmountOrderDESC ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, isAmountOrderDESC ? 1 : 0);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepAsSharedLedgerReportBarChartResource>>() {
      @Override
      @Nullable
      public List<BookkeepAsSharedLedgerReportBarChartResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_name");
          final int _cursorIndexOf3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOf4 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_color");
          final int _cursorIndexOf5 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_primary_category_id");
          final List<BookkeepAsSharedLedgerReportBarChartResource> _result = new ArrayList<BookkeepAsSharedLedgerReportBarChartResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmp0 = _cursor.getInt(_cursorIndexOf0);
            final double _tmp1 = _cursor.getDouble(_cursorIndexOf1);
            final String _tmp2 = _cursor.isNull(_cursorIndexOf2) ? null : _cursor.getString(_cursorIndexOf2);
            final String _tmp3 = _cursor.isNull(_cursorIndexOf3) ? null : _cursor.getString(_cursorIndexOf3);
            final String _tmp4 = _cursor.isNull(_cursorIndexOf4) ? null : _cursor.getString(_cursorIndexOf4);
            final int _tmp5 = _cursor.getInt(_cursorIndexOf5);
            _result.add(new BookkeepAsSharedLedgerReportBarChartResource(_tmp0,_tmp1,_tmp2,_tmp3,_tmp4,_tmp5));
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
  public Object getTotalAmount(final int type, final long startTimeInSec, final long endTimeInSec, final List<String> invisibleUserIds, final Continuation<? super Double> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("" + "\n"
            + "        SELECT SUM(bk_amount) FROM book_keep " + "\n"
            + "        WHERE bk_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_book_date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")" + "\n"
            + "    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + 1 + invisibleUserIds.size());
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex++;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getDouble(0);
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
  public Object getTotalAmount(final int type, final List<String> invisibleUserIds, final Continuation<? super Double> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT SUM(bk_amount) FROM book_keep WHERE bk_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bk_extra_int_0 NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, invisibleUserIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + invisibleUserIds.size());
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    for (String _item : invisibleUserIds) {
      if (_item == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getDouble(0);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
