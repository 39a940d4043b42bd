/*
 * Stores, reads and observes rows of the secondary_category table through Room, implementing
 * CategorySecondaryDao so that suspend callers receive each result through their Continuation.
 * Writes go through adapters and shared statements that the constructor builds once against the
 * given RoomDatabase, and each write runs inside a begin/succeed/end transaction so that a thrown
 * exception rolls it back. Reads acquire a pooled RoomSQLiteQuery per call, bind arguments in
 * placeholder order, map each cursor row to a CategorySecondaryEntity by column name, then close
 * the cursor and release the query in a finally block. One updateName overload and one
 * updateUsedTimes overload hand control to the interface's default bodies inside withTransaction,
 * so the DAO calls those bodies make share one transaction. getCategoriesFlow is the only method
 * that returns a Flow, and that Flow runs its query again whenever secondary_category changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentetec.smoney.core.database.model.CategorySecondaryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every insert, delete or update shape has one adapter or shared statement held in a final field
 * and reused across calls, while each query method builds its own statement per call and returns
 * it to the pool when done.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategorySecondaryDao_Impl implements CategorySecondaryDao {
  // The one database behind every adapter, shared statement, query and transaction in this class;
  // the transaction calls made on it must match the connection the adapters were created for.
  private final RoomDatabase __db;

  // Used only by the single-entity insert; its INSERT OR REPLACE removes any row that conflicts on
  // a key and writes the new one, so an existing id is overwritten instead of rejected.
  private final EntityInsertionAdapter<CategorySecondaryEntity> __insertionAdapterOfCategorySecondaryEntity;

  // Used only by the list insert; its INSERT OR ABORT throws on a key conflict, and because that
  // insert runs in a transaction, one conflicting entity rolls back every row inserted earlier
  // from the same list.
  private final EntityInsertionAdapter<CategorySecondaryEntity> __insertionAdapterOfCategorySecondaryEntity_1;

  // Deletes by secondary_category_id alone, so only the entity's id matters when it is passed to
  // delete.
  private final EntityDeletionOrUpdateAdapter<CategorySecondaryEntity> __deletionAdapterOfCategorySecondaryEntity;

  // Rewrites all thirteen columns of the row whose id equals the entity's id; the entity's other
  // fields replace whatever the row held before.
  private final EntityDeletionOrUpdateAdapter<CategorySecondaryEntity> __updateAdapterOfCategorySecondaryEntity;

  // Reused statement that changes sc_name for one id, bound and run by updateName(int, String).
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  // Reused statement that overwrites sc_used_times for one id with a value supplied by the caller,
  // bound and run by updateUsedTimes(int, int).
  private final SharedSQLiteStatement __preparedStmtOfUpdateUsedTimes;

  // Reused statement with no arguments that empties the whole table, run by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All seven statement holders are created here but none reads the table yet; each compiles its
  // SQL from createQuery the first time it is used and keeps it for later calls.
  public CategorySecondaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategorySecondaryEntity = new EntityInsertionAdapter<CategorySecondaryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid: an entity
        // with id 0 is added as a new row, while an entity with id 7 writes row 7 and replaces any
        // row 7 already present.
        return "INSERT OR REPLACE INTO `secondary_category` (`secondary_category_id`,`sc_type`,`sc_primary_category_id`,`sc_name`,`sc_icon_url`,`sc_used_times`,`sc_is_disable`,`sc_extra_string_0`,`sc_extra_string_1`,`sc_extra_string_2`,`sc_extra_int_0`,`sc_extra_int_1`,`sc_extra_int_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySecondaryEntity value) {
        // Position 1 feeds nullif(?, 0), so binding 0 here asks for a generated id rather than
        // storing the literal value 0.
        stmt.bindLong(1, value.getSecondaryCateId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getPrimaryCateId());
        // A null name is bound explicitly as NULL, because Android's bindString does not accept a
        // null value; the same pattern guards every nullable string column below.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        // Bound as stored, with no increment; counting how often a category is used happens
        // elsewhere, through updateUsedTimes.
        stmt.bindLong(6, value.getUsedTimes());
        // The boolean is stored as an integer, true as 1 and false as 0, and the row mappers turn
        // any nonzero value back into true.
        final int _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSc_extra_string_0() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSc_extra_string_0());
        }
        if (value.getSc_extra_string_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSc_extra_string_1());
        }
        if (value.getSc_extra_string_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSc_extra_string_2());
        }
        // The three extra integers are bound unconditionally because their getters return
        // primitives, so these columns never receive NULL from this adapter.
        stmt.bindLong(11, value.getSc_extra_int_0());
        stmt.bindLong(12, value.getSc_extra_int_1());
        stmt.bindLong(13, value.getSc_extra_int_2());
      }
    };
    // Same columns and binding as the REPLACE adapter; only the conflict clause differs, which
    // makes this adapter fail on an existing id instead of overwriting it.
    this.__insertionAdapterOfCategorySecondaryEntity_1 = new EntityInsertionAdapter<CategorySecondaryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row throw a constraint exception out of insert, which skips
        // setTransactionSuccessful in the caller and rolls the batch back.
        return "INSERT OR ABORT INTO `secondary_category` (`secondary_category_id`,`sc_type`,`sc_primary_category_id`,`sc_name`,`sc_icon_url`,`sc_used_times`,`sc_is_disable`,`sc_extra_string_0`,`sc_extra_string_1`,`sc_extra_string_2`,`sc_extra_int_0`,`sc_extra_int_1`,`sc_extra_int_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySecondaryEntity value) {
        // An id of 0 here also becomes NULL through nullif, so a batch may mix new entities with
        // id 0 and entities that carry explicit ids.
        stmt.bindLong(1, value.getSecondaryCateId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getPrimaryCateId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        stmt.bindLong(6, value.getUsedTimes());
        final int _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSc_extra_string_0() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSc_extra_string_0());
        }
        if (value.getSc_extra_string_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSc_extra_string_1());
        }
        if (value.getSc_extra_string_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSc_extra_string_2());
        }
        stmt.bindLong(11, value.getSc_extra_int_0());
        stmt.bindLong(12, value.getSc_extra_int_1());
        stmt.bindLong(13, value.getSc_extra_int_2());
      }
    };
    // Delete statement that matches on the key column only.
    this.__deletionAdapterOfCategorySecondaryEntity = new EntityDeletionOrUpdateAdapter<CategorySecondaryEntity>(__db) {
      @Override
      public String createQuery() {
        // When no row has the bound id, the delete changes nothing and raises no error.
        return "DELETE FROM `secondary_category` WHERE `secondary_category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySecondaryEntity value) {
        // Only the id is read from the entity, so an entity rebuilt from its id alone deletes the
        // same row as one loaded from the table.
        stmt.bindLong(1, value.getSecondaryCateId());
      }
    };
    // Update statement that sets every column and matches the row on its current id.
    this.__updateAdapterOfCategorySecondaryEntity = new EntityDeletionOrUpdateAdapter<CategorySecondaryEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw instead of skipping the row, and the
        // SET list includes the key column itself, which the binder fills with the same value used
        // in WHERE.
        return "UPDATE OR ABORT `secondary_category` SET `secondary_category_id` = ?,`sc_type` = ?,`sc_primary_category_id` = ?,`sc_name` = ?,`sc_icon_url` = ?,`sc_used_times` = ?,`sc_is_disable` = ?,`sc_extra_string_0` = ?,`sc_extra_string_1` = ?,`sc_extra_string_2` = ?,`sc_extra_int_0` = ?,`sc_extra_int_1` = ?,`sc_extra_int_2` = ? WHERE `secondary_category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySecondaryEntity value) {
        // Positions 1 to 13 fill the SET list in column order; position 14, bound at the end,
        // fills the WHERE clause.
        stmt.bindLong(1, value.getSecondaryCateId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getPrimaryCateId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        stmt.bindLong(6, value.getUsedTimes());
        final int _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSc_extra_string_0() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSc_extra_string_0());
        }
        if (value.getSc_extra_string_1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSc_extra_string_1());
        }
        if (value.getSc_extra_string_2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSc_extra_string_2());
        }
        stmt.bindLong(11, value.getSc_extra_int_0());
        stmt.bindLong(12, value.getSc_extra_int_1());
        stmt.bindLong(13, value.getSc_extra_int_2());
        // Binding the same id into both SET and WHERE keeps the key unchanged; an entity whose id
        // is missing from the table matches nothing, so handle reports 0 rows.
        stmt.bindLong(14, value.getSecondaryCateId());
      }
    };
    // Shared statement used only by updateName(int, String); its placeholders are the name first
    // and the id second.
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new name and placeholder 2 is the id, which is the reverse of the
        // updateName parameter order.
        final String _query = "UPDATE secondary_category SET sc_name = ? WHERE secondary_category_id = ?";
        return _query;
      }
    };
    // Shared statement used only by updateUsedTimes(int, int); like the name update, the value
    // comes first and the id second.
    this.__preparedStmtOfUpdateUsedTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new count and placeholder 2 is the id, so the binding code must
        // swap the order of the method's parameters.
        final String _query = "UPDATE secondary_category SET sc_used_times = ? WHERE secondary_category_id = ?";
        return _query;
      }
    };
    // Shared statement used only by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed, whatever its type.
        final String _query = "DELETE FROM secondary_category";
        return _query;
      }
    };
  }

  // The usage count returned here is computed live from book_keep rows that point at the category,
  // not read from the stored sc_used_times column.
  @Override
  public Object getUsedTimes(final int id, final Continuation<? super Integer> $completion) {
    // The LEFT OUTER JOIN keeps a category with no matching book_keep rows as a single row whose
    // book_keep_id is NULL, and COUNT(book_keep_id) skips NULLs, so such a category counts 0,
    // while three matching rows count 3; an id that matches no category still yields one aggregate
    // row with 0.
    final String _sql = "\n"
            + "        SELECT COUNT(book_keep_id)\n"
            + "        FROM secondary_category\n"
            + "        LEFT OUTER JOIN book_keep ON bk_secondary_category_id = secondary_category_id\n"
            + "        WHERE secondary_category_id = ?\n"
            + "    ";
    // The query comes from Room's pool with one argument slot, and it must be released exactly
    // once, which the finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the query runs without opening a transaction; execute runs the
    // Callable off the caller's thread and resumes the coroutine with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY yields one row, so the first column of that row is the
          // count; the 0 fallback applies only if the cursor comes back empty.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns both even when
          // reading throws; after release the statement belongs to the pool and must not be
          // touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts or replaces one row and returns its rowid: an entity with id 0 gets a newly assigned
  // id back, and an entity with id 7 gets 7 back after any old row 7 is replaced.
  @Override
  public Object insert(final CategorySecondaryEntity category,
      final Continuation<? super Long> $completion) {
    // The true argument tells Room the block runs inside a transaction, which the explicit begin
    // and end calls below open and close.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally, so an exception
        // leaves the transaction unmarked and endTransaction in finally rolls it back.
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the REPLACE statement and returns the rowid of the row it
          // wrote.
          long _result = __insertionAdapterOfCategorySecondaryEntity.insertAndReturnId(category);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list with the ABORT adapter inside one transaction, so either every entity
  // is stored or none is; an empty list stores nothing and the transaction commits with no change.
  @Override
  public Object insert(final List<CategorySecondaryEntity> categories,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound and executed in list order on one reused statement; the first
          // conflict throws and skips the success mark below.
          __insertionAdapterOfCategorySecondaryEntity_1.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The number of rows removed is computed by handle but dropped, so a caller cannot tell whether
  // the id existed.
  @Override
  public Object delete(final CategorySecondaryEntity category,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only the id and executes the delete inside the open transaction.
          __deletionAdapterOfCategorySecondaryEntity.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows the update changed, so 0 means no row had the entity's id.
  @Override
  public Object update(final CategorySecondaryEntity category,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the changed row count, which becomes the method's result once the
          // transaction is marked successful.
          int _total = __updateAdapterOfCategorySecondaryEntity.handle(category);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public Object updateName(final Map<Integer, String> map,
      final Continuation<? super Unit> $completion) {
    // withTransaction opens a transaction, runs the interface's default updateName with this
    // instance as receiver and the transaction's continuation, and commits only if that body
    // finishes; an exception from any DAO call inside it rolls back every change made for the map.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CategorySecondaryDao.DefaultImpls.updateName(CategorySecondaryDao_Impl.this, map, __cont), $completion);
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public Object updateUsedTimes(final int id, final Continuation<? super Integer> $completion) {
    // The default updateUsedTimes body runs with this instance as receiver, so every call it makes
    // back into this DAO falls within the one transaction, and its Integer result is passed
    // through unchanged.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CategorySecondaryDao.DefaultImpls.updateUsedTimes(CategorySecondaryDao_Impl.this, id, __cont), $completion);
  }

  // Overwrites sc_used_times with the given number rather than adding to it, so updateUsedTimes(4,
  // 10) leaves row 4 with exactly 10 however many uses it had before.
  @Override
  public Object updateUsedTimes(final int categoryId, final int usedTimes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction begins and given back in finally
        // after it ends, so it is always returned for the next caller, even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsedTimes.acquire();
        int _argIndex = 1;
        // The count goes into placeholder 1 and the id into placeholder 2, matching the
        // SET-then-WHERE order of the SQL; swapping these two lines would store the id as the
        // count.
        _stmt.bindLong(_argIndex, usedTimes);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
          // The affected-row count from executeUpdateDelete is ignored, so an unknown id changes
          // nothing and produces no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement is not reused while the
          // transaction that ran it is still open.
          __preparedStmtOfUpdateUsedTimes.release(_stmt);
        }
      }
    }, $completion);
  }

  // Renames one category by id; the returned Unit carries no information about whether a row
  // matched.
  @Override
  public Object updateName(final int categoryId, final String name,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        // A null name is bound as NULL and so clears sc_name for that row instead of throwing.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // The id fills placeholder 2, the WHERE clause, after the name has filled placeholder 1.
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
          // Only the sc_name column of the matched row changes; every other column keeps its
          // value.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateName.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table inside a transaction; the statement has no arguments, so nothing is bound
  // before execution.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The removed-row count is ignored, and an empty table is simply left empty.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the category whose id matches, or null when none does, so callers must handle a null
  // result.
  @Override
  public Object getCategory(final int categoryId,
      final Continuation<? super CategorySecondaryEntity> $completion) {
    // LIKE compares the text forms of the values, and an id's decimal digits contain no wildcard
    // characters, so id 12 matches only the text 12 and not 112 or 120.
    final String _sql = "SELECT * FROM secondary_category WHERE secondary_category_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long; the LIKE in the SQL then compares it in text form.
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategorySecondaryEntity>() {
      @Override
      public CategorySecondaryEntity call() throws Exception {
        // The false argument keeps the cursor as returned rather than copying it into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws if a column is missing, so a table change that drops a
          // column fails here instead of yielding wrong data.
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_primary_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOfUsedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_used_times");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_is_disable");
          final int _cursorIndexOfScExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_0");
          final int _cursorIndexOfScExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_1");
          final int _cursorIndexOfScExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_2");
          final int _cursorIndexOfScExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_0");
          final int _cursorIndexOfScExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_1");
          final int _cursorIndexOfScExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_2");
          final CategorySecondaryEntity _result;
          // Only the first row is read; when no row matches, moveToFirst returns false and the
          // method returns null.
          if (_cursor.moveToFirst()) {
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final String _tmpName;
            // NULL in the table stays null in the entity, so callers must expect a null name; each
            // nullable string column below follows the same check.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            // Any nonzero integer becomes true, which mirrors the adapters storing true as 1: a
            // stored 1 reads back true and a stored 0 reads back false.
            _tmpIsDisable = _tmp != 0;
            final String _tmpSc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfScExtraString0)) {
              _tmpSc_extra_string_0 = null;
            } else {
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfScExtraString0);
            }
            final String _tmpSc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfScExtraString1)) {
              _tmpSc_extra_string_1 = null;
            } else {
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfScExtraString1);
            }
            final String _tmpSc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfScExtraString2)) {
              _tmpSc_extra_string_2 = null;
            } else {
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfScExtraString2);
            }
            // The three extra integers are read with getInt and have no NULL check, unlike the
            // string columns above.
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfScExtraInt0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfScExtraInt1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfScExtraInt2);
            // The thirteen constructor arguments follow the entity constructor's parameter order,
            // which is the same order as the columns in the insert SQL.
            _result = new CategorySecondaryEntity(_tmpSecondaryCateId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIconUrl,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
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

  // Counts rows whose name equals the argument exactly, as SQLite's = compares text; a null
  // argument binds NULL, and sc_name = NULL is never true, so it always counts 0.
  @Override
  public Object getCount(final String name, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM secondary_category WHERE sc_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name goes in as SQL NULL instead of making bindString throw.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 fallback applies only if the cursor comes
          // back empty.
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
    }, $completion);
  }

  // Counts every row of the table, whatever its type; an empty table counts 0.
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM secondary_category";
    // The query is acquired with zero argument slots because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The single aggregate row carries the total in column 0.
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
    }, $completion);
  }

  // Loads every row of every type; the SQL has no ORDER BY, so the order of the list is whatever
  // SQLite returns and callers should not depend on it.
  @Override
  public Object getAll(
      final Continuation<? super List<CategorySecondaryEntity>> $completion) {
    final String _sql = "SELECT * FROM secondary_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategorySecondaryEntity>>() {
      @Override
      public List<CategorySecondaryEntity> call() throws Exception {
        // The cursor is kept open only while rows are copied into the list, then closed in
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_primary_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOfUsedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_used_times");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_is_disable");
          final int _cursorIndexOfScExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_0");
          final int _cursorIndexOfScExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_1");
          final int _cursorIndexOfScExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_2");
          final int _cursorIndexOfScExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_0");
          final int _cursorIndexOfScExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_1");
          final int _cursorIndexOfScExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_2");
          // The list is presized from the cursor's row count; an empty table produces an empty
          // list, never null.
          final List<CategorySecondaryEntity> _result = new ArrayList<CategorySecondaryEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while (_cursor.moveToNext()) {
            final CategorySecondaryEntity _item;
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            _tmpIsDisable = _tmp != 0;
            final String _tmpSc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfScExtraString0)) {
              _tmpSc_extra_string_0 = null;
            } else {
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfScExtraString0);
            }
            final String _tmpSc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfScExtraString1)) {
              _tmpSc_extra_string_1 = null;
            } else {
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfScExtraString1);
            }
            final String _tmpSc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfScExtraString2)) {
              _tmpSc_extra_string_2 = null;
            } else {
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfScExtraString2);
            }
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfScExtraInt0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfScExtraInt1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfScExtraInt2);
            // A new entity is built for each row and added in cursor order.
            _item = new CategorySecondaryEntity(_tmpSecondaryCateId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIconUrl,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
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

  // Finds a category by exact icon URL; a null argument never matches, because sc_icon_url = NULL
  // is never true, so the result is then null.
  @Override
  public Object getCategoryByIconUrl(final String iconUrl,
      final Continuation<? super CategorySecondaryEntity> $completion) {
    // When several rows share an icon URL, only the first row the cursor returns is used, and the
    // SQL has no ORDER BY to choose which.
    final String _sql = "SELECT * FROM secondary_category WHERE sc_icon_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null iconUrl is bound as NULL rather than passed to bindString, which does not accept
    // null.
    if (iconUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iconUrl);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategorySecondaryEntity>() {
      @Override
      public CategorySecondaryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_primary_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOfUsedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_used_times");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_is_disable");
          final int _cursorIndexOfScExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_0");
          final int _cursorIndexOfScExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_1");
          final int _cursorIndexOfScExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_2");
          final int _cursorIndexOfScExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_0");
          final int _cursorIndexOfScExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_1");
          final int _cursorIndexOfScExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_2");
          final CategorySecondaryEntity _result;
          // A false moveToFirst means no row matched, and the method then returns null instead of
          // an entity.
          if (_cursor.moveToFirst()) {
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            _tmpIsDisable = _tmp != 0;
            final String _tmpSc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfScExtraString0)) {
              _tmpSc_extra_string_0 = null;
            } else {
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfScExtraString0);
            }
            final String _tmpSc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfScExtraString1)) {
              _tmpSc_extra_string_1 = null;
            } else {
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfScExtraString1);
            }
            final String _tmpSc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfScExtraString2)) {
              _tmpSc_extra_string_2 = null;
            } else {
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfScExtraString2);
            }
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfScExtraInt0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfScExtraInt1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfScExtraInt2);
            _result = new CategorySecondaryEntity(_tmpSecondaryCateId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIconUrl,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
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

  // Returns only the sc_extra_int_2 values for one type, largest first: rows holding 3, 1 and 2
  // give the list [3, 2, 1], and a type with no rows gives an empty list.
  @Override
  public Object getCustomOrderDESC(final int type,
      final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT sc_extra_int_2 FROM secondary_category WHERE sc_type = ? ORDER BY sc_extra_int_2 DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type fills the single placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized from the row count, so the list ends up holding exactly one value per
          // matching row.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // The SQL selects one column, so index 0 is read directly without a name lookup.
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

  // Returns every row whose sc_type is 0, with no ORDER BY, so the list order is not defined.
  @Override
  public Object getAllExpense(
      final Continuation<? super List<CategorySecondaryEntity>> $completion) {
    // The type 0 is written into the SQL text, so the statement needs no bound arguments.
    final String _sql = "SELECT * FROM secondary_category WHERE sc_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategorySecondaryEntity>>() {
      @Override
      public List<CategorySecondaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_primary_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOfUsedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_used_times");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_is_disable");
          final int _cursorIndexOfScExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_0");
          final int _cursorIndexOfScExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_1");
          final int _cursorIndexOfScExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_2");
          final int _cursorIndexOfScExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_0");
          final int _cursorIndexOfScExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_1");
          final int _cursorIndexOfScExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_2");
          // An empty list, not null, comes back when no row has type 0.
          final List<CategorySecondaryEntity> _result = new ArrayList<CategorySecondaryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategorySecondaryEntity _item;
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            _tmpIsDisable = _tmp != 0;
            final String _tmpSc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfScExtraString0)) {
              _tmpSc_extra_string_0 = null;
            } else {
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfScExtraString0);
            }
            final String _tmpSc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfScExtraString1)) {
              _tmpSc_extra_string_1 = null;
            } else {
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfScExtraString1);
            }
            final String _tmpSc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfScExtraString2)) {
              _tmpSc_extra_string_2 = null;
            } else {
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfScExtraString2);
            }
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfScExtraInt0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfScExtraInt1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfScExtraInt2);
            // Each row becomes one entity, built with the same column order that the adapters
            // write.
            _item = new CategorySecondaryEntity(_tmpSecondaryCateId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIconUrl,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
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

  // Same mapping as getAllExpense but for rows whose sc_type is 1, again with no defined order.
  @Override
  public Object getAllIncome(
      final Continuation<? super List<CategorySecondaryEntity>> $completion) {
    // The type 1 is written into the SQL text, so the query has zero argument slots.
    final String _sql = "SELECT * FROM secondary_category WHERE sc_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategorySecondaryEntity>>() {
      @Override
      public List<CategorySecondaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_primary_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOfUsedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_used_times");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_is_disable");
          final int _cursorIndexOfScExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_0");
          final int _cursorIndexOfScExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_1");
          final int _cursorIndexOfScExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_2");
          final int _cursorIndexOfScExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_0");
          final int _cursorIndexOfScExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_1");
          final int _cursorIndexOfScExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_2");
          // The list is presized from the cursor and stays empty when no row has type 1.
          final List<CategorySecondaryEntity> _result = new ArrayList<CategorySecondaryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategorySecondaryEntity _item;
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            _tmpIsDisable = _tmp != 0;
            final String _tmpSc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfScExtraString0)) {
              _tmpSc_extra_string_0 = null;
            } else {
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfScExtraString0);
            }
            final String _tmpSc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfScExtraString1)) {
              _tmpSc_extra_string_1 = null;
            } else {
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfScExtraString1);
            }
            final String _tmpSc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfScExtraString2)) {
              _tmpSc_extra_string_2 = null;
            } else {
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfScExtraString2);
            }
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfScExtraInt0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfScExtraInt1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfScExtraInt2);
            // Rows are appended in cursor order, which the SQL leaves undefined.
            _item = new CategorySecondaryEntity(_tmpSecondaryCateId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIconUrl,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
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

  // Orders one type's rows by sc_used_times from highest to lowest, breaking ties by ascending id:
  // rows (id 5, used 3), (id 2, used 3) and (id 9, used 7) come back as 9, 2, 5.
  @Override
  public Object getAllWithNormalOrder(final int type,
      final Continuation<? super List<CategorySecondaryEntity>> $completion) {
    // The id tiebreaker makes the order fully determined, so two calls on unchanged data return
    // the same sequence.
    final String _sql = "SELECT * FROM secondary_category WHERE sc_type = ? ORDER BY sc_used_times DESC, secondary_category_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type fills the only placeholder, the one in the WHERE clause.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategorySecondaryEntity>>() {
      @Override
      public List<CategorySecondaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_primary_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOfUsedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_used_times");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_is_disable");
          final int _cursorIndexOfScExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_0");
          final int _cursorIndexOfScExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_1");
          final int _cursorIndexOfScExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_2");
          final int _cursorIndexOfScExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_0");
          final int _cursorIndexOfScExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_1");
          final int _cursorIndexOfScExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_2");
          // Rows are appended in the SQL's sort order, so the first element is the most-used
          // category of the type.
          final List<CategorySecondaryEntity> _result = new ArrayList<CategorySecondaryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategorySecondaryEntity _item;
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            _tmpIsDisable = _tmp != 0;
            final String _tmpSc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfScExtraString0)) {
              _tmpSc_extra_string_0 = null;
            } else {
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfScExtraString0);
            }
            final String _tmpSc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfScExtraString1)) {
              _tmpSc_extra_string_1 = null;
            } else {
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfScExtraString1);
            }
            final String _tmpSc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfScExtraString2)) {
              _tmpSc_extra_string_2 = null;
            } else {
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfScExtraString2);
            }
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfScExtraInt0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfScExtraInt1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfScExtraInt2);
            _item = new CategorySecondaryEntity(_tmpSecondaryCateId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIconUrl,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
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

  // Orders one type's rows by sc_extra_int_2 ascending; rows with equal values have no tiebreaker,
  // so their relative order is not fixed.
  @Override
  public Object getAllWithCustomOrder(final int type,
      final Continuation<? super List<CategorySecondaryEntity>> $completion) {
    // An ascending ORDER BY without DESC, so the row with the smallest sc_extra_int_2 comes first.
    final String _sql = "SELECT * FROM secondary_category WHERE sc_type = ? ORDER BY sc_extra_int_2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is the only bound argument.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategorySecondaryEntity>>() {
      @Override
      public List<CategorySecondaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_primary_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOfUsedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_used_times");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_is_disable");
          final int _cursorIndexOfScExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_0");
          final int _cursorIndexOfScExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_1");
          final int _cursorIndexOfScExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_2");
          final int _cursorIndexOfScExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_0");
          final int _cursorIndexOfScExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_1");
          final int _cursorIndexOfScExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_2");
          // The list keeps the ascending sc_extra_int_2 order of the cursor.
          final List<CategorySecondaryEntity> _result = new ArrayList<CategorySecondaryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategorySecondaryEntity _item;
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            _tmpIsDisable = _tmp != 0;
            final String _tmpSc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfScExtraString0)) {
              _tmpSc_extra_string_0 = null;
            } else {
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfScExtraString0);
            }
            final String _tmpSc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfScExtraString1)) {
              _tmpSc_extra_string_1 = null;
            } else {
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfScExtraString1);
            }
            final String _tmpSc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfScExtraString2)) {
              _tmpSc_extra_string_2 = null;
            } else {
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfScExtraString2);
            }
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfScExtraInt0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfScExtraInt1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfScExtraInt2);
            _item = new CategorySecondaryEntity(_tmpSecondaryCateId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIconUrl,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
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

  // Returns a Flow that emits the category list for one type and emits a fresh list each time
  // secondary_category is modified; enabledAISort chooses between usage order and sc_extra_int_2
  // order.
  @Override
  public Flow<List<CategorySecondaryEntity>> getCategoriesFlow(final int type,
      final boolean enabledAISort) {
    // When the flag is 1, the first two CASE keys give sc_used_times descending and then id
    // ascending, while the third gives NULL for every row and so has no effect; when the flag is 0
    // the first two are NULL for every row and only sc_extra_int_2 ascending sorts. Rows A(id 1,
    // used 2, extra 1) and B(id 2, used 4, extra 5) come back B, A with the flag true and A, B
    // with it false.
    final String _sql = "\n"
            + "        SELECT * FROM secondary_category \n"
            + "        WHERE sc_type = ?\n"
            + "        ORDER BY \n"
            + "        CASE WHEN ? = 1 THEN sc_used_times END DESC, \n"
            + "        CASE WHEN ? = 1 THEN secondary_category_id END ASC,\n"
            + "        CASE WHEN ? = 0 THEN sc_extra_int_2 END ASC\n"
            + "    ";
    // Four placeholders: the type, then the same flag once for each CASE; all three flag slots
    // must hold the same value or the sort keys would mix.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // The boolean becomes 1 or 0 to match the = 1 and = 0 tests in the CASE expressions.
    final int _tmp = enabledAISort ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = enabledAISort ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2 = enabledAISort ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // createFlow watches only the secondary_category table and runs call again on each change, so
    // one bound statement serves every emission and cannot be released inside call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"secondary_category"}, new Callable<List<CategorySecondaryEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CategorySecondaryEntity> call() throws Exception {
        // Each emission opens a new cursor on the same bound statement; the bound type and flag
        // never change for the life of the Flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_primary_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOfUsedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_used_times");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_is_disable");
          final int _cursorIndexOfScExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_0");
          final int _cursorIndexOfScExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_1");
          final int _cursorIndexOfScExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_2");
          final int _cursorIndexOfScExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_0");
          final int _cursorIndexOfScExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_1");
          final int _cursorIndexOfScExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_2");
          // A new list is built for every emission, so a list already emitted is not altered by
          // later changes to the table.
          final List<CategorySecondaryEntity> _result = new ArrayList<CategorySecondaryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategorySecondaryEntity _item;
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisable);
            // Any nonzero stored value maps to true, the same as in the other row mappers.
            _tmpIsDisable = _tmp_1 != 0;
            final String _tmpSc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfScExtraString0)) {
              _tmpSc_extra_string_0 = null;
            } else {
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfScExtraString0);
            }
            final String _tmpSc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfScExtraString1)) {
              _tmpSc_extra_string_1 = null;
            } else {
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfScExtraString1);
            }
            final String _tmpSc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfScExtraString2)) {
              _tmpSc_extra_string_2 = null;
            } else {
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfScExtraString2);
            }
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfScExtraInt0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfScExtraInt1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfScExtraInt2);
            _item = new CategorySecondaryEntity(_tmpSecondaryCateId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIconUrl,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound for the next
          // emission.
          _cursor.close();
        }
      }
    });
  }

  // Applies the same filter and sort as getCategoriesFlow and keeps only the first row, so it
  // returns the first element that flow would emit for the same arguments, or null when the type
  // has no rows.
  @Override
  public Object getFirstCategory(final int type, final boolean enabledAISort,
      final Continuation<? super CategorySecondaryEntity> $completion) {
    // The same three CASE sort keys as in getCategoriesFlow, with LIMIT 1 added so that at most
    // one row comes back.
    final String _sql = "\n"
            + "        SELECT * FROM secondary_category \n"
            + "        WHERE sc_type = ? \n"
            + "        ORDER BY \n"
            + "        CASE WHEN ? = 1 THEN sc_used_times END DESC, \n"
            + "        CASE WHEN ? = 1 THEN secondary_category_id END ASC,\n"
            + "        CASE WHEN ? = 0 THEN sc_extra_int_2 END ASC\n"
            + "        LIMIT 1\n"
            + "    ";
    // Four slots again: the type, then the flag repeated for each CASE expression.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // The flag is converted to 1 or 0 once per slot, and all three slots receive the same value.
    final int _tmp = enabledAISort ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = enabledAISort ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2 = enabledAISort ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategorySecondaryEntity>() {
      @Override
      public CategorySecondaryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_type");
          final int _cursorIndexOfPrimaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_primary_category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_icon_url");
          final int _cursorIndexOfUsedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_used_times");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_is_disable");
          final int _cursorIndexOfScExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_0");
          final int _cursorIndexOfScExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_1");
          final int _cursorIndexOfScExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_string_2");
          final int _cursorIndexOfScExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_0");
          final int _cursorIndexOfScExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_1");
          final int _cursorIndexOfScExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_extra_int_2");
          final CategorySecondaryEntity _result;
          // Because of LIMIT 1 the cursor has at most one row; no row means no category of that
          // type exists, and the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisable);
            _tmpIsDisable = _tmp_1 != 0;
            final String _tmpSc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfScExtraString0)) {
              _tmpSc_extra_string_0 = null;
            } else {
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfScExtraString0);
            }
            final String _tmpSc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfScExtraString1)) {
              _tmpSc_extra_string_1 = null;
            } else {
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfScExtraString1);
            }
            final String _tmpSc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfScExtraString2)) {
              _tmpSc_extra_string_2 = null;
            } else {
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfScExtraString2);
            }
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfScExtraInt0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfScExtraInt1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfScExtraInt2);
            // The single row is mapped with the same thirteen-column order used by every other
            // reader.
            _result = new CategorySecondaryEntity(_tmpSecondaryCateId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIconUrl,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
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

  // Reports no type converters, because every column maps to an int, a boolean stored as an int,
  // or a String; the empty list comes from Collections.emptyList and cannot be modified.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
