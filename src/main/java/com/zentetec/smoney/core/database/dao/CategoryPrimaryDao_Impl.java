/*
 * Maps rows of the primary_category table to CategoryPrimaryEntity objects and back through Room,
 * implementing CategoryPrimaryDao. The constructor builds four entity adapters and one shared
 * update statement once. Each write method opens a transaction, hands the entity to the matching
 * adapter, which binds its twelve fields by position, and commits only if no exception escaped.
 * Blocking methods run on the caller's thread and return directly, while methods taking a
 * Continuation go through CoroutinesRoom or withTransaction and resume the coroutine with their
 * result. Each entity read decodes the cursor column by column in the same way and closes the
 * cursor and releases the pooled query in a finally block.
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
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentetec.smoney.core.database.model.CategoryPrimaryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CategoryPrimaryDao_Impl implements CategoryPrimaryDao {
  /**
   * Database that every adapter and statement below is tied to; it also supplies the transactions
   * and the thread checks each method relies on.
   */
  public final RoomDatabase __db;

  /**
   * Used only by the blocking single-entity insert. Its INSERT OR REPLACE means a row whose
   * primary_category_id already exists is replaced instead of making the insert fail.
   */
  public final EntityInsertionAdapter<CategoryPrimaryEntity> __insertionAdapterOfCategoryPrimaryEntity;

  /**
   * Used only by the list insert. Its INSERT OR ABORT makes a clash on an existing id throw, and
   * that exception rolls back the whole list's transaction.
   */
  public final EntityInsertionAdapter<CategoryPrimaryEntity> __insertionAdapterOfCategoryPrimaryEntity_1;

  /**
   * Deletes by primary_category_id alone; every other field of the passed entity is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<CategoryPrimaryEntity> __deletionAdapterOfCategoryPrimaryEntity;

  /**
   * Rewrites every column of the row whose primary_category_id equals the entity's own id.
   */
  public final EntityDeletionOrUpdateAdapter<CategoryPrimaryEntity> __updateAdapterOfCategoryPrimaryEntity;

  /**
   * Compiled once and reused by updateName(int, String), which takes it with acquire and returns
   * it with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateName;

  /**
   * Only creates the adapter and statement objects. Room compiles their SQL when each one is first
   * acquired, so building this object does no database work.
   */
  public CategoryPrimaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Writer for the blocking single insert; the entity is turned into statement arguments by bind
    // below.
    this.__insertionAdapterOfCategoryPrimaryEntity = new EntityInsertionAdapter<CategoryPrimaryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new id for the row, usually
        // one more than the largest existing id (for example 5 when the largest is 4). A non-zero
        // id such as 4 that already exists replaces row 4 instead.
        return "INSERT OR REPLACE INTO `primary_category` (`primary_category_id`,`pc_type`,`pc_name`,`pc_is_disable`,`pc_color`,`pc_sort`,`pc_extra_string_0`,`pc_extra_string_1`,`pc_extra_string_2`,`pc_extra_int_0`,`pc_extra_int_1`,`pc_extra_int_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding positions 1 to 12 follow the column order in createQuery. Changing one without the
      // other writes values into the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryPrimaryEntity entity) {
        // An id of 0 bound here is what nullif in the SQL converts to NULL.
        statement.bindLong(1, entity.getPrimaryCateId());
        statement.bindLong(2, entity.getType());
        // bindString does not accept null on Android, so each nullable text field is bound with
        // bindNull when it is null.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below decode it
        // as nonzero meaning true.
        final int _tmp = entity.isDisable() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getColor());
        }
        // Primitive int fields such as sort and the three extra ints are bound directly with no
        // null branch.
        statement.bindLong(6, entity.getSort());
        if (entity.getPc_extra_string_0() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPc_extra_string_0());
        }
        if (entity.getPc_extra_string_1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPc_extra_string_1());
        }
        if (entity.getPc_extra_string_2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPc_extra_string_2());
        }
        statement.bindLong(10, entity.getPc_extra_int_0());
        statement.bindLong(11, entity.getPc_extra_int_1());
        statement.bindLong(12, entity.getPc_extra_int_2());
      }
    };
    // Writer for the list insert. Its binding is identical to the adapter above; only the conflict
    // clause in createQuery differs.
    this.__insertionAdapterOfCategoryPrimaryEntity_1 = new EntityInsertionAdapter<CategoryPrimaryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, inserting an entity whose non-zero id already exists raises a constraint
        // exception instead of overwriting the row; an id of 0 still becomes NULL and gets a fresh
        // id.
        return "INSERT OR ABORT INTO `primary_category` (`primary_category_id`,`pc_type`,`pc_name`,`pc_is_disable`,`pc_color`,`pc_sort`,`pc_extra_string_0`,`pc_extra_string_1`,`pc_extra_string_2`,`pc_extra_int_0`,`pc_extra_int_1`,`pc_extra_int_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryPrimaryEntity entity) {
        statement.bindLong(1, entity.getPrimaryCateId());
        statement.bindLong(2, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final int _tmp = entity.isDisable() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getColor());
        }
        statement.bindLong(6, entity.getSort());
        if (entity.getPc_extra_string_0() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPc_extra_string_0());
        }
        if (entity.getPc_extra_string_1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPc_extra_string_1());
        }
        if (entity.getPc_extra_string_2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPc_extra_string_2());
        }
        statement.bindLong(10, entity.getPc_extra_int_0());
        statement.bindLong(11, entity.getPc_extra_int_1());
        statement.bindLong(12, entity.getPc_extra_int_2());
      }
    };
    // Writer for delete; needs only the entity's id.
    this.__deletionAdapterOfCategoryPrimaryEntity = new EntityDeletionOrUpdateAdapter<CategoryPrimaryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A single placeholder. An id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `primary_category` WHERE `primary_category_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryPrimaryEntity entity) {
        statement.bindLong(1, entity.getPrimaryCateId());
      }
    };
    // Writer for update; it binds thirteen arguments, one more than the insert adapters.
    this.__updateAdapterOfCategoryPrimaryEntity = new EntityDeletionOrUpdateAdapter<CategoryPrimaryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE. Both come from the same entity, so
        // an update never moves a row to a different id, and an entity whose id has no row updates
        // nothing.
        return "UPDATE OR ABORT `primary_category` SET `primary_category_id` = ?,`pc_type` = ?,`pc_name` = ?,`pc_is_disable` = ?,`pc_color` = ?,`pc_sort` = ?,`pc_extra_string_0` = ?,`pc_extra_string_1` = ?,`pc_extra_string_2` = ?,`pc_extra_int_0` = ?,`pc_extra_int_1` = ?,`pc_extra_int_2` = ? WHERE `primary_category_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryPrimaryEntity entity) {
        // Positions 1 to 12 mirror the insert binding so that the SET list receives the same
        // values in the same order.
        statement.bindLong(1, entity.getPrimaryCateId());
        statement.bindLong(2, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final int _tmp = entity.isDisable() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getColor());
        }
        statement.bindLong(6, entity.getSort());
        if (entity.getPc_extra_string_0() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPc_extra_string_0());
        }
        if (entity.getPc_extra_string_1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPc_extra_string_1());
        }
        if (entity.getPc_extra_string_2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPc_extra_string_2());
        }
        statement.bindLong(10, entity.getPc_extra_int_0());
        statement.bindLong(11, entity.getPc_extra_int_1());
        statement.bindLong(12, entity.getPc_extra_int_2());
        // Position 13 is the WHERE id. It repeats the value at position 1, which keeps the SET id
        // equal to the matched id.
        statement.bindLong(13, entity.getPrimaryCateId());
      }
    };
    // Statement for the single-row rename; only pc_name changes and every other column keeps its
    // value.
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the name and placeholder 2 the id, matching the bind order in
        // updateName(int, String).
        final String _query = "UPDATE primary_category SET pc_name = ? WHERE primary_category_id = ?";
        return _query;
      }
    };
  }

  /**
   * Blocking insert that returns the row id SQLite reports from insertAndReturnId for the inserted
   * or replacing row.
   */
  @Override
  public long insert(final CategoryPrimaryEntity item) {
    // Throws if this blocking call is made from a coroutine context belonging to a suspending Room
    // transaction while outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCategoryPrimaryEntity.insertAndReturnId(item);
      // Success is marked only after the insert returns. If insertAndReturnId throws, this line is
      // skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, committing when success was marked and rolling back otherwise;
      // skipping it would leave the transaction open.
      __db.endTransaction();
    }
  }

  /**
   * Blocking delete. The count of deleted rows that handle returns is discarded, so the caller
   * cannot tell whether a row existed.
   */
  @Override
  public void delete(final CategoryPrimaryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the DELETE and executes it inside the transaction opened
      // above.
      __deletionAdapterOfCategoryPrimaryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking full-row update. As with delete, the affected-row count is discarded, so an entity
   * whose id is not stored leaves the table unchanged without any signal.
   */
  @Override
  public void update(final CategoryPrimaryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all thirteen arguments through the update adapter and executes the UPDATE OR
      // ABORT.
      __updateAdapterOfCategoryPrimaryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * DefaultImpls is how Kotlin exposes an interface's default body to Java. Passing this lets that
   * body call back into this object's other methods, and the transaction continuation keeps those
   * calls inside the same transaction.
   */
  @Override
  public Object updateName(final Map<Integer, String> map,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db,
        (transactionContinuation) -> CategoryPrimaryDao.DefaultImpls.updateName(CategoryPrimaryDao_Impl.this, map, transactionContinuation),
        continuation);
  }

  /**
   * Suspending single-row rename. Passing true to CoroutinesRoom.execute marks the work as a write
   * transaction; the coroutine resumes with Unit.
   */
  @Override
  public Object updateName(final int id, final String name,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement when it is free and a new one otherwise.
        // It must be paired with release in finally to be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        // A null name is stored as SQL NULL because bindString would not accept it.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // The int id widens to a long for binding, so every int value fits.
        _stmt.bindLong(_argIndex, id);
        // The transaction opens only after both arguments are bound, so a failure while binding
        // never leaves a transaction open.
        __db.beginTransaction();
        try {
          // The returned count of changed rows is ignored, so an id with no row completes with
          // Unit just like a successful rename.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction on every path, including failures, so the next call can
          // reuse the compiled statement instead of compiling another.
          __preparedStmtOfUpdateName.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending batch insert. All entities go in one write transaction through the aborting
   * adapter, so one id clash discards every row of the list, including those already inserted
   * before it. An empty list commits an empty transaction.
   */
  @Override
  public Object insert(final List<CategoryPrimaryEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once for each element, in list order.
          __insertionAdapterOfCategoryPrimaryEntity_1.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Rolls back the whole batch when any insert threw, because setTransactionSuccessful was
          // never reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of every row whose pc_type equals the given type. The query is built and bound
   * on the caller's thread and then run through CoroutinesRoom.execute, which resumes the
   * coroutine with the decoded list.
   */
  @Override
  public Object getAll(final int type,
      final Continuation<? super List<CategoryPrimaryEntity>> continuation) {
    final String _sql = "SELECT * FROM primary_category WHERE pc_type = ?";
    // The second argument is the number of placeholders. acquire takes a query object from a pool,
    // and the release in the callable's finally returns it there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Passed to CoroutinesRoom.execute, which cancels the signal when the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, not a write transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryPrimaryEntity>>() {
      @Override
      @NonNull
      public List<CategoryPrimaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws if a column is missing from the result.
          final int _cursorIndexOfPrimaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_name");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_is_disable");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_color");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_sort");
          final int _cursorIndexOfPcExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_0");
          final int _cursorIndexOfPcExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_1");
          final int _cursorIndexOfPcExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_2");
          final int _cursorIndexOfPcExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_0");
          final int _cursorIndexOfPcExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_1");
          final int _cursorIndexOfPcExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_2");
          // The list is sized by the cursor's row count, so an empty result yields an empty list,
          // never null.
          final List<CategoryPrimaryEntity> _result = new ArrayList<CategoryPrimaryEntity>(_cursor.getCount());
          // moveToNext returns false after the last row, which ends the loop; for zero rows the
          // body never runs.
          while (_cursor.moveToNext()) {
            final CategoryPrimaryEntity _item;
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            // Any nonzero stored value reads as true, so a stored 2 decodes the same as 1.
            _tmpIsDisable = _tmp != 0;
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfPcExtraString0)) {
              _tmpPc_extra_string_0 = null;
            } else {
              _tmpPc_extra_string_0 = _cursor.getString(_cursorIndexOfPcExtraString0);
            }
            final String _tmpPc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfPcExtraString1)) {
              _tmpPc_extra_string_1 = null;
            } else {
              _tmpPc_extra_string_1 = _cursor.getString(_cursorIndexOfPcExtraString1);
            }
            final String _tmpPc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfPcExtraString2)) {
              _tmpPc_extra_string_2 = null;
            } else {
              _tmpPc_extra_string_2 = _cursor.getString(_cursorIndexOfPcExtraString2);
            }
            final int _tmpPc_extra_int_0;
            _tmpPc_extra_int_0 = _cursor.getInt(_cursorIndexOfPcExtraInt0);
            final int _tmpPc_extra_int_1;
            _tmpPc_extra_int_1 = _cursor.getInt(_cursorIndexOfPcExtraInt1);
            final int _tmpPc_extra_int_2;
            _tmpPc_extra_int_2 = _cursor.getInt(_cursorIndexOfPcExtraInt2);
            // The argument order must match the entity constructor's parameters: id, type, name,
            // flag, color, sort, the three extra strings and then the three extra ints.
            _item = new CategoryPrimaryEntity(_tmpPrimaryCateId,_tmpType,_tmpName,_tmpIsDisable,_tmpColor,_tmpSort,_tmpPc_extra_string_0,_tmpPc_extra_string_1,_tmpPc_extra_string_2,_tmpPc_extra_int_0,_tmpPc_extra_int_1,_tmpPc_extra_int_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when decoding throws; the released
          // query must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of every row with no filter, in the order SQLite returns them. Its decoding is
   * the same as in getAll(int, Continuation).
   */
  @Override
  public List<CategoryPrimaryEntity> getAll() {
    final String _sql = "SELECT * FROM primary_category";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same suspending-transaction guard as in the blocking writes, checked before any query
    // work.
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_category_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_name");
      final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_is_disable");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_color");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_sort");
      final int _cursorIndexOfPcExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_0");
      final int _cursorIndexOfPcExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_1");
      final int _cursorIndexOfPcExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_2");
      final int _cursorIndexOfPcExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_0");
      final int _cursorIndexOfPcExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_1");
      final int _cursorIndexOfPcExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_2");
      // An empty table gives an empty list.
      final List<CategoryPrimaryEntity> _result = new ArrayList<CategoryPrimaryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryPrimaryEntity _item;
        final int _tmpPrimaryCateId;
        _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCategoryId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
        _tmpIsDisable = _tmp != 0;
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpPc_extra_string_0;
        if (_cursor.isNull(_cursorIndexOfPcExtraString0)) {
          _tmpPc_extra_string_0 = null;
        } else {
          _tmpPc_extra_string_0 = _cursor.getString(_cursorIndexOfPcExtraString0);
        }
        final String _tmpPc_extra_string_1;
        if (_cursor.isNull(_cursorIndexOfPcExtraString1)) {
          _tmpPc_extra_string_1 = null;
        } else {
          _tmpPc_extra_string_1 = _cursor.getString(_cursorIndexOfPcExtraString1);
        }
        final String _tmpPc_extra_string_2;
        if (_cursor.isNull(_cursorIndexOfPcExtraString2)) {
          _tmpPc_extra_string_2 = null;
        } else {
          _tmpPc_extra_string_2 = _cursor.getString(_cursorIndexOfPcExtraString2);
        }
        final int _tmpPc_extra_int_0;
        _tmpPc_extra_int_0 = _cursor.getInt(_cursorIndexOfPcExtraInt0);
        final int _tmpPc_extra_int_1;
        _tmpPc_extra_int_1 = _cursor.getInt(_cursorIndexOfPcExtraInt1);
        final int _tmpPc_extra_int_2;
        _tmpPc_extra_int_2 = _cursor.getInt(_cursorIndexOfPcExtraInt2);
        _item = new CategoryPrimaryEntity(_tmpPrimaryCateId,_tmpType,_tmpName,_tmpIsDisable,_tmpColor,_tmpSort,_tmpPc_extra_string_0,_tmpPc_extra_string_1,_tmpPc_extra_string_2,_tmpPc_extra_int_0,_tmpPc_extra_int_1,_tmpPc_extra_int_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether or not decoding succeeded, returning the pooled query for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read restricted to rows with pc_type 0; decoding is the same as in getAll().
   */
  @Override
  public List<CategoryPrimaryEntity> getAllExpense() {
    // The filter value is written into the SQL itself, so the query takes no bound arguments.
    final String _sql = "SELECT * FROM primary_category WHERE pc_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_category_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_name");
      final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_is_disable");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_color");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_sort");
      final int _cursorIndexOfPcExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_0");
      final int _cursorIndexOfPcExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_1");
      final int _cursorIndexOfPcExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_2");
      final int _cursorIndexOfPcExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_0");
      final int _cursorIndexOfPcExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_1");
      final int _cursorIndexOfPcExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_2");
      final List<CategoryPrimaryEntity> _result = new ArrayList<CategoryPrimaryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryPrimaryEntity _item;
        final int _tmpPrimaryCateId;
        _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCategoryId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
        _tmpIsDisable = _tmp != 0;
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpPc_extra_string_0;
        if (_cursor.isNull(_cursorIndexOfPcExtraString0)) {
          _tmpPc_extra_string_0 = null;
        } else {
          _tmpPc_extra_string_0 = _cursor.getString(_cursorIndexOfPcExtraString0);
        }
        final String _tmpPc_extra_string_1;
        if (_cursor.isNull(_cursorIndexOfPcExtraString1)) {
          _tmpPc_extra_string_1 = null;
        } else {
          _tmpPc_extra_string_1 = _cursor.getString(_cursorIndexOfPcExtraString1);
        }
        final String _tmpPc_extra_string_2;
        if (_cursor.isNull(_cursorIndexOfPcExtraString2)) {
          _tmpPc_extra_string_2 = null;
        } else {
          _tmpPc_extra_string_2 = _cursor.getString(_cursorIndexOfPcExtraString2);
        }
        final int _tmpPc_extra_int_0;
        _tmpPc_extra_int_0 = _cursor.getInt(_cursorIndexOfPcExtraInt0);
        final int _tmpPc_extra_int_1;
        _tmpPc_extra_int_1 = _cursor.getInt(_cursorIndexOfPcExtraInt1);
        final int _tmpPc_extra_int_2;
        _tmpPc_extra_int_2 = _cursor.getInt(_cursorIndexOfPcExtraInt2);
        _item = new CategoryPrimaryEntity(_tmpPrimaryCateId,_tmpType,_tmpName,_tmpIsDisable,_tmpColor,_tmpSort,_tmpPc_extra_string_0,_tmpPc_extra_string_1,_tmpPc_extra_string_2,_tmpPc_extra_int_0,_tmpPc_extra_int_1,_tmpPc_extra_int_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read restricted to rows with pc_type 1; it differs from getAllExpense only in that
   * constant.
   */
  @Override
  public List<CategoryPrimaryEntity> getAllIncome() {
    // As in getAllExpense, the type constant sits in the SQL, so zero arguments are declared.
    final String _sql = "SELECT * FROM primary_category WHERE pc_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_category_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_name");
      final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_is_disable");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_color");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_sort");
      final int _cursorIndexOfPcExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_0");
      final int _cursorIndexOfPcExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_1");
      final int _cursorIndexOfPcExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_2");
      final int _cursorIndexOfPcExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_0");
      final int _cursorIndexOfPcExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_1");
      final int _cursorIndexOfPcExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_2");
      final List<CategoryPrimaryEntity> _result = new ArrayList<CategoryPrimaryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryPrimaryEntity _item;
        final int _tmpPrimaryCateId;
        _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCategoryId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
        _tmpIsDisable = _tmp != 0;
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpPc_extra_string_0;
        if (_cursor.isNull(_cursorIndexOfPcExtraString0)) {
          _tmpPc_extra_string_0 = null;
        } else {
          _tmpPc_extra_string_0 = _cursor.getString(_cursorIndexOfPcExtraString0);
        }
        final String _tmpPc_extra_string_1;
        if (_cursor.isNull(_cursorIndexOfPcExtraString1)) {
          _tmpPc_extra_string_1 = null;
        } else {
          _tmpPc_extra_string_1 = _cursor.getString(_cursorIndexOfPcExtraString1);
        }
        final String _tmpPc_extra_string_2;
        if (_cursor.isNull(_cursorIndexOfPcExtraString2)) {
          _tmpPc_extra_string_2 = null;
        } else {
          _tmpPc_extra_string_2 = _cursor.getString(_cursorIndexOfPcExtraString2);
        }
        final int _tmpPc_extra_int_0;
        _tmpPc_extra_int_0 = _cursor.getInt(_cursorIndexOfPcExtraInt0);
        final int _tmpPc_extra_int_1;
        _tmpPc_extra_int_1 = _cursor.getInt(_cursorIndexOfPcExtraInt1);
        final int _tmpPc_extra_int_2;
        _tmpPc_extra_int_2 = _cursor.getInt(_cursorIndexOfPcExtraInt2);
        _item = new CategoryPrimaryEntity(_tmpPrimaryCateId,_tmpType,_tmpName,_tmpIsDisable,_tmpColor,_tmpSort,_tmpPc_extra_string_0,_tmpPc_extra_string_1,_tmpPc_extra_string_2,_tmpPc_extra_int_0,_tmpPc_extra_int_1,_tmpPc_extra_int_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending lookup by id that resumes with the matching entity, or with null when no row
   * matches.
   */
  @Override
  public Object getById(final int id,
      final Continuation<? super CategoryPrimaryEntity> continuation) {
    final String _sql = "SELECT * FROM primary_category WHERE primary_category_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable is marked Nullable because a lookup with no match returns null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoryPrimaryEntity>() {
      @Override
      @Nullable
      public CategoryPrimaryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_name");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_is_disable");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_color");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_sort");
          final int _cursorIndexOfPcExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_0");
          final int _cursorIndexOfPcExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_1");
          final int _cursorIndexOfPcExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_string_2");
          final int _cursorIndexOfPcExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_0");
          final int _cursorIndexOfPcExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_1");
          final int _cursorIndexOfPcExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_extra_int_2");
          final CategoryPrimaryEntity _result;
          // moveToFirst reads only the first row; any further matching rows are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            _tmpIsDisable = _tmp != 0;
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPc_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfPcExtraString0)) {
              _tmpPc_extra_string_0 = null;
            } else {
              _tmpPc_extra_string_0 = _cursor.getString(_cursorIndexOfPcExtraString0);
            }
            final String _tmpPc_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfPcExtraString1)) {
              _tmpPc_extra_string_1 = null;
            } else {
              _tmpPc_extra_string_1 = _cursor.getString(_cursorIndexOfPcExtraString1);
            }
            final String _tmpPc_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfPcExtraString2)) {
              _tmpPc_extra_string_2 = null;
            } else {
              _tmpPc_extra_string_2 = _cursor.getString(_cursorIndexOfPcExtraString2);
            }
            final int _tmpPc_extra_int_0;
            _tmpPc_extra_int_0 = _cursor.getInt(_cursorIndexOfPcExtraInt0);
            final int _tmpPc_extra_int_1;
            _tmpPc_extra_int_1 = _cursor.getInt(_cursorIndexOfPcExtraInt1);
            final int _tmpPc_extra_int_2;
            _tmpPc_extra_int_2 = _cursor.getInt(_cursorIndexOfPcExtraInt2);
            _result = new CategoryPrimaryEntity(_tmpPrimaryCateId,_tmpType,_tmpName,_tmpIsDisable,_tmpColor,_tmpSort,_tmpPc_extra_string_0,_tmpPc_extra_string_1,_tmpPc_extra_string_2,_tmpPc_extra_int_0,_tmpPc_extra_int_1,_tmpPc_extra_int_2);
          } else {
            // An empty cursor means no row has this id, and the caller receives null.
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

  /**
   * Suspending count of all rows in the table.
   */
  @Override
  public Object getCount(final Continuation<? super Integer> continuation) {
    // COUNT(*) always returns exactly one row, holding 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM primary_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The only column of the single result row is read by position 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Covers a cursor with no rows, giving 0 rather than null.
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

  /**
   * The list is empty because every column maps to an int, a boolean or a String, none of which
   * needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
