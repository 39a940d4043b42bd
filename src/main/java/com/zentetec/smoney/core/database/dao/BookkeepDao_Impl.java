/*
 * Reads and writes rows of the book_keep table through Room on SQLite. Each operation is either a
 * Kotlin suspend call (an Object return that takes a Continuation) or a Flow. Writes run inside a
 * database transaction, using either the three entity adapters, which map a BookkeepEntity onto
 * positional parameters, or one of four reusable fixed statements. One-shot reads bind their
 * parameters into a pooled RoomSQLiteQuery, map the cursor into an entity, a projection resource
 * or a scalar, and release the query when done. Flow reads keep their query until the Callable is
 * finalized and rerun it whenever a listed table changes. Time arguments are epoch seconds, and
 * most ranges are half-open: start inclusive, end exclusive.
 */
package com.zentetec.smoney.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentetec.smoney.core.database.model.BookkeepAsHomeItemResource;
import com.zentetec.smoney.core.database.model.BookkeepAsReportBarChartResource;
import com.zentetec.smoney.core.database.model.BookkeepAsReportDetailItemResource;
import com.zentetec.smoney.core.database.model.BookkeepAsReportLineChartResource;
import com.zentetec.smoney.core.database.model.BookkeepAsReportPieChartResource;
import com.zentetec.smoney.core.database.model.BookkeepAsSearchResource;
import com.zentetec.smoney.core.database.model.BookkeepAsSmartMemoResource;
import com.zentetec.smoney.core.database.model.BookkeepEntity;
import com.zentetec.smoney.core.database.model.MediumQuickAccWidgetCategoryResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds no per-call state. The fields are the database handle plus the adapters and shared
 * statements built once in the constructor, and every call reuses them.
 */
public final class BookkeepDao_Impl implements BookkeepDao {
  /**
   * Database that every query, transaction and invalidation-tracked Flow in this class runs
   * against. The adapters and shared statements below are bound to this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter used by both insert overloads. Its SQL is INSERT OR REPLACE, so an insert that
   * hits a uniqueness conflict replaces the existing row instead of aborting.
   */
  public final EntityInsertionAdapter<BookkeepEntity> __insertionAdapterOfBookkeepEntity;

  /**
   * Delete adapter that matches on book_keep_id alone; every other field of the passed entity is
   * ignored.
   */
  public final EntityDeletionOrUpdateAdapter<BookkeepEntity> __deletionAdapterOfBookkeepEntity;

  /**
   * Update adapter that rewrites every column of the row whose book_keep_id equals the entity's
   * id. With UPDATE OR ABORT, a constraint violation aborts that statement.
   */
  public final EntityDeletionOrUpdateAdapter<BookkeepEntity> __updateAdapterOfBookkeepEntity;

  /**
   * Reusable statement that moves every entry of one secondary category under a new primary
   * category id. It is used only by update(int, int).
   */
  public final SharedSQLiteStatement __updateCategoryPrimaryStatement;

  /**
   * Reusable statement that deletes one row by key, for deleteById. Unlike the delete adapter, it
   * needs only an int id rather than a whole entity.
   */
  public final SharedSQLiteStatement __deleteByIdStatement;

  /**
   * Reusable statement that removes every entry filed under one secondary category id, for
   * deleteByCategorySecondary.
   */
  public final SharedSQLiteStatement __deleteBySecondaryCategoryStatement;

