/*
 * Maps rows of the SQLite `budget` table to and from BudgetEntity and BudgetResource objects for
 * the BudgetDao interface, backed by a Room database. Writes (insert, delete, update, upsert) go
 * through statement adapters that the constructor builds once and reuses. Each write is wrapped in
 * a Callable that runs inside a transaction through CoroutinesRoom.execute. getAll reads every
 * column once. getAllFlow reads four columns and returns a Flow that re-queries whenever the
 * `budget` table changes. All of these share the one database handle and one LocalDateConverter,
 * which turns budget_date into a string on write and back into a LocalDate on read.
 */
package com.zentetec.smoney.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentetec.smoney.core.database.model.BudgetEntity;
import com.zentetec.smoney.core.database.model.BudgetResource;
import com.zentetec.smoney.core.database.util.LocalDateConverter;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Each suspending method takes the caller's Kotlin Continuation as its last argument and returns
 * an Object, as Kotlin suspend functions do when called from Java. The Callable it builds holds
 * the actual database work, and CoroutinesRoom.execute runs it off the caller's thread.
 */
public final class BudgetDao_Impl implements BudgetDao {
  /**
   * The database that every adapter, query and transaction in this class uses; all adapters are
   * bound to it in the constructor.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BudgetEntity> __insertionAdapterOfBudgetEntity;

  public final EntityDeletionOrUpdateAdapter<BudgetEntity> __deletionAdapterOfBudgetEntity;

  public final EntityDeletionOrUpdateAdapter<BudgetEntity> __updateAdapterOfBudgetEntity;

  public final EntityUpsertionAdapter<BudgetEntity> __upsertionAdapterOfBudgetEntity;

  /**
   * This single converter is used in all four bind methods and in both readers, so a date written
   * by any adapter is read back through the same string format.
   */
  public final LocalDateConverter __localDateConverter = new LocalDateConverter();

