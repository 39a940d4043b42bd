/*
 * Maps the smart_memo table to and from SmartMemoEntity rows and carries out the SmartMemoDao
 * operations on one shared RoomDatabase. The constructor builds an insertion adapter, two adapters
 * keyed by smart_memo_id for row delete and full-row update, and four reusable statements; the
 * methods then run them through CoroutinesRoom.execute, wrapping each write in its own
 * transaction. Most reads map every column by name into SmartMemoEntity. The bookkeeping list
 * instead maps three columns by position into LocalSmartMemoForBookkeepResource inside a Flow that
 * reruns when smart_memo changes. upsert runs the interface's default body inside one transaction
 * so its steps commit together.
 */
package com.zentetec.smoney.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentetec.smoney.core.database.model.SmartMemoEntity;
import com.zentetec.smoney.core.database.model.smartmemo.LocalSmartMemoForBookkeepResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Each public method takes a Continuation as its last argument and returns Object, the shape a
 * Kotlin suspend function has when seen from Java; Kotlin callers use them as suspend functions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SmartMemoDao_Impl implements SmartMemoDao {
  // Database that every adapter and statement below is bound to; all transactions begin and end on
  // it, and the Flow query watches it for writes to smart_memo.
  public final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE; only insert uses it.
  public final EntityInsertionAdapter<SmartMemoEntity> __insertionAdapterOfSmartMemoEntity;

  // Deletes by primary key only; every other field of the passed entity is ignored.
  public final EntityDeletionOrUpdateAdapter<SmartMemoEntity> __deletionAdapterOfSmartMemoEntity;

  // Rewrites all fifteen columns of the row whose smart_memo_id equals the entity's id.
  public final EntityDeletionOrUpdateAdapter<SmartMemoEntity> __updateAdapterOfSmartMemoEntity;

  // Shared statement behind update(smName, ...). It bumps sm_count and overwrites sm_amount on
  // rows that match the name and both category ids.
  public final SharedSQLiteStatement __preparedStmtOfIncrementCount;

  // Shared statement that removes every row of one secondary category.
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySecondaryCategory;

  // Shared statement that removes a single row by smart_memo_id.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared statement that empties the table.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and shared statement up front from the same database. Each one supplies
  // its SQL through createQuery, and each adapter's bind method sets indexes in the order of the
  // placeholders in that SQL.
  public SmartMemoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmartMemoEntity = new EntityInsertionAdapter<SmartMemoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite assigns
        // the key itself. A nonzero id replaces any row already holding that id, because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `smart_memo` (`smart_memo_id`,`sm_primary_category_id`,`sm_secondary_category_id`,`sm_name`,`sm_amount`,`sm_count`,`sm_extra_string_0`,`sm_extra_string_1`,`sm_extra_string_2`,`sm_extra_int_0`,`sm_extra_int_1`,`sm_extra_int_2`,`sm_extra_real_0`,`sm_extra_real_1`,`sm_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartMemoEntity value) {
        // Indexes 1 to 15 follow the column list in the INSERT; adding or reordering a column
        // means changing the SQL and these binds together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSmPrimaryCategoryId());
        stmt.bindLong(3, value.getSmSecondaryCategoryId());
        // Nullable string columns are bound with bindNull when empty; primitive fields are bound
        // directly and are never null.
        if (value.getSmName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSmName());
        }
        stmt.bindDouble(5, value.getSmAmount());
        stmt.bindLong(6, value.getSmCount());
        if (value.getSm_extra_string_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSm_extra_string_0());
        }
        if (value.getSm_extra_string_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSm_extra_string_1());
        }
        if (value.getSm_extra_string_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSm_extra_string_2());
        }
        // The three extra ints and three extra reals are stored as given, with no range checks.
        stmt.bindLong(10, value.getSm_extra_int_0());
        stmt.bindLong(11, value.getSm_extra_int_1());
        stmt.bindLong(12, value.getSm_extra_int_2());
        stmt.bindDouble(13, value.getSm_extra_real_0());
        stmt.bindDouble(14, value.getSm_extra_real_1());
        stmt.bindDouble(15, value.getSm_extra_real_2());
      }
    };
    this.__deletionAdapterOfSmartMemoEntity = new EntityDeletionOrUpdateAdapter<SmartMemoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `smart_memo` WHERE `smart_memo_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartMemoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Same binding layout as the insert adapter, plus one extra placeholder for the WHERE key.
    this.__updateAdapterOfSmartMemoEntity = new EntityDeletionOrUpdateAdapter<SmartMemoEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes smart_memo_id with the same value bound in the WHERE clause, so this
        // adapter never changes a row's key. OR ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `smart_memo` SET `smart_memo_id` = ?,`sm_primary_category_id` = ?,`sm_secondary_category_id` = ?,`sm_name` = ?,`sm_amount` = ?,`sm_count` = ?,`sm_extra_string_0` = ?,`sm_extra_string_1` = ?,`sm_extra_string_2` = ?,`sm_extra_int_0` = ?,`sm_extra_int_1` = ?,`sm_extra_int_2` = ?,`sm_extra_real_0` = ?,`sm_extra_real_1` = ?,`sm_extra_real_2` = ? WHERE `smart_memo_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartMemoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSmPrimaryCategoryId());
        stmt.bindLong(3, value.getSmSecondaryCategoryId());
        if (value.getSmName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSmName());
        }
        stmt.bindDouble(5, value.getSmAmount());
        stmt.bindLong(6, value.getSmCount());
        if (value.getSm_extra_string_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSm_extra_string_0());
        }
        if (value.getSm_extra_string_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSm_extra_string_1());
        }
        if (value.getSm_extra_string_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSm_extra_string_2());
        }
        stmt.bindLong(10, value.getSm_extra_int_0());
        stmt.bindLong(11, value.getSm_extra_int_1());
        stmt.bindLong(12, value.getSm_extra_int_2());
        stmt.bindDouble(13, value.getSm_extra_real_0());
        stmt.bindDouble(14, value.getSm_extra_real_1());
        stmt.bindDouble(15, value.getSm_extra_real_2());
        // Index 16 fills the WHERE placeholder; the entity's id is bound twice, here and at index
        // 1 for SET.
        stmt.bindLong(16, value.getId());
      }
    };
    // Each shared statement holds one fixed SQL string; parameters are bound per call after
    // acquire.
    this.__preparedStmtOfIncrementCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sm_count rises by one while sm_amount takes the bound value rather than adding to it.
        // For example, a row with count 4 and amount 10.0 called with 12.5 ends with count 5 and
        // amount 12.5.
        final String _query = "\n"
                + "        UPDATE smart_memo SET sm_count = sm_count + 1, sm_amount = ? \n"
                + "        WHERE sm_name=? AND sm_primary_category_id = ? AND sm_secondary_category_id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySecondaryCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM smart_memo WHERE sm_secondary_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM smart_memo WHERE smart_memo_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM smart_memo";
        return _query;
      }
    };
  }

  // Returns the row id produced by insertAndReturnId. Passing true runs the callable on Room's
  // transaction dispatcher, and the explicit begin/end pair commits or rolls back the insert as a
  // unit.
  @Override
  public Object insert(final SmartMemoEntity smartMemoEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSmartMemoEntity.insertAndReturnId(smartMemoEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose id matches the entity; a missing row is not an error, the statement just
  // affects nothing.
  @Override
  public Object delete(final SmartMemoEntity smartMemo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSmartMemoEntity.handle(smartMemo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's id, so callers can
  // tell whether the update landed.
  @Override
  public Object update(final SmartMemoEntity smartMemo,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _tmp = __updateAdapterOfSmartMemoEntity.handle(smartMemo);
          __db.setTransactionSuccessful();
          return _tmp;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Binds values in the order their placeholders appear: amount, name, primary category, then
  // secondary category. A null smName is bound as NULL, and since sm_name = NULL is never true in
  // SQL, such a call matches no row and returns 0.
  @Override
  public Object update(final String smName, final int smPrimaryCategoryId,
      final int smSecondaryCategoryId, final double delta,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement; it is released in finally so a later
        // call can reuse it, even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementCount.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, delta);
        _argIndex = 2;
        if (smName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, smName);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, smPrimaryCategoryId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, smSecondaryCategoryId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows matched all three filters; 0 means nothing
          // was incremented.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction has ended, on both the success
          // and the failure path.
          __preparedStmtOfIncrementCount.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every memo under one secondary category; it returns Unit, so the number of deleted
  // rows is not reported.
  @Override
  public Object delete(final int smSecondaryCategoryId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySecondaryCategory.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, smSecondaryCategoryId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBySecondaryCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes rows whose secondary category is not in ids, keeping only the listed categories. For
  // example, ids [3, 7] builds NOT IN (?,?) with 3 and 7 bound and removes the rows of every other
  // category.
  @Override
  public Object delete(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the placeholder count depends on the list size, so
        // this statement is compiled fresh rather than taken from a shared one.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM smart_memo WHERE sm_secondary_category_id NOT IN (");
        final int _inputSize = ids.size();
        // An empty list yields NOT IN (), which SQLite accepts and treats as true for every row,
        // so every row is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Integer is unboxed here; a null element throws NullPointerException before the
        // transaction begins.
        for (int _item : ids) {
          _stmt.bindLong(_argIndex, _item);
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
    }, continuation);
  }

  // Removes the row with this smart_memo_id; an id with no row leaves the table unchanged.
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties smart_memo in one statement with no WHERE clause and nothing bound.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the interface's default upsert implementation inside a single transaction.
  @Override
  public Object upsert(final String smName, final int smPrimaryCategoryId,
      final int smSecondaryCategoryId, final double amount, final int count,
      final Continuation<? super Unit> continuation) {
    // SmartMemoDao_Impl.this is passed as the receiver, so the default body runs against this
    // class's methods. withTransaction supplies __cont and rolls back every write the body made if
    // it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SmartMemoDao.DefaultImpls.upsert(SmartMemoDao_Impl.this, smName, smPrimaryCategoryId, smSecondaryCategoryId, amount, count, __cont), continuation);
  }

  // Returns a Flow that reruns the query whenever smart_memo is written through this database,
  // mapping each row to its id, name and amount.
  @Override
  public Flow<List<LocalSmartMemoForBookkeepResource>> getSmartMemoAsBookkeepResourceFlow(
      final double smAmount, final int smSecondaryCategoryId) {
    // Rows whose sm_amount exactly equals smAmount come first, then each group is sorted by
    // sm_count descending. For example, with smAmount 5.0 and rows (5.0, count 2), (10.0, count 9)
    // and (5.0, count 7), the order is 5.0/7, 5.0/2, 10.0/9.
    final String _sql = "\n"
            + "        SELECT smart_memo_id, sm_name, sm_amount\n"
            + "        FROM smart_memo\n"
            + "        WHERE sm_secondary_category_id = ? \n"
            + "        ORDER BY CASE WHEN sm_amount = ? THEN 1 ELSE 0 END DESC, sm_count DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered by their position in the SQL text, so the category in WHERE is 1
    // and the amount in ORDER BY is 2, the reverse of the method's parameter order.
    _statement.bindLong(_argIndex, smSecondaryCategoryId);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, smAmount);
    // false means the query runs outside a transaction; the table array names what Room watches to
    // trigger a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"smart_memo"}, new Callable<List<LocalSmartMemoForBookkeepResource>>() {
      @Override
      public List<LocalSmartMemoForBookkeepResource> call() throws Exception {
        // Each rerun opens a new cursor and closes it in finally, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocalSmartMemoForBookkeepResource> _result = new ArrayList<LocalSmartMemoForBookkeepResource>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalSmartMemoForBookkeepResource _item;
            final int _tmpSmartMemoId;
            // Columns are read by position 0, 1 and 2, which must match the SELECT list order.
            _tmpSmartMemoId = _cursor.getInt(0);
            final String _tmpSmName;
            // A NULL sm_name becomes a null String; id and amount are read as primitives.
            if (_cursor.isNull(1)) {
              _tmpSmName = null;
            } else {
              _tmpSmName = _cursor.getString(1);
            }
            final double _tmpSmAmount;
            _tmpSmAmount = _cursor.getDouble(2);
            _item = new LocalSmartMemoForBookkeepResource(_tmpSmartMemoId,_tmpSmName,_tmpSmAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, not after each run, because
      // every emission of the Flow reuses the same bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every row as a full entity; an empty table gives an empty list.
  @Override
  public Object getAll(final Continuation<? super List<SmartMemoEntity>> continuation) {
    final String _sql = "SELECT * FROM smart_memo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SmartMemoEntity>>() {
      @Override
      public List<SmartMemoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT * the column order is not fixed here, so each index is looked up by name;
          // a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_memo_id");
          final int _cursorIndexOfSmPrimaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_primary_category_id");
          final int _cursorIndexOfSmSecondaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_secondary_category_id");
          final int _cursorIndexOfSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_name");
          final int _cursorIndexOfSmAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_amount");
          final int _cursorIndexOfSmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_count");
          final int _cursorIndexOfSmExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_0");
          final int _cursorIndexOfSmExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_1");
          final int _cursorIndexOfSmExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_2");
          final int _cursorIndexOfSmExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_0");
          final int _cursorIndexOfSmExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_1");
          final int _cursorIndexOfSmExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_2");
          final int _cursorIndexOfSmExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_0");
          final int _cursorIndexOfSmExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_1");
          final int _cursorIndexOfSmExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_2");
          // The list is sized to the row count so it never has to grow while it fills.
          final List<SmartMemoEntity> _result = new ArrayList<SmartMemoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SmartMemoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSmPrimaryCategoryId;
            _tmpSmPrimaryCategoryId = _cursor.getInt(_cursorIndexOfSmPrimaryCategoryId);
            final int _tmpSmSecondaryCategoryId;
            _tmpSmSecondaryCategoryId = _cursor.getInt(_cursorIndexOfSmSecondaryCategoryId);
            final String _tmpSmName;
            if (_cursor.isNull(_cursorIndexOfSmName)) {
              _tmpSmName = null;
            } else {
              _tmpSmName = _cursor.getString(_cursorIndexOfSmName);
            }
            final double _tmpSmAmount;
            _tmpSmAmount = _cursor.getDouble(_cursorIndexOfSmAmount);
            final int _tmpSmCount;
            _tmpSmCount = _cursor.getInt(_cursorIndexOfSmCount);
            final String _tmpSm_extra_string0;
            if (_cursor.isNull(_cursorIndexOfSmExtraString0)) {
              _tmpSm_extra_string0 = null;
            } else {
              _tmpSm_extra_string0 = _cursor.getString(_cursorIndexOfSmExtraString0);
            }
            final String _tmpSm_extra_string1;
            if (_cursor.isNull(_cursorIndexOfSmExtraString1)) {
              _tmpSm_extra_string1 = null;
            } else {
              _tmpSm_extra_string1 = _cursor.getString(_cursorIndexOfSmExtraString1);
            }
            final String _tmpSm_extra_string2;
            if (_cursor.isNull(_cursorIndexOfSmExtraString2)) {
              _tmpSm_extra_string2 = null;
            } else {
              _tmpSm_extra_string2 = _cursor.getString(_cursorIndexOfSmExtraString2);
            }
            final int _tmpSm_extra_int0;
            _tmpSm_extra_int0 = _cursor.getInt(_cursorIndexOfSmExtraInt0);
            final int _tmpSm_extra_int1;
            _tmpSm_extra_int1 = _cursor.getInt(_cursorIndexOfSmExtraInt1);
            final int _tmpSm_extra_int2;
            _tmpSm_extra_int2 = _cursor.getInt(_cursorIndexOfSmExtraInt2);
            final double _tmpSm_extra_real0;
            _tmpSm_extra_real0 = _cursor.getDouble(_cursorIndexOfSmExtraReal0);
            final double _tmpSm_extra_real1;
            _tmpSm_extra_real1 = _cursor.getDouble(_cursorIndexOfSmExtraReal1);
            final double _tmpSm_extra_real2;
            _tmpSm_extra_real2 = _cursor.getDouble(_cursorIndexOfSmExtraReal2);
            // Constructor arguments follow this order: id, the two category ids, name, amount,
            // count, then the three strings, three ints and three reals.
            _item = new SmartMemoEntity(_tmpId,_tmpSmPrimaryCategoryId,_tmpSmSecondaryCategoryId,_tmpSmName,_tmpSmAmount,_tmpSmCount,_tmpSm_extra_string0,_tmpSm_extra_string1,_tmpSm_extra_string2,_tmpSm_extra_int0,_tmpSm_extra_int1,_tmpSm_extra_int2,_tmpSm_extra_real0,_tmpSm_extra_real1,_tmpSm_extra_real2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after one use because this query runs only once, unlike the
          // Flow query.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Filters by secondary category and sorts by sm_count, highest first; rows with equal counts
  // come back in no guaranteed order.
  @Override
  public Object getAllBySecondaryCategoryIdOrderByCountDESC(final int smSecondaryCategoryId,
      final Continuation<? super List<SmartMemoEntity>> continuation) {
    final String _sql = "SELECT * FROM smart_memo WHERE sm_secondary_category_id = ? ORDER BY sm_count DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, smSecondaryCategoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SmartMemoEntity>>() {
      @Override
      public List<SmartMemoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_memo_id");
          final int _cursorIndexOfSmPrimaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_primary_category_id");
          final int _cursorIndexOfSmSecondaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_secondary_category_id");
          final int _cursorIndexOfSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_name");
          final int _cursorIndexOfSmAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_amount");
          final int _cursorIndexOfSmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_count");
          final int _cursorIndexOfSmExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_0");
          final int _cursorIndexOfSmExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_1");
          final int _cursorIndexOfSmExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_2");
          final int _cursorIndexOfSmExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_0");
          final int _cursorIndexOfSmExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_1");
          final int _cursorIndexOfSmExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_2");
          final int _cursorIndexOfSmExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_0");
          final int _cursorIndexOfSmExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_1");
          final int _cursorIndexOfSmExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_2");
          final List<SmartMemoEntity> _result = new ArrayList<SmartMemoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SmartMemoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSmPrimaryCategoryId;
            _tmpSmPrimaryCategoryId = _cursor.getInt(_cursorIndexOfSmPrimaryCategoryId);
            final int _tmpSmSecondaryCategoryId;
            _tmpSmSecondaryCategoryId = _cursor.getInt(_cursorIndexOfSmSecondaryCategoryId);
            final String _tmpSmName;
            if (_cursor.isNull(_cursorIndexOfSmName)) {
              _tmpSmName = null;
            } else {
              _tmpSmName = _cursor.getString(_cursorIndexOfSmName);
            }
            final double _tmpSmAmount;
            _tmpSmAmount = _cursor.getDouble(_cursorIndexOfSmAmount);
            final int _tmpSmCount;
            _tmpSmCount = _cursor.getInt(_cursorIndexOfSmCount);
            final String _tmpSm_extra_string0;
            if (_cursor.isNull(_cursorIndexOfSmExtraString0)) {
              _tmpSm_extra_string0 = null;
            } else {
              _tmpSm_extra_string0 = _cursor.getString(_cursorIndexOfSmExtraString0);
            }
            final String _tmpSm_extra_string1;
            if (_cursor.isNull(_cursorIndexOfSmExtraString1)) {
              _tmpSm_extra_string1 = null;
            } else {
              _tmpSm_extra_string1 = _cursor.getString(_cursorIndexOfSmExtraString1);
            }
            final String _tmpSm_extra_string2;
            if (_cursor.isNull(_cursorIndexOfSmExtraString2)) {
              _tmpSm_extra_string2 = null;
            } else {
              _tmpSm_extra_string2 = _cursor.getString(_cursorIndexOfSmExtraString2);
            }
            final int _tmpSm_extra_int0;
            _tmpSm_extra_int0 = _cursor.getInt(_cursorIndexOfSmExtraInt0);
            final int _tmpSm_extra_int1;
            _tmpSm_extra_int1 = _cursor.getInt(_cursorIndexOfSmExtraInt1);
            final int _tmpSm_extra_int2;
            _tmpSm_extra_int2 = _cursor.getInt(_cursorIndexOfSmExtraInt2);
            final double _tmpSm_extra_real0;
            _tmpSm_extra_real0 = _cursor.getDouble(_cursorIndexOfSmExtraReal0);
            final double _tmpSm_extra_real1;
            _tmpSm_extra_real1 = _cursor.getDouble(_cursorIndexOfSmExtraReal1);
            final double _tmpSm_extra_real2;
            _tmpSm_extra_real2 = _cursor.getDouble(_cursorIndexOfSmExtraReal2);
            _item = new SmartMemoEntity(_tmpId,_tmpSmPrimaryCategoryId,_tmpSmSecondaryCategoryId,_tmpSmName,_tmpSmAmount,_tmpSmCount,_tmpSm_extra_string0,_tmpSm_extra_string1,_tmpSm_extra_string2,_tmpSm_extra_int0,_tmpSm_extra_int1,_tmpSm_extra_int2,_tmpSm_extra_real0,_tmpSm_extra_real1,_tmpSm_extra_real2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns at most limitCount rows, sorted by sm_count descending. A limit of 0 gives an empty
  // list; in SQLite a negative limit removes the bound, so every row is returned.
  @Override
  public Object getAllByLimitOrderByCountDESC(final int limitCount,
      final Continuation<? super List<SmartMemoEntity>> continuation) {
    final String _sql = "SELECT * FROM smart_memo ORDER BY sm_count DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limitCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SmartMemoEntity>>() {
      @Override
      public List<SmartMemoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_memo_id");
          final int _cursorIndexOfSmPrimaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_primary_category_id");
          final int _cursorIndexOfSmSecondaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_secondary_category_id");
          final int _cursorIndexOfSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_name");
          final int _cursorIndexOfSmAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_amount");
          final int _cursorIndexOfSmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_count");
          final int _cursorIndexOfSmExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_0");
          final int _cursorIndexOfSmExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_1");
          final int _cursorIndexOfSmExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_2");
          final int _cursorIndexOfSmExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_0");
          final int _cursorIndexOfSmExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_1");
          final int _cursorIndexOfSmExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_2");
          final int _cursorIndexOfSmExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_0");
          final int _cursorIndexOfSmExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_1");
          final int _cursorIndexOfSmExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_2");
          final List<SmartMemoEntity> _result = new ArrayList<SmartMemoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SmartMemoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSmPrimaryCategoryId;
            _tmpSmPrimaryCategoryId = _cursor.getInt(_cursorIndexOfSmPrimaryCategoryId);
            final int _tmpSmSecondaryCategoryId;
            _tmpSmSecondaryCategoryId = _cursor.getInt(_cursorIndexOfSmSecondaryCategoryId);
            final String _tmpSmName;
            if (_cursor.isNull(_cursorIndexOfSmName)) {
              _tmpSmName = null;
            } else {
              _tmpSmName = _cursor.getString(_cursorIndexOfSmName);
            }
            final double _tmpSmAmount;
            _tmpSmAmount = _cursor.getDouble(_cursorIndexOfSmAmount);
            final int _tmpSmCount;
            _tmpSmCount = _cursor.getInt(_cursorIndexOfSmCount);
            final String _tmpSm_extra_string0;
            if (_cursor.isNull(_cursorIndexOfSmExtraString0)) {
              _tmpSm_extra_string0 = null;
            } else {
              _tmpSm_extra_string0 = _cursor.getString(_cursorIndexOfSmExtraString0);
            }
            final String _tmpSm_extra_string1;
            if (_cursor.isNull(_cursorIndexOfSmExtraString1)) {
              _tmpSm_extra_string1 = null;
            } else {
              _tmpSm_extra_string1 = _cursor.getString(_cursorIndexOfSmExtraString1);
            }
            final String _tmpSm_extra_string2;
            if (_cursor.isNull(_cursorIndexOfSmExtraString2)) {
              _tmpSm_extra_string2 = null;
            } else {
              _tmpSm_extra_string2 = _cursor.getString(_cursorIndexOfSmExtraString2);
            }
            final int _tmpSm_extra_int0;
            _tmpSm_extra_int0 = _cursor.getInt(_cursorIndexOfSmExtraInt0);
            final int _tmpSm_extra_int1;
            _tmpSm_extra_int1 = _cursor.getInt(_cursorIndexOfSmExtraInt1);
            final int _tmpSm_extra_int2;
            _tmpSm_extra_int2 = _cursor.getInt(_cursorIndexOfSmExtraInt2);
            final double _tmpSm_extra_real0;
            _tmpSm_extra_real0 = _cursor.getDouble(_cursorIndexOfSmExtraReal0);
            final double _tmpSm_extra_real1;
            _tmpSm_extra_real1 = _cursor.getDouble(_cursorIndexOfSmExtraReal1);
            final double _tmpSm_extra_real2;
            _tmpSm_extra_real2 = _cursor.getDouble(_cursorIndexOfSmExtraReal2);
            _item = new SmartMemoEntity(_tmpId,_tmpSmPrimaryCategoryId,_tmpSmSecondaryCategoryId,_tmpSmName,_tmpSmAmount,_tmpSmCount,_tmpSm_extra_string0,_tmpSm_extra_string1,_tmpSm_extra_string2,_tmpSm_extra_int0,_tmpSm_extra_int1,_tmpSm_extra_int2,_tmpSm_extra_real0,_tmpSm_extra_real1,_tmpSm_extra_real2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one memo by id and returns null when none matches.
  @Override
  public Object getSmartMemo(final int smartMemoId,
      final Continuation<? super SmartMemoEntity> continuation) {
    // LIKE compares the text forms of both sides, and an integer's text holds no % or _ wildcards,
    // so binding 12 matches only id 12.
    final String _sql = "SELECT * FROM smart_memo WHERE smart_memo_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, smartMemoId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SmartMemoEntity>() {
      @Override
      public SmartMemoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_memo_id");
          final int _cursorIndexOfSmPrimaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_primary_category_id");
          final int _cursorIndexOfSmSecondaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_secondary_category_id");
          final int _cursorIndexOfSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_name");
          final int _cursorIndexOfSmAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_amount");
          final int _cursorIndexOfSmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_count");
          final int _cursorIndexOfSmExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_0");
          final int _cursorIndexOfSmExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_1");
          final int _cursorIndexOfSmExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_string_2");
          final int _cursorIndexOfSmExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_0");
          final int _cursorIndexOfSmExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_1");
          final int _cursorIndexOfSmExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_int_2");
          final int _cursorIndexOfSmExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_0");
          final int _cursorIndexOfSmExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_1");
          final int _cursorIndexOfSmExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_extra_real_2");
          final SmartMemoEntity _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSmPrimaryCategoryId;
            _tmpSmPrimaryCategoryId = _cursor.getInt(_cursorIndexOfSmPrimaryCategoryId);
            final int _tmpSmSecondaryCategoryId;
            _tmpSmSecondaryCategoryId = _cursor.getInt(_cursorIndexOfSmSecondaryCategoryId);
            final String _tmpSmName;
            if (_cursor.isNull(_cursorIndexOfSmName)) {
              _tmpSmName = null;
            } else {
              _tmpSmName = _cursor.getString(_cursorIndexOfSmName);
            }
            final double _tmpSmAmount;
            _tmpSmAmount = _cursor.getDouble(_cursorIndexOfSmAmount);
            final int _tmpSmCount;
            _tmpSmCount = _cursor.getInt(_cursorIndexOfSmCount);
            final String _tmpSm_extra_string0;
            if (_cursor.isNull(_cursorIndexOfSmExtraString0)) {
              _tmpSm_extra_string0 = null;
            } else {
              _tmpSm_extra_string0 = _cursor.getString(_cursorIndexOfSmExtraString0);
            }
            final String _tmpSm_extra_string1;
            if (_cursor.isNull(_cursorIndexOfSmExtraString1)) {
              _tmpSm_extra_string1 = null;
            } else {
              _tmpSm_extra_string1 = _cursor.getString(_cursorIndexOfSmExtraString1);
            }
            final String _tmpSm_extra_string2;
            if (_cursor.isNull(_cursorIndexOfSmExtraString2)) {
              _tmpSm_extra_string2 = null;
            } else {
              _tmpSm_extra_string2 = _cursor.getString(_cursorIndexOfSmExtraString2);
            }
            final int _tmpSm_extra_int0;
            _tmpSm_extra_int0 = _cursor.getInt(_cursorIndexOfSmExtraInt0);
            final int _tmpSm_extra_int1;
            _tmpSm_extra_int1 = _cursor.getInt(_cursorIndexOfSmExtraInt1);
            final int _tmpSm_extra_int2;
            _tmpSm_extra_int2 = _cursor.getInt(_cursorIndexOfSmExtraInt2);
            final double _tmpSm_extra_real0;
            _tmpSm_extra_real0 = _cursor.getDouble(_cursorIndexOfSmExtraReal0);
            final double _tmpSm_extra_real1;
            _tmpSm_extra_real1 = _cursor.getDouble(_cursorIndexOfSmExtraReal1);
            final double _tmpSm_extra_real2;
            _tmpSm_extra_real2 = _cursor.getDouble(_cursorIndexOfSmExtraReal2);
            _result = new SmartMemoEntity(_tmpId,_tmpSmPrimaryCategoryId,_tmpSmSecondaryCategoryId,_tmpSmName,_tmpSmAmount,_tmpSmCount,_tmpSm_extra_string0,_tmpSm_extra_string1,_tmpSm_extra_string2,_tmpSm_extra_int0,_tmpSm_extra_int1,_tmpSm_extra_int2,_tmpSm_extra_real0,_tmpSm_extra_real1,_tmpSm_extra_real2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // COUNT(*) always yields exactly one row, so the 0 fallback is reached only if the cursor
  // somehow returns none.
  @Override
  public Object getCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM smart_memo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every mapped column is a primitive or a String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