  /**
   * Reusable statement with no parameters that empties book_keep, for deleteAll.
   */
  public final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Builds the adapters and shared statements once. Each one only supplies SQL and, for adapters,
   * a bind step; Room compiles and caches the statement itself.
   */
  public BookkeepDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookkeepEntity = new EntityInsertionAdapter<BookkeepEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the parameter positions used in bind below. Position 1 goes
        // through nullif(?, 0), so an entity with id 0 writes NULL as the key, while any other id
        // is written as given. Adding or moving a column means renumbering every bind call after
        // it.
        return "INSERT OR REPLACE INTO `book_keep` (`book_keep_id`,`bk_type`,`bk_primary_category_id`,`bk_secondary_category_id`,`bk_memo`,`bk_book_date`,`bk_update_time`,`bk_account_id`,`bk_amount`,`bk_extra_string_0`,`bk_extra_string_1`,`bk_extra_string_2`,`bk_extra_string_3`,`bk_extra_string_4`,`bk_extra_int_0`,`bk_extra_int_1`,`bk_extra_int_2`,`bk_extra_int_3`,`bk_extra_int_4`,`bk_extra_real_0`,`bk_extra_real_1`,`bk_extra_real_2`,`bk_extra_real_3`,`bk_extra_real_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookkeepEntity entity) {
        // Binding 0 here is how an unsaved entity is inserted, because nullif turns it into NULL.
        // insertAndReturnId then reports the row id SQLite used.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getPrimaryCateId());
        statement.bindLong(4, entity.getSecondaryCateId());
        // The memo and the five extra strings may be null, so each is checked and bound as SQL
        // NULL when absent. The numeric fields are bound directly with no null check.
        if (entity.getMemo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMemo());
        }
        statement.bindLong(6, entity.getBookDate());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getAccountID());
        // Amount is bound as a double. The SUM queries and the entity readers below read it back
        // with getDouble.
        statement.bindDouble(9, entity.getAmount());
        if (entity.getBk_extra_string_0() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBk_extra_string_0());
        }
        if (entity.getBk_extra_string_1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBk_extra_string_1());
        }
        if (entity.getBk_extra_string_2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBk_extra_string_2());
        }
        if (entity.getBk_extra_string_3() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBk_extra_string_3());
        }
        if (entity.getBk_extra_string_4() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBk_extra_string_4());
        }
        // bk_extra_int_1 is bound with bindLong like the other extra ints. It is the column the
        // readers load into a long, and the column filtered by getIdsByCreateTime and read by
        // getMaximumCreateTime.
        statement.bindLong(15, entity.getBk_extra_int_0());
        statement.bindLong(16, entity.getBk_extra_int_1());
        statement.bindLong(17, entity.getBk_extra_int_2());
        statement.bindLong(18, entity.getBk_extra_int_3());
        statement.bindLong(19, entity.getBk_extra_int_4());
        // The five extra real columns fill positions 20 to 24, matching the last five names in
        // createQuery.
        statement.bindDouble(20, entity.getBk_extra_real_0());
        statement.bindDouble(21, entity.getBk_extra_real_1());
        statement.bindDouble(22, entity.getBk_extra_real_2());
        statement.bindDouble(23, entity.getBk_extra_real_3());
        statement.bindDouble(24, entity.getBk_extra_real_4());
      }
    };
    this.__deletionAdapterOfBookkeepEntity = new EntityDeletionOrUpdateAdapter<BookkeepEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key is used. If no row has that id, the delete changes nothing and raises no
        // error.
        return "DELETE FROM `book_keep` WHERE `book_keep_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookkeepEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBookkeepEntity = new EntityDeletionOrUpdateAdapter<BookkeepEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-five parameters. Positions 1 to 24 set every column, including book_keep_id
        // itself, and position 25 is the WHERE key. If no row has the id, nothing is updated and
        // no row is inserted.
        return "UPDATE OR ABORT `book_keep` SET `book_keep_id` = ?,`bk_type` = ?,`bk_primary_category_id` = ?,`bk_secondary_category_id` = ?,`bk_memo` = ?,`bk_book_date` = ?,`bk_update_time` = ?,`bk_account_id` = ?,`bk_amount` = ?,`bk_extra_string_0` = ?,`bk_extra_string_1` = ?,`bk_extra_string_2` = ?,`bk_extra_string_3` = ?,`bk_extra_string_4` = ?,`bk_extra_int_0` = ?,`bk_extra_int_1` = ?,`bk_extra_int_2` = ?,`bk_extra_int_3` = ?,`bk_extra_int_4` = ?,`bk_extra_real_0` = ?,`bk_extra_real_1` = ?,`bk_extra_real_2` = ?,`bk_extra_real_3` = ?,`bk_extra_real_4` = ? WHERE `book_keep_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookkeepEntity entity) {
        // Binding mirrors the insert adapter, except that position 1 is a plain id with no nullif.
        // An entity with id 0 therefore targets a row keyed 0 rather than creating one.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getPrimaryCateId());
        statement.bindLong(4, entity.getSecondaryCateId());
        if (entity.getMemo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMemo());
        }
        statement.bindLong(6, entity.getBookDate());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getAccountID());
        statement.bindDouble(9, entity.getAmount());
        if (entity.getBk_extra_string_0() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBk_extra_string_0());
        }
        if (entity.getBk_extra_string_1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBk_extra_string_1());
        }
        if (entity.getBk_extra_string_2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBk_extra_string_2());
        }
        if (entity.getBk_extra_string_3() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBk_extra_string_3());
        }
        if (entity.getBk_extra_string_4() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBk_extra_string_4());
        }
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
        // Position 25 fills the WHERE clause. It must stay last because it follows the 24 SET
        // placeholders in the SQL.
        statement.bindLong(25, entity.getId());
      }
    };
    this.__updateCategoryPrimaryStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 is the new primary id and parameter 2 is the secondary id being matched.
        // update(int, int) binds them in that order, even though its own arguments list the
        // secondary id first.
        final String _query = "UPDATE book_keep SET bk_primary_category_id = ? WHERE bk_secondary_category_id = ?";
        return _query;
      }
    };
    this.__deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM book_keep WHERE book_keep_id = ?";
        return _query;
      }
    };
    this.__deleteBySecondaryCategoryStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM book_keep WHERE bk_secondary_category_id = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed while the table itself remains.
        final String _query = "DELETE FROM book_keep";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction and suspends until the row id is known. The id is
   * the one SQLite assigned, or the one given when it was non-zero.
   */
  @Override
  public Object insert(final BookkeepEntity bookkeep, final Continuation<? super Long> $completion) {
    // Passing true tells Room this callable writes within a transaction. The suspended caller
    // resumes with the id once endTransaction has run.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Begin, mark successful, end in finally. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so no partial write
        // is kept.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookkeepEntity.insertAndReturnId(bookkeep);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts a whole list in one transaction, so either every row is written or none is. One id
   * comes back per entity, in input order.
   */
  @Override
  public Object insert(final List<BookkeepEntity> bookkeeps,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list inserts nothing and returns an empty id list. A failure on any element
          // also rolls back the elements written before it.
          final List<Long> _result = __insertionAdapterOfBookkeepEntity.insertAndReturnIdsList(bookkeeps);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites every column of the stored row that has the same id. The caller must pass a fully
   * populated entity, because fields left at defaults are written as they are.
   */
  @Override
  public Object update(final BookkeepEntity memo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. Its changed-row count is dropped here, so
          // an id with no matching row goes unreported.
          __updateAdapterOfBookkeepEntity.handle(memo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes by the entity's id inside a transaction. The result is Unit, so whether a row actually
   * existed is not reported.
   */
  @Override
  public Object delete(final BookkeepEntity memo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, but that count is discarded.
          __deletionAdapterOfBookkeepEntity.handle(memo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empties the table inside a transaction. Every Flow below that lists book_keep is invalidated
   * and re-emits; for example, getCountFlow drops to 0.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, after endTransaction. It goes back to the pool whether the delete succeeds or
        // throws.
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were removed; that number is not passed
            // back to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes every entry of one secondary category with a single statement. Zero matching rows is
   * not an error.
   */
  @Override
  public Object deleteByCategorySecondary(final int category,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteBySecondaryCategoryStatement.acquire();
        // The id is bound on the acquired statement before the transaction starts; position 1 is
        // its only placeholder.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, category);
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
          __deleteBySecondaryCategoryStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reassigns the primary category of every entry in one secondary category. For example,
   * update(7, 3) sets bk_primary_category_id to 3 on all rows whose bk_secondary_category_id is 7,
   * and leaves other rows alone.
   */
  @Override
  public Object update(final int categorySecondary, final int categoryPrimary,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateCategoryPrimaryStatement.acquire();
        int _argIndex = 1;
        // The binding order is swapped relative to the method signature, because the SET value
        // comes first in the SQL and the WHERE value second.
        _stmt.bindLong(_argIndex, categoryPrimary);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categorySecondary);
        try {
          __db.beginTransaction();
          try {
            // All matching rows change in one statement, which runs inside the transaction and
            // commits together.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __updateCategoryPrimaryStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row with this id through the shared statement, so callers need only the key and
   * not a loaded entity.
   */
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Zero matches is not an error; the caller gets Unit either way.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteByIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the largest book_keep_id, or null when the table is empty. The read is not
   * transactional (false) and carries a CancellationSignal, so cancelling the coroutine can abort
   * the running query.
   */
  @Override
  public Object getLastId(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT book_keep_id FROM book_keep ORDER BY book_keep_id DESC LIMIT 1";
    // Zero bind slots. One-shot reads use the query once, so it is released in finally right after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // There are two null paths: no row at all means an empty table, and the isNull check
          // covers a stored NULL value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
   * Returns the ids of rows whose bk_book_date falls in the half-open range. For example, start
   * 100 and end 200 include dates 100 and 199 but not 200. With no ORDER BY, the id order is
   * whatever SQLite yields.
   */
  @Override
  public Object getIdsByBookkeepDate(final long startTimeInSecond,
      final long exclusiveEndTimeInSecond, final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT book_keep_id FROM book_keep WHERE bk_book_date >= ? AND bk_book_date < ?";
    // Two slots are bound before execute, so the Callable only reads the prepared query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInSecond);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exclusiveEndTimeInSecond);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount only sizes the list. An empty cursor yields an empty list, never null.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            _item = _cursor.getInt(0);
            _result.add(_item);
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
   * Uses the same half-open range test as getIdsByBookkeepDate, but on bk_extra_int_1. An entry is
   * found by the value stored there, whatever its booking date.
   */
  @Override
  public Object getIdsByCreateTime(final long startTimeInSecond,
      final long exclusiveEndTimeInSecond, final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT book_keep_id FROM book_keep WHERE bk_extra_int_1 >= ? AND bk_extra_int_1 < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInSecond);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exclusiveEndTimeInSecond);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            _item = _cursor.getInt(0);
            _result.add(_item);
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
   * Returns the earliest bk_book_date, taken by sorting ascending with LIMIT 1, or null when the
   * table is empty.
   */
  @Override
  public Object getFirstDate(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT bk_book_date FROM book_keep ORDER BY bk_book_date LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
   * Returns the latest bk_book_date by sorting descending. Together with getFirstDate it bounds
   * the full span of booked dates; both return null on an empty table.
   */
  @Override
  public Object getLastDate(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT bk_book_date FROM book_keep ORDER BY bk_book_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
   * Returns the largest bk_extra_int_1 value, read with getLong, or null when there are no rows.
   */
  @Override
  public Object getMaximumCreateTime(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT bk_extra_int_1 FROM book_keep ORDER BY bk_extra_int_1 DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
   * Returns bk_extra_int_1 for one entry. The result is null both when no row has the id and when
   * the stored value is NULL, so callers cannot tell those cases apart.
   */
  @Override
  public Object getCreateTimeById(final int memoId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT bk_extra_int_1 FROM book_keep WHERE book_keep_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memoId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
   * Returns distinct booking timestamps in the half-open range, so two entries at the same second
   * produce one value. With no ORDER BY, the list order is not fixed.
   */
  @Override
  public Object getEvents(final long startTimeInSecond, final long endTimeInSecond,
      final Continuation<? super List<Long>> $completion) {
    final String _sql = "\n"
            + "        SELECT DISTINCT bk_book_date FROM book_keep\n"
            + "        WHERE bk_book_date >= ? AND bk_book_date < ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInSecond);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeInSecond);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            _item = _cursor.getLong(0);
            _result.add(_item);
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
   * Returns every booking timestamp in ascending order with duplicates kept, so the list length
   * equals the row count.
   */
  @Override
  public Object getBookkeepDates(final Continuation<? super List<Long>> $completion) {
    final String _sql = "SELECT bk_book_date FROM book_keep ORDER BY bk_book_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            _item = _cursor.getLong(0);
            _result.add(_item);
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
   * Flow form of getBookkeepDates. It reruns the query and emits a new list after each write that
   * invalidates book_keep.
   */
  @Override
  public Flow<List<Long>> getBookkeepDatesFlow() {
    final String _sql = "SELECT bk_book_date FROM book_keep ORDER BY bk_book_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            _item = _cursor.getLong(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object must survive, because the
          // same Callable runs again on every table change.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when this Callable is finalized by the garbage
        // collector, after nothing references the Flow any longer.
        _statement.release();
      }
    });
  }

  /**
   * Loads every row as a full BookkeepEntity, unordered. Column indexes are looked up by name
   * once, before the loop, so the mapping does not depend on the table's physical column order.
   */
  @Override
  public Object getAll(final Continuation<? super List<BookkeepEntity>> $completion) {
    final String _sql = "SELECT * FROM book_keep";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepEntity>>() {
      @Override
      @NonNull
      public List<BookkeepEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast with an exception if a column name is absent from the
          // result, instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_primary_category_id");
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_secondary_category_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_memo");
          final int _cursorIndexOfBookDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_book_date");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_update_time");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_account_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_amount");
          final int _cursorIndexOfBkExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_0");
          final int _cursorIndexOfBkExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_1");
          final int _cursorIndexOfBkExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_2");
          final int _cursorIndexOfBkExtraString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_3");
          final int _cursorIndexOfBkExtraString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_4");
          final int _cursorIndexOfBkExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_0");
          final int _cursorIndexOfBkExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_1");
          final int _cursorIndexOfBkExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_2");
          final int _cursorIndexOfBkExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_3");
          final int _cursorIndexOfBkExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_4");
          final int _cursorIndexOfBkExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_0");
          final int _cursorIndexOfBkExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_1");
          final int _cursorIndexOfBkExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_2");
          final int _cursorIndexOfBkExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_3");
          final int _cursorIndexOfBkExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_4");
          final List<BookkeepEntity> _result = new ArrayList<BookkeepEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final String _tmpMemo;
            // Text columns are checked with isNull first, so a stored NULL becomes Java null
            // rather than going through getString.
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final long _tmpBookDate;
            _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpAccountID;
            _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpBk_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfBkExtraString0)) {
              _tmpBk_extra_string_0 = null;
            } else {
              _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
            }
            final String _tmpBk_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfBkExtraString1)) {
              _tmpBk_extra_string_1 = null;
            } else {
              _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
            }
            final String _tmpBk_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfBkExtraString2)) {
              _tmpBk_extra_string_2 = null;
            } else {
              _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
            }
            final String _tmpBk_extra_string_3;
            if (_cursor.isNull(_cursorIndexOfBkExtraString3)) {
              _tmpBk_extra_string_3 = null;
            } else {
              _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
            }
            final String _tmpBk_extra_string_4;
            if (_cursor.isNull(_cursorIndexOfBkExtraString4)) {
              _tmpBk_extra_string_4 = null;
            } else {
              _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
            }
            final int _tmpBk_extra_int_0;
            _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
            final long _tmpBk_extra_int_1;
            // bk_extra_int_1 is the only extra int read with getLong and kept in a long; the other
            // four use getInt.
            _tmpBk_extra_int_1 = _cursor.getLong(_cursorIndexOfBkExtraInt1);
            final int _tmpBk_extra_int_2;
            _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
            final int _tmpBk_extra_int_3;
            _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
            final int _tmpBk_extra_int_4;
            _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
            final double _tmpBk_extra_real_0;
            _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
            final double _tmpBk_extra_real_1;
            _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
            final double _tmpBk_extra_real_2;
            _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
            final double _tmpBk_extra_real_3;
            _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
            final double _tmpBk_extra_real_4;
            _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
            // The arguments follow the entity constructor's parameter order, which is also the
            // column order the insert adapter writes.
            _item = new BookkeepEntity(_tmpId,_tmpType,_tmpPrimaryCateId,_tmpSecondaryCateId,_tmpMemo,_tmpBookDate,_tmpUpdateTime,_tmpAccountID,_tmpAmount,_tmpBk_extra_string_0,_tmpBk_extra_string_1,_tmpBk_extra_string_2,_tmpBk_extra_string_3,_tmpBk_extra_string_4,_tmpBk_extra_int_0,_tmpBk_extra_int_1,_tmpBk_extra_int_2,_tmpBk_extra_int_3,_tmpBk_extra_int_4,_tmpBk_extra_real_0,_tmpBk_extra_real_1,_tmpBk_extra_real_2,_tmpBk_extra_real_3,_tmpBk_extra_real_4);
            _result.add(_item);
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
   * Returns every full entity in one secondary category, unordered. An id with no entries gives an
   * empty list.
   */
  @Override
  public Object getAll(final int categoryId, final Continuation<? super List<BookkeepEntity>> $completion) {
    final String _sql = "SELECT * FROM book_keep WHERE bk_secondary_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepEntity>>() {
      @Override
      @NonNull
      public List<BookkeepEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_primary_category_id");
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_secondary_category_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_memo");
          final int _cursorIndexOfBookDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_book_date");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_update_time");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_account_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_amount");
          final int _cursorIndexOfBkExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_0");
          final int _cursorIndexOfBkExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_1");
          final int _cursorIndexOfBkExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_2");
          final int _cursorIndexOfBkExtraString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_3");
          final int _cursorIndexOfBkExtraString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_4");
          final int _cursorIndexOfBkExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_0");
          final int _cursorIndexOfBkExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_1");
          final int _cursorIndexOfBkExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_2");
          final int _cursorIndexOfBkExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_3");
          final int _cursorIndexOfBkExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_4");
          final int _cursorIndexOfBkExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_0");
          final int _cursorIndexOfBkExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_1");
          final int _cursorIndexOfBkExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_2");
          final int _cursorIndexOfBkExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_3");
          final int _cursorIndexOfBkExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_4");
          final List<BookkeepEntity> _result = new ArrayList<BookkeepEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final long _tmpBookDate;
            _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpAccountID;
            _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpBk_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfBkExtraString0)) {
              _tmpBk_extra_string_0 = null;
            } else {
              _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
            }
            final String _tmpBk_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfBkExtraString1)) {
              _tmpBk_extra_string_1 = null;
            } else {
              _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
            }
            final String _tmpBk_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfBkExtraString2)) {
              _tmpBk_extra_string_2 = null;
            } else {
              _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
            }
            final String _tmpBk_extra_string_3;
            if (_cursor.isNull(_cursorIndexOfBkExtraString3)) {
              _tmpBk_extra_string_3 = null;
            } else {
              _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
            }
            final String _tmpBk_extra_string_4;
            if (_cursor.isNull(_cursorIndexOfBkExtraString4)) {
              _tmpBk_extra_string_4 = null;
            } else {
              _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
            }
            final int _tmpBk_extra_int_0;
            _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
            final long _tmpBk_extra_int_1;
            _tmpBk_extra_int_1 = _cursor.getLong(_cursorIndexOfBkExtraInt1);
            final int _tmpBk_extra_int_2;
            _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
            final int _tmpBk_extra_int_3;
            _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
            final int _tmpBk_extra_int_4;
            _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
            final double _tmpBk_extra_real_0;
            _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
            final double _tmpBk_extra_real_1;
            _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
            final double _tmpBk_extra_real_2;
            _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
            final double _tmpBk_extra_real_3;
            _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
            final double _tmpBk_extra_real_4;
            _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
            _item = new BookkeepEntity(_tmpId,_tmpType,_tmpPrimaryCateId,_tmpSecondaryCateId,_tmpMemo,_tmpBookDate,_tmpUpdateTime,_tmpAccountID,_tmpAmount,_tmpBk_extra_string_0,_tmpBk_extra_string_1,_tmpBk_extra_string_2,_tmpBk_extra_string_3,_tmpBk_extra_string_4,_tmpBk_extra_int_0,_tmpBk_extra_int_1,_tmpBk_extra_int_2,_tmpBk_extra_int_3,_tmpBk_extra_int_4,_tmpBk_extra_real_0,_tmpBk_extra_real_1,_tmpBk_extra_real_2,_tmpBk_extra_real_3,_tmpBk_extra_real_4);
            _result.add(_item);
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
   * Returns full entities whose bk_book_date lies in the half-open range. For example, 86400 to
   * 172800 picks every entry booked within that one 86400-second window and excludes one at
   * exactly 172800.
   */
  @Override
  public Object getAll(final long startTimeInSecond, final long exclusiveEndTimeInSecond,
      final Continuation<? super List<BookkeepEntity>> $completion) {
    final String _sql = "SELECT * FROM book_keep WHERE bk_book_date >= ? AND bk_book_date < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInSecond);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exclusiveEndTimeInSecond);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepEntity>>() {
      @Override
      @NonNull
      public List<BookkeepEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_primary_category_id");
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_secondary_category_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_memo");
          final int _cursorIndexOfBookDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_book_date");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_update_time");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_account_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_amount");
          final int _cursorIndexOfBkExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_0");
          final int _cursorIndexOfBkExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_1");
          final int _cursorIndexOfBkExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_2");
          final int _cursorIndexOfBkExtraString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_3");
          final int _cursorIndexOfBkExtraString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_4");
          final int _cursorIndexOfBkExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_0");
          final int _cursorIndexOfBkExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_1");
          final int _cursorIndexOfBkExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_2");
          final int _cursorIndexOfBkExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_3");
          final int _cursorIndexOfBkExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_4");
          final int _cursorIndexOfBkExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_0");
          final int _cursorIndexOfBkExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_1");
          final int _cursorIndexOfBkExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_2");
          final int _cursorIndexOfBkExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_3");
          final int _cursorIndexOfBkExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_4");
          final List<BookkeepEntity> _result = new ArrayList<BookkeepEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final long _tmpBookDate;
            _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpAccountID;
            _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpBk_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfBkExtraString0)) {
              _tmpBk_extra_string_0 = null;
            } else {
              _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
            }
            final String _tmpBk_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfBkExtraString1)) {
              _tmpBk_extra_string_1 = null;
            } else {
              _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
            }
            final String _tmpBk_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfBkExtraString2)) {
              _tmpBk_extra_string_2 = null;
            } else {
              _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
            }
            final String _tmpBk_extra_string_3;
            if (_cursor.isNull(_cursorIndexOfBkExtraString3)) {
              _tmpBk_extra_string_3 = null;
            } else {
              _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
            }
            final String _tmpBk_extra_string_4;
            if (_cursor.isNull(_cursorIndexOfBkExtraString4)) {
              _tmpBk_extra_string_4 = null;
            } else {
              _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
            }
            final int _tmpBk_extra_int_0;
            _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
            final long _tmpBk_extra_int_1;
            _tmpBk_extra_int_1 = _cursor.getLong(_cursorIndexOfBkExtraInt1);
            final int _tmpBk_extra_int_2;
            _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
            final int _tmpBk_extra_int_3;
            _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
            final int _tmpBk_extra_int_4;
            _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
            final double _tmpBk_extra_real_0;
            _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
            final double _tmpBk_extra_real_1;
            _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
            final double _tmpBk_extra_real_2;
            _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
            final double _tmpBk_extra_real_3;
            _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
            final double _tmpBk_extra_real_4;
            _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
            _item = new BookkeepEntity(_tmpId,_tmpType,_tmpPrimaryCateId,_tmpSecondaryCateId,_tmpMemo,_tmpBookDate,_tmpUpdateTime,_tmpAccountID,_tmpAmount,_tmpBk_extra_string_0,_tmpBk_extra_string_1,_tmpBk_extra_string_2,_tmpBk_extra_string_3,_tmpBk_extra_string_4,_tmpBk_extra_int_0,_tmpBk_extra_int_1,_tmpBk_extra_int_2,_tmpBk_extra_int_3,_tmpBk_extra_int_4,_tmpBk_extra_real_0,_tmpBk_extra_real_1,_tmpBk_extra_real_2,_tmpBk_extra_real_3,_tmpBk_extra_real_4);
            _result.add(_item);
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
   * Returns one entity by key, or null when no row has the id. Only the first cursor row is read.
   */
  @Override
  public Object getBookkeep(final int id, final Continuation<? super BookkeepEntity> $completion) {
    final String _sql = "SELECT * FROM book_keep WHERE book_keep_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookkeepEntity>() {
      @Override
      @Nullable
      public BookkeepEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_keep_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_primary_category_id");
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_secondary_category_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_memo");
          final int _cursorIndexOfBookDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_book_date");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_update_time");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_account_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_amount");
          final int _cursorIndexOfBkExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_0");
          final int _cursorIndexOfBkExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_1");
          final int _cursorIndexOfBkExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_2");
          final int _cursorIndexOfBkExtraString3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_3");
          final int _cursorIndexOfBkExtraString4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_string_4");
          final int _cursorIndexOfBkExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_0");
          final int _cursorIndexOfBkExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_1");
          final int _cursorIndexOfBkExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_2");
          final int _cursorIndexOfBkExtraInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_3");
          final int _cursorIndexOfBkExtraInt4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_int_4");
          final int _cursorIndexOfBkExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_0");
          final int _cursorIndexOfBkExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_1");
          final int _cursorIndexOfBkExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_2");
          final int _cursorIndexOfBkExtraReal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_3");
          final int _cursorIndexOfBkExtraReal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bk_extra_real_4");
          final BookkeepEntity _result;
          // moveToFirst returning false means no match, and the result stays null, as the
          // @Nullable return allows.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final long _tmpBookDate;
            _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpAccountID;
            _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpBk_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfBkExtraString0)) {
              _tmpBk_extra_string_0 = null;
            } else {
              _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
            }
            final String _tmpBk_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfBkExtraString1)) {
              _tmpBk_extra_string_1 = null;
            } else {
              _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
            }
            final String _tmpBk_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfBkExtraString2)) {
              _tmpBk_extra_string_2 = null;
            } else {
              _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
            }
            final String _tmpBk_extra_string_3;
            if (_cursor.isNull(_cursorIndexOfBkExtraString3)) {
              _tmpBk_extra_string_3 = null;
            } else {
              _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
            }
            final String _tmpBk_extra_string_4;
            if (_cursor.isNull(_cursorIndexOfBkExtraString4)) {
              _tmpBk_extra_string_4 = null;
            } else {
              _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
            }
            final int _tmpBk_extra_int_0;
            _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
            final long _tmpBk_extra_int_1;
            _tmpBk_extra_int_1 = _cursor.getLong(_cursorIndexOfBkExtraInt1);
            final int _tmpBk_extra_int_2;
            _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
            final int _tmpBk_extra_int_3;
            _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
            final int _tmpBk_extra_int_4;
            _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
            final double _tmpBk_extra_real_0;
            _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
            final double _tmpBk_extra_real_1;
            _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
            final double _tmpBk_extra_real_2;
            _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
            final double _tmpBk_extra_real_3;
            _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
            final double _tmpBk_extra_real_4;
            _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
            _result = new BookkeepEntity(_tmpId,_tmpType,_tmpPrimaryCateId,_tmpSecondaryCateId,_tmpMemo,_tmpBookDate,_tmpUpdateTime,_tmpAccountID,_tmpAmount,_tmpBk_extra_string_0,_tmpBk_extra_string_1,_tmpBk_extra_string_2,_tmpBk_extra_string_3,_tmpBk_extra_string_4,_tmpBk_extra_int_0,_tmpBk_extra_int_1,_tmpBk_extra_int_2,_tmpBk_extra_int_3,_tmpBk_extra_int_4,_tmpBk_extra_real_0,_tmpBk_extra_real_1,_tmpBk_extra_real_2,_tmpBk_extra_real_3,_tmpBk_extra_real_4);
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
   * Total of bk_amount over every row with bk_type 0, as a Flow that re-emits on each book_keep
   * change. SUM over no rows is NULL, so the flow emits null rather than 0 until a matching row
   * exists.
   */
  @Override
  public Flow<Double> getExpenseAmountFlow() {
    final String _sql = "SELECT SUM(bk_amount) FROM book_keep where bk_type = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching book_keep means any insert, update or delete reruns the SUM, even for rows the type
    // filter excludes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            // isNull catches that NULL sum. The outer else runs only for a cursor with no row,
            // which an aggregate without GROUP BY does not produce.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Type 0 total for rows booked strictly before endTime, with no lower bound. It is a running
   * total up to the given second.
   */
  @Override
  public Flow<Double> getExpenseAmountFlow(final long endTime) {
    final String _sql = "SELECT SUM(bk_amount) FROM book_keep where bk_type = 0 AND bk_book_date <?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Type 0 total over the half-open range. For example, start 0 and end 100 count rows dated 0
   * through 99.
   */
  @Override
  public Flow<Double> getExpenseAmountFlow(final long startTime, final long endTime) {
    final String _sql = "SELECT SUM(bk_amount) FROM book_keep where bk_type = 0 AND bk_book_date >=? AND bk_book_date <?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as the first expense flow but for bk_type 1. Rows of any type other than 0 or 1 appear in
   * neither total.
   */
  @Override
  public Flow<Double> getIncomeAmountFlow() {
    final String _sql = "SELECT SUM(bk_amount) FROM book_keep where bk_type = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Type 1 total for rows dated before endTime, exclusive, with no lower bound.
   */
  @Override
  public Flow<Double> getIncomeAmountFlow(final long endTime) {
    final String _sql = "SELECT SUM(bk_amount) FROM book_keep where bk_type = 1 AND bk_book_date <?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Type 1 total over the half-open range from startTime up to but not including endTime.
   */
  @Override
  public Flow<Double> getIncomeAmountFlow(final long startTime, final long endTime) {
    final String _sql = "SELECT SUM(bk_amount) FROM book_keep where bk_type = 1 AND bk_book_date >=? AND bk_book_date <?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot type 0 total over the half-open range. Unlike the Flow versions, the column is not
   * checked with isNull, so a NULL sum from an empty match goes to getDouble instead of becoming
   * null.
   */
  @Override
  public Object getExpenseAmount(final long startTime, final long endTime,
      final Continuation<? super Double> $completion) {
    final String _sql = "SELECT SUM(bk_amount) FROM book_keep where bk_type = 0 AND bk_book_date >=? AND bk_book_date <?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getDouble(0);
          } else {
            // This fallback applies only to a cursor with no rows, which this aggregate query does
            // not return.
            _result = 0.0;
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
   * One-shot type 1 total over the half-open range, decoded the same way as getExpenseAmount.
   */
  @Override
  public Object getIncomeAmount(final long startTime, final long endTime,
      final Continuation<? super Double> $completion) {
    final String _sql = "SELECT SUM(bk_amount) FROM book_keep where bk_type = 1 AND bk_book_date >=? AND bk_book_date <?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getDouble(0);
          } else {
            _result = 0.0;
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
   * Counts the rows in book_keep. COUNT(*) always returns one row, so the result is non-null and
   * the 0 branch is not expected to run.
   */
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT (*) FROM book_keep";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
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
   * Row count as a Flow; each write to book_keep triggers a recount and a new emission.
   */
  @Override
  public Flow<Integer> getCountFlow() {
    final String _sql = "SELECT COUNT (*) FROM book_keep";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Home list entries in the half-open date range, newest booking first, each with the icon name
   * of its secondary category. The INNER JOIN drops entries whose bk_secondary_category_id has no
   * secondary_category row. The flow watches both tables, so editing a category also re-emits.
   */
  @Override
  public Flow<List<BookkeepAsHomeItemResource>> getBookkeepAsHomeItemResourceFlow(
      final long startTime, final long endTime) {
    final String _sql = "\n"
            + "        SELECT book_keep_id, bk_type, bk_book_date, bk_primary_category_id, bk_amount, bk_memo, \n"
            + "        bk_update_time, sc_icon_url AS iconResName\n"
            + "        FROM book_keep \n"
            + "        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id\n"
            + "        WHERE bk_book_date >= ? AND bk_book_date < ?\n"
            + "        ORDER BY bk_book_date DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep","secondary_category"}, new Callable<List<BookkeepAsHomeItemResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsHomeItemResource> call() throws Exception {
        // Columns are read by position 0 to 7. Changing the SELECT list order means updating every
        // read below; sc_icon_url arrives under the alias iconResName.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsHomeItemResource> _result = new ArrayList<BookkeepAsHomeItemResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepAsHomeItemResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final int _tmpType;
            _tmpType = _cursor.getInt(1);
            final long _tmpBookDateInSec;
            _tmpBookDateInSec = _cursor.getLong(2);
            final int _tmpPrimaryCategoryId;
            _tmpPrimaryCategoryId = _cursor.getInt(3);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(4);
            final String _tmpMemo;
            if (_cursor.isNull(5)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(5);
            }
            final long _tmpCreateTimeInEpochSec;
            // Position 6 is bk_update_time, and it is passed into the resource's creation-time
            // parameter.
            _tmpCreateTimeInEpochSec = _cursor.getLong(6);
            final String _tmpIconResName;
            if (_cursor.isNull(7)) {
              _tmpIconResName = null;
            } else {
              _tmpIconResName = _cursor.getString(7);
            }
            // The resource constructor takes values in SELECT order, with the icon name last.
            _item = new BookkeepAsHomeItemResource(_tmpId,_tmpType,_tmpBookDateInSec,_tmpPrimaryCategoryId,_tmpAmount,_tmpMemo,_tmpCreateTimeInEpochSec,_tmpIconResName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Report detail rows for one secondary category in the half-open range, ordered by date in the
   * direction isDateOrderDESC selects. Only book_keep is watched, because no category table is
   * read.
   */
  @Override
  public Flow<List<BookkeepAsReportDetailItemResource>> getBookkeepAsReportDetailItemResourceFlowFromSecondary(
      final int categoryId, final long startTime, final long endTime,
      final boolean isDateOrderDESC) {
    // ORDER BY uses two CASE keys fed the same flag. With 1, the first key is bk_book_date sorted
    // DESC and the second is NULL for every row. With 0, the first key is NULL everywhere and the
    // second sorts ascending. Both placeholders must always receive the same value.
    final String _sql = "\n"
            + "        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo\n"
            + "        FROM book_keep\n"
            + "        WHERE bk_secondary_category_id = ? AND bk_book_date >= ? AND bk_book_date < ?\n"
            + "        ORDER BY\n"
            + "            CASE WHEN ? = 1 THEN bk_book_date END DESC,\n"
            + "            CASE WHEN ? = 0 THEN bk_book_date END ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    // The boolean is bound as 1 or 0 because the CASE tests compare with = 1 and = 0. It is bound
    // twice, once for each key.
    final int _tmp = isDateOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = isDateOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Only book_keep is listed, so category edits do not cause this list to re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<List<BookkeepAsReportDetailItemResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsReportDetailItemResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsReportDetailItemResource> _result = new ArrayList<BookkeepAsReportDetailItemResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepAsReportDetailItemResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final int _tmpBookType;
            _tmpBookType = _cursor.getInt(1);
            final double _tmpBkAmount;
            _tmpBkAmount = _cursor.getDouble(2);
            final long _tmpBkBookDate;
            _tmpBkBookDate = _cursor.getLong(3);
            final String _tmpBkMemo;
            if (_cursor.isNull(4)) {
              _tmpBkMemo = null;
            } else {
              _tmpBkMemo = _cursor.getString(4);
            }
            _item = new BookkeepAsReportDetailItemResource(_tmpId,_tmpBookType,_tmpBkAmount,_tmpBkBookDate,_tmpBkMemo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as the secondary-category detail query but without a category filter: every entry in the
   * range, with both types mixed.
   */
  @Override
  public Flow<List<BookkeepAsReportDetailItemResource>> getBookkeepAsReportDetailItemResourceFlowFromDate(
      final long startTime, final long endTime, final boolean isDateOrderDESC) {
    final String _sql = "\n"
            + "        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo\n"
            + "        FROM book_keep\n"
            + "        WHERE bk_book_date >= ? AND bk_book_date < ?\n"
            + "        ORDER BY\n"
            + "            CASE WHEN ? = 1 THEN bk_book_date END DESC,\n"
            + "            CASE WHEN ? = 0 THEN bk_book_date END ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    final int _tmp = isDateOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1 = isDateOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<List<BookkeepAsReportDetailItemResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsReportDetailItemResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsReportDetailItemResource> _result = new ArrayList<BookkeepAsReportDetailItemResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepAsReportDetailItemResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final int _tmpBookType;
            _tmpBookType = _cursor.getInt(1);
            final double _tmpBkAmount;
            _tmpBkAmount = _cursor.getDouble(2);
            final long _tmpBkBookDate;
            _tmpBkBookDate = _cursor.getLong(3);
            final String _tmpBkMemo;
            if (_cursor.isNull(4)) {
              _tmpBkMemo = null;
            } else {
              _tmpBkMemo = _cursor.getString(4);
            }
            _item = new BookkeepAsReportDetailItemResource(_tmpId,_tmpBookType,_tmpBkAmount,_tmpBkBookDate,_tmpBkMemo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Detail rows filtered on bk_primary_category_id instead, so entries from every secondary
   * category under that primary category are included.
   */
  @Override
  public Flow<List<BookkeepAsReportDetailItemResource>> getBookkeepAsReportDetailItemResourceFlowFromPrimary(
      final int categoryId, final long startTime, final long endTime,
      final boolean isDateOrderDESC) {
    final String _sql = "\n"
            + "        SELECT book_keep_id, bk_type, bk_amount, bk_book_date, bk_memo\n"
            + "        FROM book_keep\n"
            + "        WHERE bk_primary_category_id = ? AND bk_book_date >= ? AND bk_book_date < ?\n"
            + "        ORDER BY\n"
            + "            CASE WHEN ? = 1 THEN bk_book_date END DESC,\n"
            + "            CASE WHEN ? = 0 THEN bk_book_date END ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    final int _tmp = isDateOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = isDateOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<List<BookkeepAsReportDetailItemResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsReportDetailItemResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsReportDetailItemResource> _result = new ArrayList<BookkeepAsReportDetailItemResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepAsReportDetailItemResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final int _tmpBookType;
            _tmpBookType = _cursor.getInt(1);
            final double _tmpBkAmount;
            _tmpBkAmount = _cursor.getDouble(2);
            final long _tmpBkBookDate;
            _tmpBkBookDate = _cursor.getLong(3);
            final String _tmpBkMemo;
            if (_cursor.isNull(4)) {
              _tmpBkMemo = null;
            } else {
              _tmpBkMemo = _cursor.getString(4);
            }
            _item = new BookkeepAsReportDetailItemResource(_tmpId,_tmpBookType,_tmpBkAmount,_tmpBkBookDate,_tmpBkMemo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Per-secondary-category totals for one book type in the half-open range, with the primary name
   * and color, ordered by total. The inner joins drop rows lacking a matching primary or secondary
   * category. The non-aggregated columns, including book_keep_id, come from one row of each group,
   * so the id is a representative entry, not a group key.
   */
  @Override
  public Flow<List<BookkeepAsReportBarChartResource>> getBookkeepAsReportBarChartResourceFlow(
      final int bookType, final long startTimeInSec, final long endTimeInSec,
      final boolean isAmountOrderDESC) {
    // For example, three rows of one type in secondary category 5, with amounts 10, 20 and 5,
    // collapse into a single row whose amount is 35.
    final String _sql = "\n"
            + "        SELECT book_keep_id, SUM(bk_amount) AS amount, pc_color, pc_name, sc_name, bk_primary_category_id\n"
            + "        FROM book_keep\n"
            + "        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id\n"
            + "        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id\n"
            + "        WHERE bk_type = ? AND bk_book_date >= ? AND bk_book_date < ?\n"
            + "        GROUP BY secondary_category_id\n"
            + "        ORDER BY\n"
            + "            CASE WHEN ? = 1 THEN amount END DESC,\n"
            + "            CASE WHEN ? = 0 THEN amount END ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // bookType selects which rows are summed; for example, 0 selects the same rows the expense
    // totals use.
    _statement.bindLong(_argIndex, bookType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex = 4;
    final int _tmp = isAmountOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = isAmountOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // All three tables are watched because the names and the color come from the two category
    // tables.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep","primary_category","secondary_category"}, new Callable<List<BookkeepAsReportBarChartResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsReportBarChartResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsReportBarChartResource> _result = new ArrayList<BookkeepAsReportBarChartResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepAsReportBarChartResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(1);
            final String _tmpColorResName;
            if (_cursor.isNull(2)) {
              _tmpColorResName = null;
            } else {
              _tmpColorResName = _cursor.getString(2);
            }
            final String _tmpCategoryPrimaryName;
            if (_cursor.isNull(3)) {
              _tmpCategoryPrimaryName = null;
            } else {
              _tmpCategoryPrimaryName = _cursor.getString(3);
            }
            final String _tmpCategorySecondaryName;
            if (_cursor.isNull(4)) {
              _tmpCategorySecondaryName = null;
            } else {
              _tmpCategorySecondaryName = _cursor.getString(4);
            }
            final int _tmpPrimaryCategoryId;
            _tmpPrimaryCategoryId = _cursor.getInt(5);
            // The constructor takes the primary and secondary names before the color, while the
            // cursor supplies the color first at position 2. Keep both orders aligned when
            // editing.
            _item = new BookkeepAsReportBarChartResource(_tmpId,_tmpAmount,_tmpCategoryPrimaryName,_tmpCategorySecondaryName,_tmpColorResName,_tmpPrimaryCategoryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Time series for the line chart. Each point sums expense (type 0), income (any other type) and
   * their signed balance over one day or one month of local time. Local time here means epoch
   * seconds shifted by zonedOffset. For example, a point with expense 30 and income 100 has a
   * balance of 70. A type 2 row would count as income here, although the income totals above sum
   * only type 1.
   */
  @Override
  public Flow<List<BookkeepAsReportLineChartResource>> getBookkeepAsReportLineChartResourceFlow(
      final long startTimeInSec, final long endTimeInSec, final boolean isDateOrderDESC,
      final boolean isGroupByMonth, final int zonedOffset) {
    // zonedOffset (seconds) shifts the epoch dates to local time before grouping by year/month/day
    final String _sql = "\n"
            + "        SELECT bk_book_date,\n"
            + "        SUM(CASE WHEN bk_type = 0 THEN bk_amount ELSE 0 END) AS expense,\n"
            + "        SUM(CASE WHEN bk_type = 0 THEN 0 ELSE bk_amount END) AS income,\n"
            + "        SUM(CASE WHEN bk_type = 0 THEN bk_amount * -1 ELSE bk_amount END) AS balance,\n"
            + "        CAST(STRFTIME('%Y', DATETIME(bk_book_date, 'unixepoch', ? || ' seconds')) AS INT) AS year,\n"
            + "        CAST(STRFTIME('%m', DATETIME(bk_book_date, 'unixepoch', ? || ' seconds')) AS INT) AS month,\n"
            + "        CAST(STRFTIME('%d', DATETIME(bk_book_date, 'unixepoch', ? || ' seconds')) AS INT) AS dayOfMonth\n"
            + "        FROM book_keep\n"
            + "        WHERE bk_book_date >= ? AND bk_book_date < ?\n"
            + "        GROUP BY year, month, CASE WHEN ? THEN month ELSE dayOfMonth END\n"
            + "        ORDER BY\n"
            + "            CASE WHEN ? = 1 THEN bk_book_date END DESC,\n"
            + "            CASE WHEN ? = 0 THEN bk_book_date END ASC\n"
            + "    ";
    // Eight placeholders: 1 to 3 carry the offset for the three STRFTIME calls, 4 and 5 the range,
    // 6 the grouping flag, and 7 and 8 the order flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // The offset is bound as an integer and joined with ' seconds' in SQL, forming a modifier such
    // as '-3600 seconds'. With that offset, a date of 0 becomes 1969-12-31 23:00:00, so the row
    // lands in year 1969, month 12, day 31.
    _statement.bindLong(_argIndex, zonedOffset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, zonedOffset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, zonedOffset);
    _argIndex = 4;
    // The range filter compares raw epoch seconds, not the shifted local time. Bounds meant as
    // local-day edges must therefore be passed as epoch seconds already adjusted.
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex = 6;
    // With the flag at 1 the key is (year, month). With 0 it is (year, month, day-of-month), so
    // the same day number in different months stays in separate points.
    final int _tmp = isGroupByMonth ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 7;
    // Ordering uses the bk_book_date of one row in each group, because that column is not
    // aggregated. The same value is emitted as the point's time.
    final int _tmp_1 = isDateOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 8;
    final int _tmp_2 = isDateOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep"}, new Callable<List<BookkeepAsReportLineChartResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsReportLineChartResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsReportLineChartResource> _result = new ArrayList<BookkeepAsReportLineChartResource>(_cursor.getCount());
          // Days or months with no entries form no group, so they are absent from the list rather
          // than present with zero amounts.
          while (_cursor.moveToNext()) {
            final BookkeepAsReportLineChartResource _item;
            final long _tmpBookTimeInSec;
            // This time is a representative row's date within the group, not the start of its day
            // or month.
            _tmpBookTimeInSec = _cursor.getLong(0);
            final double _tmpAmountOfExpense;
            _tmpAmountOfExpense = _cursor.getDouble(1);
            final double _tmpAmountOfIncome;
            _tmpAmountOfIncome = _cursor.getDouble(2);
            final double _tmpAmountOfRemain;
            _tmpAmountOfRemain = _cursor.getDouble(3);
            _item = new BookkeepAsReportLineChartResource(_tmpBookTimeInSec,_tmpAmountOfExpense,_tmpAmountOfIncome,_tmpAmountOfRemain);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Per-secondary-category totals for the pie chart, with the category name and icon instead of a
   * primary color. It joins only secondary_category, so, unlike the bar chart, a row needs no
   * matching primary category to be counted.
   */
  @Override
  public Flow<List<BookkeepAsReportPieChartResource>> getBookkeepAsReportPieChartResourceFlow(
      final int bookType, final long startTimeInSec, final long endTimeInSec,
      final boolean isAmountOrderDESC) {
    final String _sql = "\n"
            + "        SELECT book_keep_id, SUM(bk_amount) AS amount, sc_name, sc_icon_url, bk_secondary_category_id\n"
            + "        FROM book_keep\n"
            + "        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id\n"
            + "        WHERE bk_type = ? AND bk_book_date >= ? AND bk_book_date < ?\n"
            + "        GROUP BY secondary_category_id\n"
            + "        ORDER BY \n"
            + "            CASE WHEN ? = 1 THEN amount END DESC,\n"
            + "            CASE WHEN ? = 0 THEN amount END ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimeInSec);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTimeInSec);
    _argIndex = 4;
    final int _tmp = isAmountOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = isAmountOrderDESC ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep","secondary_category"}, new Callable<List<BookkeepAsReportPieChartResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsReportPieChartResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsReportPieChartResource> _result = new ArrayList<BookkeepAsReportPieChartResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepAsReportPieChartResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(1);
            final String _tmpCategoryName;
            if (_cursor.isNull(2)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(2);
            }
            final String _tmpIconResName;
            if (_cursor.isNull(3)) {
              _tmpIconResName = null;
            } else {
              _tmpIconResName = _cursor.getString(3);
            }
            final int _tmpCategoryId;
            // Position 4 is bk_secondary_category_id, which the GROUP BY makes a true per-group
            // key, unlike book_keep_id at position 0.
            _tmpCategoryId = _cursor.getInt(4);
            _item = new BookkeepAsReportPieChartResource(_tmpId,_tmpAmount,_tmpCategoryName,_tmpIconResName,_tmpCategoryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all rows with the fields needed for memo suggestions, as a one-shot read. No category
   * table is read, so entries are included even when their category rows do not exist.
   */
  @Override
  public Object getBookkeepAsSmartMemoResource(
      final Continuation<? super List<BookkeepAsSmartMemoResource>> $completion) {
    // There is no WHERE or ORDER BY, so the whole table comes back in whatever order SQLite scans
    // it.
    final String _sql = "SELECT book_keep_id, bk_primary_category_id, bk_secondary_category_id, bk_memo, bk_amount FROM book_keep";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookkeepAsSmartMemoResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsSmartMemoResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsSmartMemoResource> _result = new ArrayList<BookkeepAsSmartMemoResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepAsSmartMemoResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final int _tmpPrimaryCategoryId;
            _tmpPrimaryCategoryId = _cursor.getInt(1);
            final int _tmpSecondaryCategoryId;
            _tmpSecondaryCategoryId = _cursor.getInt(2);
            final String _tmpMemo;
            if (_cursor.isNull(3)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(3);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(4);
            _item = new BookkeepAsSmartMemoResource(_tmpId,_tmpPrimaryCategoryId,_tmpSecondaryCategoryId,_tmpMemo,_tmpAmount);
            _result.add(_item);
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
   * Categories for a widget: distinct combinations of secondary id, name, icon and primary color,
   * drawn while ordering entries by descending id and capped at limitSize rows. A negative limit
   * means no cap in SQLite.
   */
  @Override
  public Object getMediumQuickAccWidgetCategoryResources(final int limitSize,
      final Continuation<? super List<MediumQuickAccWidgetCategoryResource>> $completion) {
    // For example, entries with ids 9, 8 and 7 in secondary categories 4, 4 and 2 give at most two
    // distinct rows, one for category 4 and one for category 2; a limitSize of 1 keeps only one of
    // them.
    final String _sql = "\n"
            + "        SELECT DISTINCT bk_secondary_category_id, sc_name, sc_icon_url, pc_color\n"
            + "        FROM book_keep\n"
            + "        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id\n"
            + "        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id\n"
            + "        ORDER BY book_keep_id DESC\n"
            + "        LIMIT ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limitSize is bound as an integer into the LIMIT placeholder.
    _statement.bindLong(_argIndex, limitSize);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediumQuickAccWidgetCategoryResource>>() {
      @Override
      @NonNull
      public List<MediumQuickAccWidgetCategoryResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MediumQuickAccWidgetCategoryResource> _result = new ArrayList<MediumQuickAccWidgetCategoryResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediumQuickAccWidgetCategoryResource _item;
            final int _tmpCategorySecondaryId;
            _tmpCategorySecondaryId = _cursor.getInt(0);
            final String _tmpCategorySecondaryName;
            if (_cursor.isNull(1)) {
              _tmpCategorySecondaryName = null;
            } else {
              _tmpCategorySecondaryName = _cursor.getString(1);
            }
            final String _tmpCategoryResName;
            if (_cursor.isNull(2)) {
              _tmpCategoryResName = null;
            } else {
              _tmpCategoryResName = _cursor.getString(2);
            }
            final String _tmpPrimaryColorResName;
            if (_cursor.isNull(3)) {
              _tmpPrimaryColorResName = null;
            } else {
              _tmpPrimaryColorResName = _cursor.getString(3);
            }
            // The constructor order is id, icon, color, name, while the cursor gives the name at
            // position 1, so each value is passed into its matching slot here.
            _item = new MediumQuickAccWidgetCategoryResource(_tmpCategorySecondaryId,_tmpCategoryResName,_tmpPrimaryColorResName,_tmpCategorySecondaryName);
            _result.add(_item);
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
   * Returns every entry joined with its category data, newest booking first, re-emitted when any
   * of the three tables changes. It is the unfiltered counterpart of the filtered search below.
   */
  @Override
  public Flow<List<BookkeepAsSearchResource>> getBookkeepAsSearchResourceFlow() {
    final String _sql = "\n"
            + "        SELECT book_keep_id, bk_amount, bk_book_date, pc_color, sc_icon_url, bk_secondary_category_id, bk_memo, bk_type\n"
            + "        FROM book_keep\n"
            + "        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id\n"
            + "        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id\n"
            + "        ORDER BY bk_book_date DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep","primary_category","secondary_category"}, new Callable<List<BookkeepAsSearchResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsSearchResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsSearchResource> _result = new ArrayList<BookkeepAsSearchResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepAsSearchResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(1);
            final long _tmpBookkeepTimeInSec;
            _tmpBookkeepTimeInSec = _cursor.getLong(2);
            final String _tmpColorResName;
            if (_cursor.isNull(3)) {
              _tmpColorResName = null;
            } else {
              _tmpColorResName = _cursor.getString(3);
            }
            final String _tmpIconResName;
            if (_cursor.isNull(4)) {
              _tmpIconResName = null;
            } else {
              _tmpIconResName = _cursor.getString(4);
            }
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(5);
            final String _tmpMemo;
            if (_cursor.isNull(6)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(6);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(7);
            _item = new BookkeepAsSearchResource(_tmpId,_tmpAmount,_tmpBookkeepTimeInSec,_tmpColorResName,_tmpIconResName,_tmpMemo,_tmpCategoryId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filtered search, built as a string because each category id list expands to one placeholder
   * per id. The filters are ANDed CASE expressions: keyword, categories, start date, end date,
   * minimum and maximum amount. Each of the last five is skipped when isEnable is false. Both
   * lists must be non-null because their sizes are read.
   */
  @Override
  public Flow<List<BookkeepAsSearchResource>> getBookkeepAsSearchResourceFlow(final String keyword,
      final boolean isEnable, final List<Integer> expenseCategoryIds,
      final List<Integer> incomeCategoryIds, final Long startDateInSecond,
      final Long endDateInSecond, final Long minAmount, final Long maxAmount) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // The SELECT list matches the unfiltered search, so both methods map rows with identical
    // positional reads.
    _stringBuilder.append("        SELECT book_keep_id, bk_amount, bk_book_date, pc_color, sc_icon_url, bk_secondary_category_id, bk_memo, bk_type");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM book_keep");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN primary_category ON primary_category_id = bk_primary_category_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        INNER JOIN secondary_category ON secondary_category_id = bk_secondary_category_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE CASE");
    _stringBuilder.append("\n");
    // Keyword clause: LENGTH of NULL is NULL and LENGTH of an empty string is 0, so both cases
    // fall to the ELSE branch.
    _stringBuilder.append("            WHEN LENGTH(");
    _stringBuilder.append("?");
    _stringBuilder.append(") > 0 THEN");
    _stringBuilder.append("\n");
    _stringBuilder.append("                CASE ");
    _stringBuilder.append("\n");
    // A keyword that casts to a non-zero number also matches rows whose amount equals it. For
    // example, '12.5' matches amount 12.5 or a memo containing 12.5, while 'lunch' casts to 0 and
    // matches memos only.
    _stringBuilder.append("                    WHEN CAST(");
    _stringBuilder.append("?");
    _stringBuilder.append(" AS FLOAT) != 0 THEN ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        CAST(");
    _stringBuilder.append("?");
    // LIKE wraps the keyword in % on both sides for a substring match. A % or _ typed in the
    // keyword keeps its wildcard meaning, because nothing escapes it.
    _stringBuilder.append(" AS FLOAT) = bk_amount OR bk_memo LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ELSE");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        bk_memo LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    _stringBuilder.append("\n");
    _stringBuilder.append("                END");
    _stringBuilder.append("\n");
    // Placeholder 6 is bound to the isEnable flag. With no keyword, this clause is true only when
    // isEnable is true, so isEnable false with an empty keyword returns no rows.
    _stringBuilder.append("            ELSE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND CASE");
    _stringBuilder.append("\n");
    // Category clause: when enabled, rows of type 0 must be in the expense id list, and rows of
    // every other type must be in the income id list.
    _stringBuilder.append("            WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN");
    _stringBuilder.append("\n");
    _stringBuilder.append("                CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    WHEN bk_type = 0 THEN");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        bk_secondary_category_id IN (");
    // An empty list appends no placeholders and leaves IN () in the SQL, which SQLite evaluates as
    // false. Enabling the filter with no expense ids therefore hides all type 0 rows.
    final int _inputSize = expenseCategoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ELSE");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        bk_secondary_category_id IN (");
    final int _inputSize_1 = incomeCategoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("                END");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN");
    _stringBuilder.append("\n");
    // The start date fills two slots, one for the IS NOT NULL check and one for the comparison, so
    // a null start disables only this bound.
    _stringBuilder.append("                CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NOT NULL THEN bk_book_date >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ELSE 1 END");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN");
    _stringBuilder.append("\n");
    _stringBuilder.append("                CASE WHEN ");
    _stringBuilder.append("?");
    // The end date is inclusive here (<=), unlike the half-open ranges elsewhere in this class; an
    // end of 200 keeps a row dated 200.
    _stringBuilder.append(" IS NOT NULL THEN bk_book_date <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ELSE 1 END");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN");
    _stringBuilder.append("\n");
    _stringBuilder.append("                CASE WHEN ");
    _stringBuilder.append("?");
    // Amount bounds are bound with bindLong, so they are whole numbers compared against bk_amount.
    // Min 10 and max 20 keep 10.0 and 20.0 but drop 20.5.
    _stringBuilder.append(" IS NOT NULL THEN bk_amount >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ELSE 1 END");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN");
    _stringBuilder.append("\n");
    _stringBuilder.append("                CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NOT NULL THEN bk_amount <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ELSE 1 END");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ELSE 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        END");
    _stringBuilder.append("\n");
    // Results come newest booking first, as in the unfiltered search.
    _stringBuilder.append("        ORDER BY bk_book_date DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // 19 fixed placeholders plus one per expense and income category id
    final int _argCount = 19 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The keyword fills positions 1 to 5, one for each reference in the keyword clause. A null
    // keyword binds SQL NULL everywhere and takes the ELSE branch.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    // isEnable is bound at positions 6 and 7 before the lists, and again before each of the four
    // range filters.
    final int _tmp = isEnable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 7;
    final int _tmp_1 = isEnable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 8;
    // Expense ids start at position 8. With two expense ids and three income ids, the expense ids
    // take 8 and 9, the income ids 10 to 12, and the next isEnable lands at 13.
    for (int _item : expenseCategoryIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Indexes after each list are recomputed from the list sizes rather than carried over from the
    // loop, so every fixed slot sits at its offset plus both sizes.
    _argIndex = 8 + _inputSize;
    for (int _item_1 : incomeCategoryIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    _argIndex = 8 + _inputSize + _inputSize_1;
    final int _tmp_2 = isEnable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Continuing the example of two and three ids: the start date binds 14 and 15, isEnable 16,
    // the end date 17 and 18, isEnable 19, the minimum 20 and 21, isEnable 22, and the maximum 23
    // and 24. That gives the 24 slots acquired above.
    _argIndex = 9 + _inputSize + _inputSize_1;
    if (startDateInSecond == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDateInSecond);
    }
    _argIndex = 10 + _inputSize + _inputSize_1;
    if (startDateInSecond == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDateInSecond);
    }
    _argIndex = 11 + _inputSize + _inputSize_1;
    final int _tmp_3 = isEnable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 12 + _inputSize + _inputSize_1;
    if (endDateInSecond == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDateInSecond);
    }
    _argIndex = 13 + _inputSize + _inputSize_1;
    if (endDateInSecond == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDateInSecond);
    }
    _argIndex = 14 + _inputSize + _inputSize_1;
    final int _tmp_4 = isEnable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 15 + _inputSize + _inputSize_1;
    // The amount bounds are Long objects; a null binds SQL NULL and switches that bound off
    // through the IS NOT NULL check.
    if (minAmount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, minAmount);
    }
    _argIndex = 16 + _inputSize + _inputSize_1;
    if (minAmount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, minAmount);
    }
    _argIndex = 17 + _inputSize + _inputSize_1;
    final int _tmp_5 = isEnable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 18 + _inputSize + _inputSize_1;
    if (maxAmount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, maxAmount);
    }
    _argIndex = 19 + _inputSize + _inputSize_1;
    if (maxAmount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, maxAmount);
    }
    // The SQL text and all bindings are fixed when the Flow is created. A new filter needs a new
    // call, while data changes in any of the three tables rerun this same query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_keep","primary_category","secondary_category"}, new Callable<List<BookkeepAsSearchResource>>() {
      @Override
      @NonNull
      public List<BookkeepAsSearchResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookkeepAsSearchResource> _result = new ArrayList<BookkeepAsSearchResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookkeepAsSearchResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(1);
            final long _tmpBookkeepTimeInSec;
            _tmpBookkeepTimeInSec = _cursor.getLong(2);
            final String _tmpColorResName;
            if (_cursor.isNull(3)) {
              _tmpColorResName = null;
            } else {
              _tmpColorResName = _cursor.getString(3);
            }
            final String _tmpIconResName;
            if (_cursor.isNull(4)) {
              _tmpIconResName = null;
            } else {
              _tmpIconResName = _cursor.getString(4);
            }
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(5);
            final String _tmpMemo;
            if (_cursor.isNull(6)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(6);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(7);
            _item = new BookkeepAsSearchResource(_tmpId,_tmpAmount,_tmpBookkeepTimeInSec,_tmpColorResName,_tmpIconResName,_tmpMemo,_tmpCategoryId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released at finalization, as in the other Flows, because the query is reused on every
        // rerun.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: the columns mapped here need no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