  public BudgetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Plain insert adapter used by insert(). Because of INSERT OR REPLACE, a row that conflicts on
    // a unique key is replaced instead of raising an error.
    this.__insertionAdapterOfBudgetEntity = new EntityInsertionAdapter<BudgetEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BudgetEntity entity) {
        // Parameter positions follow the column list in createQuery: 1 is budget_id, 2 is the
        // amount, and so on up to 14 for bu_extra_real_2. Reordering either side without the other
        // would shift values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getAmount());
        // The boolean is stored as 1 or 0; both readers turn any nonzero value back into true.
        final int _tmp = entity.isInherit() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // The converter's result decides the binding: a null string is written as SQL NULL,
        // otherwise the text is written.
        final String _tmp_1 = __localDateConverter.localDateToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        statement.bindLong(5, entity.getType());
        // The nullable extra strings each get an explicit null branch, because bindString is not
        // given null here.
        if (entity.getBu_extra_string_0() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBu_extra_string_0());
        }
        if (entity.getBu_extra_string_1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBu_extra_string_1());
        }
        if (entity.getBu_extra_string_2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBu_extra_string_2());
        }
        // The int and real extras are bound directly with no null branch.
        statement.bindLong(9, entity.getBu_extra_int_0());
        statement.bindLong(10, entity.getBu_extra_int_1());
        statement.bindLong(11, entity.getBu_extra_int_2());
        statement.bindDouble(12, entity.getBu_extra_real_0());
        statement.bindDouble(13, entity.getBu_extra_real_1());
        statement.bindDouble(14, entity.getBu_extra_real_2());
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) writes a NULL id when the entity's id is 0, so an unsaved entity with id 0
        // does not claim the literal id 0. Any other id is written as given; with OR REPLACE, it
        // overwrites the existing row with that id.
        return "INSERT OR REPLACE INTO `budget` (`budget_id`,`budget_amount`,`budget_isInherit`,`budget_date`,`budget_date_type`,`bu_extra_string_0`,`bu_extra_string_1`,`bu_extra_string_2`,`bu_extra_int_0`,`bu_extra_int_1`,`bu_extra_int_2`,`bu_extra_real_0`,`bu_extra_real_1`,`bu_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The delete adapter binds only the id, so a row is matched by budget_id alone and the
    // entity's other fields are ignored.
    this.__deletionAdapterOfBudgetEntity = new EntityDeletionOrUpdateAdapter<BudgetEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BudgetEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `budget` WHERE `budget_id` = ?";
      }
    };
    // The update adapter binds 15 parameters: 1–14 are the new column values and 15 is the WHERE
    // key. Both positions 1 and 15 take the same id, so the row keeps its id.
    this.__updateAdapterOfBudgetEntity = new EntityDeletionOrUpdateAdapter<BudgetEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BudgetEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getAmount());
        final int _tmp = entity.isInherit() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __localDateConverter.localDateToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        statement.bindLong(5, entity.getType());
        if (entity.getBu_extra_string_0() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBu_extra_string_0());
        }
        if (entity.getBu_extra_string_1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBu_extra_string_1());
        }
        if (entity.getBu_extra_string_2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBu_extra_string_2());
        }
        statement.bindLong(9, entity.getBu_extra_int_0());
        statement.bindLong(10, entity.getBu_extra_int_1());
        statement.bindLong(11, entity.getBu_extra_int_2());
        statement.bindDouble(12, entity.getBu_extra_real_0());
        statement.bindDouble(13, entity.getBu_extra_real_1());
        statement.bindDouble(14, entity.getBu_extra_real_2());
        // The second binding of the id fills the WHERE clause. An entity whose id matches no row
        // updates nothing.
        statement.bindLong(15, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation throws. The calling transaction then ends
        // without being marked successful, and the change is rolled back.
        return "UPDATE OR ABORT `budget` SET `budget_id` = ?,`budget_amount` = ?,`budget_isInherit` = ?,`budget_date` = ?,`budget_date_type` = ?,`bu_extra_string_0` = ?,`bu_extra_string_1` = ?,`bu_extra_string_2` = ?,`bu_extra_int_0` = ?,`bu_extra_int_1` = ?,`bu_extra_int_2` = ?,`bu_extra_real_0` = ?,`bu_extra_real_1` = ?,`bu_extra_real_2` = ? WHERE `budget_id` = ?";
      }
    };
    // The upsert adapter pairs a plain INSERT with an UPDATE. Room's EntityUpsertionAdapter tries
    // the insert first and runs the update for the same entity only when the insert fails on a
    // unique-key conflict.
    this.__upsertionAdapterOfBudgetEntity = new EntityUpsertionAdapter<BudgetEntity>(new EntityInsertionAdapter<BudgetEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BudgetEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getAmount());
        final int _tmp = entity.isInherit() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __localDateConverter.localDateToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        statement.bindLong(5, entity.getType());
        if (entity.getBu_extra_string_0() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBu_extra_string_0());
        }
        if (entity.getBu_extra_string_1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBu_extra_string_1());
        }
        if (entity.getBu_extra_string_2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBu_extra_string_2());
        }
        statement.bindLong(9, entity.getBu_extra_int_0());
        statement.bindLong(10, entity.getBu_extra_int_1());
        statement.bindLong(11, entity.getBu_extra_int_2());
        statement.bindDouble(12, entity.getBu_extra_real_0());
        statement.bindDouble(13, entity.getBu_extra_real_1());
        statement.bindDouble(14, entity.getBu_extra_real_2());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Unlike the insertion adapter, this INSERT has no OR REPLACE, so a conflicting id raises
        // the conflict that triggers the update path. An id of 0 is still turned into NULL.
        return "INSERT INTO `budget` (`budget_id`,`budget_amount`,`budget_isInherit`,`budget_date`,`budget_date_type`,`bu_extra_string_0`,`bu_extra_string_1`,`bu_extra_string_2`,`bu_extra_int_0`,`bu_extra_int_1`,`bu_extra_int_2`,`bu_extra_real_0`,`bu_extra_real_1`,`bu_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<BudgetEntity>(__db) {
      // The update half of the upsert binds the same 15 parameters as the update adapter, with the
      // id repeated for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BudgetEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getAmount());
        final int _tmp = entity.isInherit() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __localDateConverter.localDateToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        statement.bindLong(5, entity.getType());
        if (entity.getBu_extra_string_0() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBu_extra_string_0());
        }
        if (entity.getBu_extra_string_1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBu_extra_string_1());
        }
        if (entity.getBu_extra_string_2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBu_extra_string_2());
        }
        statement.bindLong(9, entity.getBu_extra_int_0());
        statement.bindLong(10, entity.getBu_extra_int_1());
        statement.bindLong(11, entity.getBu_extra_int_2());
        statement.bindDouble(12, entity.getBu_extra_real_0());
        statement.bindDouble(13, entity.getBu_extra_real_1());
        statement.bindDouble(14, entity.getBu_extra_real_2());
        statement.bindLong(15, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `budget` SET `budget_id` = ?,`budget_amount` = ?,`budget_isInherit` = ?,`budget_date` = ?,`budget_date_type` = ?,`bu_extra_string_0` = ?,`bu_extra_string_1` = ?,`bu_extra_string_2` = ?,`bu_extra_int_0` = ?,`bu_extra_int_1` = ?,`bu_extra_int_2` = ?,`bu_extra_real_0` = ?,`bu_extra_real_1` = ?,`bu_extra_real_2` = ? WHERE `budget_id` = ?";
      }
    });
  }

  /**
   * The true argument tells CoroutinesRoom that the Callable runs inside a transaction. The
   * transaction is committed only if setTransactionSuccessful is reached; endTransaction in the
   * finally block rolls it back when insertAndReturnId throws.
   */
  @Override
  public Object insert(final BudgetEntity entity, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert returns the row id. For example, an entity with id 0 is stored with a NULL
          // key and gets the next id chosen by SQLite, which is returned. An entity with id 5
          // replaces any existing row 5 and returns 5.
          final Long _result = __insertionAdapterOfBudgetEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * If no row has the entity's id, the delete changes nothing and still completes normally with
   * Unit.
   */
  @Override
  public Object delete(final BudgetEntity entity, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBudgetEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final BudgetEntity entity, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 0 when no row has that id, otherwise 1 per
          // matched row.
          final int _total = __updateAdapterOfBudgetEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final BudgetEntity entity, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert-or-update decision happens inside this single transaction, so a failure in
          // either step rolls back both.
          __upsertionAdapterOfBudgetEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * The query has no parameters, hence acquire with 0 arguments. The false argument means this
   * read is not wrapped in a transaction.
   */
  @Override
  public Object getAll(final Continuation<? super List<BudgetEntity>> arg0) {
    final String _sql = "SELECT * FROM budget";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is handed to CoroutinesRoom.execute, letting cancellation of the
    // calling coroutine reach the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BudgetEntity>>() {
      @Override
      @NonNull
      public List<BudgetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, so SELECT * works
          // whatever the table's column order. A missing column throws here, before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_amount");
          final int _cursorIndexOfIsInherit = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_isInherit");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_date_type");
          final int _cursorIndexOfBuExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_extra_string_0");
          final int _cursorIndexOfBuExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_extra_string_1");
          final int _cursorIndexOfBuExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_extra_string_2");
          final int _cursorIndexOfBuExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_extra_int_0");
          final int _cursorIndexOfBuExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_extra_int_1");
          final int _cursorIndexOfBuExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_extra_int_2");
          final int _cursorIndexOfBuExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_extra_real_0");
          final int _cursorIndexOfBuExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_extra_real_1");
          final int _cursorIndexOfBuExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_extra_real_2");
          // The list is presized from the row count; an empty table yields an empty list, not
          // null.
          final List<BudgetEntity> _result = new ArrayList<BudgetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BudgetEntity _item;
            final int _tmpId;
            // The id column is read as an int, although the insert adapters bind it with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final boolean _tmpIsInherit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInherit);
            _tmpIsInherit = _tmp != 0;
            final LocalDate _tmpDate;
            final String _tmp_1;
            // A NULL date is passed to the converter as null rather than read with getString, so
            // the converter decides what a missing date becomes.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __localDateConverter.stringToLocalDate(_tmp_1);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpBu_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfBuExtraString0)) {
              _tmpBu_extra_string_0 = null;
            } else {
              _tmpBu_extra_string_0 = _cursor.getString(_cursorIndexOfBuExtraString0);
            }
            final String _tmpBu_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfBuExtraString1)) {
              _tmpBu_extra_string_1 = null;
            } else {
              _tmpBu_extra_string_1 = _cursor.getString(_cursorIndexOfBuExtraString1);
            }
            final String _tmpBu_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfBuExtraString2)) {
              _tmpBu_extra_string_2 = null;
            } else {
              _tmpBu_extra_string_2 = _cursor.getString(_cursorIndexOfBuExtraString2);
            }
            final int _tmpBu_extra_int_0;
            _tmpBu_extra_int_0 = _cursor.getInt(_cursorIndexOfBuExtraInt0);
            final int _tmpBu_extra_int_1;
            _tmpBu_extra_int_1 = _cursor.getInt(_cursorIndexOfBuExtraInt1);
            final int _tmpBu_extra_int_2;
            _tmpBu_extra_int_2 = _cursor.getInt(_cursorIndexOfBuExtraInt2);
            final double _tmpBu_extra_real_0;
            _tmpBu_extra_real_0 = _cursor.getDouble(_cursorIndexOfBuExtraReal0);
            final double _tmpBu_extra_real_1;
            _tmpBu_extra_real_1 = _cursor.getDouble(_cursorIndexOfBuExtraReal1);
            final double _tmpBu_extra_real_2;
            _tmpBu_extra_real_2 = _cursor.getDouble(_cursorIndexOfBuExtraReal2);
            // The constructor arguments follow the same 14-column order used by the insert and
            // update bindings.
            _item = new BudgetEntity(_tmpId,_tmpAmount,_tmpIsInherit,_tmpDate,_tmpType,_tmpBu_extra_string_0,_tmpBu_extra_string_1,_tmpBu_extra_string_2,_tmpBu_extra_int_0,_tmpBu_extra_int_1,_tmpBu_extra_int_2,_tmpBu_extra_real_0,_tmpBu_extra_real_1,_tmpBu_extra_real_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if mapping throws. Because
          // the statement is released here, it serves exactly one query.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Flow<List<BudgetResource>> getAllFlow() {
    // Only four columns are selected, and the loop reads them by position 0–3. Changing the column
    // order in this SELECT requires changing those indices too.
    final String _sql = "SELECT budget_id, budget_amount, budget_isInherit, budget_date FROM budget";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the `budget` table and runs this Callable again after each change that
    // invalidates the table. Every emitted list is therefore a fresh read, and writes made through
    // this class's adapters trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"budget"}, new Callable<List<BudgetResource>>() {
      @Override
      @NonNull
      public List<BudgetResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table emits an empty list, not null.
          final List<BudgetResource> _result = new ArrayList<BudgetResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BudgetResource _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(1);
            final boolean _tmpIsInherit;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpIsInherit = _tmp != 0;
            final LocalDate _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(3)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(3);
            }
            _tmpDate = __localDateConverter.stringToLocalDate(_tmp_1);
            _item = new BudgetResource(_tmpId,_tmpAmount,_tmpIsInherit,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive because every
          // re-query of the Flow uses it again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared statement is released only when this Callable is finalized, after the Flow
        // can no longer re-run it.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. The LocalDateConverter this class uses is created in its own field
   * initializer rather than supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
