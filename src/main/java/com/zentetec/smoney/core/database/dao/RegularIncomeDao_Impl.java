/*
 * Implements RegularIncomeDao on Room for the regular_income_expense table, turning each call into
 * SQL run against the RoomDatabase held in __db. Writes go through the insertion, update and
 * deletion adapters or through shared prepared statements, each run inside an explicit
 * transaction, with the result handed back through the coroutine Continuation. Reads bind their
 * arguments to a pooled RoomSQLiteQuery, map each cursor row column by column into a
 * RegularIncomeEntity, and close the cursor when done. The with-category reads walk one cursor
 * twice: first to collect secondary category ids into a LongSparseArray, then, after the private
 * fetch helper has filled those lists from secondary_category in batches, to pair each entity with
 * its list. The Flow read reruns that same mapping whenever either table changes.
 */
package com.zentetec.smoney.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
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

import com.zentetec.smoney.core.database.model.CategorySecondaryEntity;
import com.zentetec.smoney.core.database.model.RegularIncomeEntity;
import com.zentetec.smoney.core.database.model.RegularIncomeWithCategoryResource;
import com.zentetec.smoney.core.database.util.IntListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class RegularIncomeDao_Impl implements RegularIncomeDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. The write
   * methods begin, mark successful and end their transactions on it directly, so all writes of one
   * call commit or roll back together.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement. Its bind method fills the twenty placeholders from one
   * entity in table column order. insert() uses it through insertAndReturnId, which also reports
   * the row id that was written.
   */
  private final EntityInsertionAdapter<RegularIncomeEntity> __insertionAdapterOfRegularIncomeEntity;

  /**
   * Deletes one row by regular_income_expense_id. Only the entity's id is bound, so every other
   * field of the passed entity is ignored when choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<RegularIncomeEntity> __deletionAdapterOfRegularIncomeEntity;

  /**
   * Runs the full-row UPDATE keyed by id. handle returns how many rows changed, so a result of 0
   * means no stored row had the entity's id and nothing was written.
   */
  private final EntityDeletionOrUpdateAdapter<RegularIncomeEntity> __updateAdapterOfRegularIncomeEntity;

  /**
   * Converts the period-day list to and from the single text column rie_period_day. The same
   * instance serves the insert and update binds and every read path, so the stored format is
   * always the one this converter produces.
   */
  private final IntListConverter __intListConverter = new IntListConverter();

  /**
   * Sets only the rie_is_disable flag of one row. Argument 1 is the flag as 1 or 0 and argument 2
   * is the row id, matching the SET then WHERE order of the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisabled;

  /**
   * Deletes by rie_secondary_category_id, not by row id, so a single call can remove many rows:
   * every regular entry filed under that category at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Empties the whole table. The SQL has no WHERE clause and no arguments, so nothing is bound
   * before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Resets one row in a single UPDATE: writes a new last-check date, sets rie_real_times back to 0
   * and clears the disabled flag. Amount, frequency, memo and the other columns are left as they
   * were.
   */
  private final SharedSQLiteStatement __preparedStmtOfRestart;

  /**
   * Only builds the adapter and statement objects; no SQL runs here. Each object supplies its SQL
   * from createQuery when it first needs a compiled statement, so a typo in that SQL only shows up
   * when the matching method is first called.
   */
  public RegularIncomeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegularIncomeEntity = new EntityInsertionAdapter<RegularIncomeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of storing 0; for an INTEGER PRIMARY KEY
        // column SQLite then assigns the next row id, while a nonzero id is kept as given. With OR
        // REPLACE, a nonzero id that already exists replaces that whole row rather than failing.
        // The placeholder order here must match the bind positions below one for one.
        return "INSERT OR REPLACE INTO `regular_income_expense` (`regular_income_expense_id`,`rie_secondary_category_id`,`rie_period_day`,`rie_frequency`,`rie_expected_times`,`rie_real_times`,`rie_memo`,`rie_update_time`,`rie_last_check_date`,`rie_amount`,`rie_is_disable`,`rie_extra_string_0`,`rie_extra_string_1`,`rie_extra_string_2`,`rie_extra_int_0`,`rie_extra_int_1`,`rie_extra_int_2`,`rie_extra_real_0`,`rie_extra_real_1`,`rie_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegularIncomeEntity entity) {
        // Positions 1 to 20 follow the column list in createQuery exactly. Adding or moving a
        // column means renumbering every later bind here and in the update adapter.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSecondaryCateId());
        // Period days are stored as one string produced by the converter. A null result is written
        // as SQL NULL rather than passed to bindString, which does not accept null.
        final String _tmp = __intListConverter.intListToString(entity.getPeriodDay());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getFrequency());
        statement.bindLong(5, entity.getExpectedBookkeepTimes());
        statement.bindLong(6, entity.getRealBookkeepTimes());
        // Each nullable text field takes the bindNull branch when absent. The numeric fields have
        // no such branch and are bound straight from their getters.
        if (entity.getMemo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMemo());
        }
        statement.bindLong(8, entity.getUpdateTime());
        statement.bindLong(9, entity.getLastCheckDate());
        statement.bindDouble(10, entity.getAmount());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read paths treat any nonzero value as true.
        final int _tmp_1 = entity.isDisabled() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getRie_extra_string_0() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRie_extra_string_0());
        }
        if (entity.getRie_extra_string_1() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRie_extra_string_1());
        }
        if (entity.getRie_extra_string_2() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRie_extra_string_2());
        }
        statement.bindLong(15, entity.getRie_extra_int_0());
        statement.bindLong(16, entity.getRie_extra_int_1());
        statement.bindLong(17, entity.getRie_extra_int_2());
        // The three extra real columns are bound as doubles, like the amount at position 10.
        statement.bindDouble(18, entity.getRie_extra_real_0());
        statement.bindDouble(19, entity.getRie_extra_real_1());
        statement.bindDouble(20, entity.getRie_extra_real_2());
      }
    };
    // Used by delete(entity): handle binds the entity's id into the WHERE clause and executes the
    // DELETE, returning the rows removed.
    this.__deletionAdapterOfRegularIncomeEntity = new EntityDeletionOrUpdateAdapter<RegularIncomeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `regular_income_expense` WHERE `regular_income_expense_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegularIncomeEntity entity) {
        // Only the id is bound, so deleting an entity removes the row with that id even if the
        // entity's other fields differ from what is stored.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRegularIncomeEntity = new EntityDeletionOrUpdateAdapter<RegularIncomeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception instead of
        // replacing rows. The id is written by the first SET and also used in WHERE, so its value
        // appears twice among the bound arguments.
        return "UPDATE OR ABORT `regular_income_expense` SET `regular_income_expense_id` = ?,`rie_secondary_category_id` = ?,`rie_period_day` = ?,`rie_frequency` = ?,`rie_expected_times` = ?,`rie_real_times` = ?,`rie_memo` = ?,`rie_update_time` = ?,`rie_last_check_date` = ?,`rie_amount` = ?,`rie_is_disable` = ?,`rie_extra_string_0` = ?,`rie_extra_string_1` = ?,`rie_extra_string_2` = ?,`rie_extra_int_0` = ?,`rie_extra_int_1` = ?,`rie_extra_int_2` = ?,`rie_extra_real_0` = ?,`rie_extra_real_1` = ?,`rie_extra_real_2` = ? WHERE `regular_income_expense_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegularIncomeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSecondaryCateId());
        // Same conversion as in the insert bind; a null converter result again becomes SQL NULL at
        // position 3.
        final String _tmp = __intListConverter.intListToString(entity.getPeriodDay());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getFrequency());
        statement.bindLong(5, entity.getExpectedBookkeepTimes());
        statement.bindLong(6, entity.getRealBookkeepTimes());
        if (entity.getMemo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMemo());
        }
        statement.bindLong(8, entity.getUpdateTime());
        statement.bindLong(9, entity.getLastCheckDate());
        statement.bindDouble(10, entity.getAmount());
        // Same 1/0 encoding of the disabled flag as on insert, so rows written by either path read
        // back alike.
        final int _tmp_1 = entity.isDisabled() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getRie_extra_string_0() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRie_extra_string_0());
        }
        if (entity.getRie_extra_string_1() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRie_extra_string_1());
        }
        if (entity.getRie_extra_string_2() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRie_extra_string_2());
        }
        statement.bindLong(15, entity.getRie_extra_int_0());
        statement.bindLong(16, entity.getRie_extra_int_1());
        statement.bindLong(17, entity.getRie_extra_int_2());
        statement.bindDouble(18, entity.getRie_extra_real_0());
        statement.bindDouble(19, entity.getRie_extra_real_1());
        statement.bindDouble(20, entity.getRie_extra_real_2());
        // Position 21 repeats the id for the WHERE clause. Because SET writes this same id, the
        // row keeps its key; an entity whose id matches no row updates nothing and handle returns
        // 0.
        statement.bindLong(21, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateDisabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE regular_income_expense SET rie_is_disable = ? WHERE regular_income_expense_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM regular_income_expense WHERE rie_secondary_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM regular_income_expense";
        return _query;
      }
    };
    this.__preparedStmtOfRestart = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The leading newlines and spaces are harmless to SQLite. Only the two placeholders
        // matter: argument 1 is the new last-check date, argument 2 is the row id.
        final String _query = "\n"
                + "        UPDATE regular_income_expense \n"
                + "        SET \n"
                + "            rie_last_check_date = ?, \n"
                + "            rie_real_times = 0, \n"
                + "            rie_is_disable = 0\n"
                + "        WHERE regular_income_expense_id = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Passing true makes Room run the Callable on its transaction executor and resume the caller
   * with the row id. If bind or the insert throws, setTransactionSuccessful is skipped and
   * endTransaction in finally rolls the write back.
   */
  @Override
  public Object insert(final RegularIncomeEntity income,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRegularIncomeEntity.insertAndReturnId(income);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has the entity's id and 1
   * otherwise. Commit follows the same begin, mark successful, end pattern as insert.
   */
  @Override
  public Object delete(final RegularIncomeEntity income,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfRegularIncomeEntity.handle(income);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows changed. The transaction commits only when handle returns without
   * throwing; a constraint failure from OR ABORT leaves the row untouched and the exception
   * reaches the caller.
   */
  @Override
  public Object update(final RegularIncomeEntity income,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfRegularIncomeEntity.handle(income);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Binds the arguments before opening the transaction. The shared statement is released in the
   * same finally that ends the transaction, so it is handed back even when executeUpdateDelete
   * throws. The count of changed rows is dropped and Unit returned, so an id with no row passes
   * silently.
   */
  @Override
  public Object updateDisabled(final int id, final boolean isDisabled,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisabled.acquire();
        // _argIndex is set to fixed values rather than counted up; the order is flag first, id
        // second, matching the SET then WHERE placeholders.
        int _argIndex = 1;
        final int _tmp = isDisabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDisabled.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Overload that takes a category id, not a row id: every regular entry whose
   * rie_secondary_category_id equals categoryId is deleted. How many rows went is not reported
   * back.
   */
  @Override
  public Object delete(final int categoryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, which is not used here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes all rows in one statement inside a transaction. The returned Unit carries no count, so
   * a caller cannot tell an already empty table from a full one.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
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
    }, $completion);
  }

  /**
   * newCheckTime is bound as a long into rie_last_check_date and id selects the row. A missing id
   * changes nothing and raises no error.
   */
  @Override
  public Object restart(final int id, final long newCheckTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestart.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newCheckTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRestart.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The query is acquired and bound on the calling thread, then run on Room's query executor with
   * a cancellation signal; the false flag means no transaction. Returns null when no row has that
   * id, and if several rows matched only the first would be read.
   */
  @Override
  public Object getRegularIncomeById(final int id,
      final Continuation<? super RegularIncomeEntity> $completion) {
    final String _sql = "SELECT * FROM regular_income_expense WHERE regular_income_expense_id = ?";
    // The 1 is the number of arguments the pooled query must hold, matching the single placeholder
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RegularIncomeEntity>() {
      @Override
      @Nullable
      public RegularIncomeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per call and throw if a column is missing,
          // so a table lacking any of these twenty columns fails at once instead of mapping wrong
          // values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_income_expense_id");
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_secondary_category_id");
          final int _cursorIndexOfPeriodDay = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_period_day");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_frequency");
          final int _cursorIndexOfExpectedBookkeepTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_expected_times");
          final int _cursorIndexOfRealBookkeepTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_real_times");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_memo");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_update_time");
          final int _cursorIndexOfLastCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_last_check_date");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_amount");
          final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_is_disable");
          final int _cursorIndexOfRieExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_0");
          final int _cursorIndexOfRieExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_1");
          final int _cursorIndexOfRieExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_2");
          final int _cursorIndexOfRieExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_0");
          final int _cursorIndexOfRieExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_1");
          final int _cursorIndexOfRieExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_2");
          final int _cursorIndexOfRieExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_0");
          final int _cursorIndexOfRieExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_1");
          final int _cursorIndexOfRieExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_2");
          final RegularIncomeEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            final List<Integer> _tmpPeriodDay;
            final String _tmp;
            // Null period-day text is passed on to the converter as null; the list that yields is
            // decided by the converter.
            if (_cursor.isNull(_cursorIndexOfPeriodDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPeriodDay);
            }
            _tmpPeriodDay = __intListConverter.stringToIntList(_tmp);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final int _tmpExpectedBookkeepTimes;
            _tmpExpectedBookkeepTimes = _cursor.getInt(_cursorIndexOfExpectedBookkeepTimes);
            final int _tmpRealBookkeepTimes;
            _tmpRealBookkeepTimes = _cursor.getInt(_cursorIndexOfRealBookkeepTimes);
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpLastCheckDate;
            _tmpLastCheckDate = _cursor.getLong(_cursorIndexOfLastCheckDate);
            final double _tmpAmount;
            // The amount is read back as a double, as it was bound with bindDouble on write.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final boolean _tmpIsDisabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabled);
            // Any nonzero stored value reads as true: a stored 2 becomes true, and only 0 becomes
            // false.
            _tmpIsDisabled = _tmp_1 != 0;
            final String _tmpRie_extra_string_0;
            if (_cursor.isNull(_cursorIndexOfRieExtraString0)) {
              _tmpRie_extra_string_0 = null;
            } else {
              _tmpRie_extra_string_0 = _cursor.getString(_cursorIndexOfRieExtraString0);
            }
            final String _tmpRie_extra_string_1;
            if (_cursor.isNull(_cursorIndexOfRieExtraString1)) {
              _tmpRie_extra_string_1 = null;
            } else {
              _tmpRie_extra_string_1 = _cursor.getString(_cursorIndexOfRieExtraString1);
            }
            final String _tmpRie_extra_string_2;
            if (_cursor.isNull(_cursorIndexOfRieExtraString2)) {
              _tmpRie_extra_string_2 = null;
            } else {
              _tmpRie_extra_string_2 = _cursor.getString(_cursorIndexOfRieExtraString2);
            }
            final int _tmpRie_extra_int_0;
            _tmpRie_extra_int_0 = _cursor.getInt(_cursorIndexOfRieExtraInt0);
            final int _tmpRie_extra_int_1;
            _tmpRie_extra_int_1 = _cursor.getInt(_cursorIndexOfRieExtraInt1);
            final int _tmpRie_extra_int_2;
            _tmpRie_extra_int_2 = _cursor.getInt(_cursorIndexOfRieExtraInt2);
            final double _tmpRie_extra_real_0;
            _tmpRie_extra_real_0 = _cursor.getDouble(_cursorIndexOfRieExtraReal0);
            final double _tmpRie_extra_real_1;
            _tmpRie_extra_real_1 = _cursor.getDouble(_cursorIndexOfRieExtraReal1);
            final double _tmpRie_extra_real_2;
            _tmpRie_extra_real_2 = _cursor.getDouble(_cursorIndexOfRieExtraReal2);
            // Constructor arguments follow the table's column order. Swapping two neighbours of
            // the same type, such as the update time and last check date, both long, would still
            // compile and silently store values in the wrong fields.
            _result = new RegularIncomeEntity(_tmpId,_tmpSecondaryCateId,_tmpPeriodDay,_tmpFrequency,_tmpExpectedBookkeepTimes,_tmpRealBookkeepTimes,_tmpMemo,_tmpUpdateTime,_tmpLastCheckDate,_tmpAmount,_tmpIsDisabled,_tmpRie_extra_string_0,_tmpRie_extra_string_1,_tmpRie_extra_string_2,_tmpRie_extra_int_0,_tmpRie_extra_int_1,_tmpRie_extra_int_2,_tmpRie_extra_real_0,_tmpRie_extra_real_1,_tmpRie_extra_real_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor, then returns the pooled query with release. The query must not be
          // used after release, since the pool may hand it to another caller.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * COUNT(*) yields exactly one row even for an empty table, so an empty table gives 0 through the
   * normal read; the else branch only covers a cursor with no rows at all.
   */
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT (*) FROM regular_income_expense";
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
            final int _tmp;
            // Read by position because the query selects a single column.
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

  /**
   * Returns every row of the table in no set order, each paired with its secondary categories. The
   * list is never null; an empty table yields an empty list.
   */
  @Override
  public Object getRegularIncomeWithCategory(
      final Continuation<? super List<RegularIncomeWithCategoryResource>> $completion) {
    final String _sql = "SELECT * FROM regular_income_expense";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegularIncomeWithCategoryResource>>() {
      @Override
      @NonNull
      public List<RegularIncomeWithCategoryResource> call() throws Exception {
        // Passes true here, unlike the single-value reads, and this cursor is then walked twice:
        // once to gather category ids and once to build the results.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_income_expense_id");
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_secondary_category_id");
          final int _cursorIndexOfPeriodDay = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_period_day");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_frequency");
          final int _cursorIndexOfExpectedBookkeepTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_expected_times");
          final int _cursorIndexOfRealBookkeepTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_real_times");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_memo");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_update_time");
          final int _cursorIndexOfLastCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_last_check_date");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_amount");
          final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_is_disable");
          final int _cursorIndexOfRieExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_0");
          final int _cursorIndexOfRieExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_1");
          final int _cursorIndexOfRieExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_2");
          final int _cursorIndexOfRieExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_0");
          final int _cursorIndexOfRieExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_1");
          final int _cursorIndexOfRieExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_2");
          final int _cursorIndexOfRieExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_0");
          final int _cursorIndexOfRieExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_1");
          final int _cursorIndexOfRieExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_2");
          // Maps each distinct secondary category id to a list that the fetch helper fills.
          // Repeated ids across rows find the existing entry, so each id is queried once; rows
          // with ids 5, 5 and 8 give two keys, 5 and 8.
          final LongSparseArray<ArrayList<CategorySecondaryEntity>> _collectionSecondaryCategory = new LongSparseArray<ArrayList<CategorySecondaryEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
              final long _tmpKey;
              // Read as a long because the map is keyed by long, while the entity itself receives
              // this id as an int.
              _tmpKey = _cursor.getLong(_cursorIndexOfSecondaryCateId);
              ArrayList<CategorySecondaryEntity> _tmpRelation = _collectionSecondaryCategory.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CategorySecondaryEntity>();
                _collectionSecondaryCategory.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row so that the second moveToNext loop starts at row 0;
          // without it that loop would see no rows at all.
          _cursor.moveToPosition(-1);
          // Must run after the key pass and before the build pass: it adds CategorySecondaryEntity
          // objects into the very lists stored in the map, which the build pass then reads.
          __fetchRelationshipsecondaryCategoryAscomMoneySmoneyCoreDatabaseModelCategorySecondaryEntity(_collectionSecondaryCategory);
          // Sized to the row count, since each row adds exactly one item.
          final List<RegularIncomeWithCategoryResource> _result = new ArrayList<RegularIncomeWithCategoryResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RegularIncomeWithCategoryResource _item;
            final RegularIncomeEntity _tmpIncome;
            // The income is built unless all twenty columns are NULL; in that case the resource
            // holds a null income but still receives a category list.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSecondaryCateId) && _cursor.isNull(_cursorIndexOfPeriodDay) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfExpectedBookkeepTimes) && _cursor.isNull(_cursorIndexOfRealBookkeepTimes) && _cursor.isNull(_cursorIndexOfMemo) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfLastCheckDate) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfIsDisabled) && _cursor.isNull(_cursorIndexOfRieExtraString0) && _cursor.isNull(_cursorIndexOfRieExtraString1) && _cursor.isNull(_cursorIndexOfRieExtraString2) && _cursor.isNull(_cursorIndexOfRieExtraInt0) && _cursor.isNull(_cursorIndexOfRieExtraInt1) && _cursor.isNull(_cursorIndexOfRieExtraInt2) && _cursor.isNull(_cursorIndexOfRieExtraReal0) && _cursor.isNull(_cursorIndexOfRieExtraReal1) && _cursor.isNull(_cursorIndexOfRieExtraReal2))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpSecondaryCateId;
              _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
              final List<Integer> _tmpPeriodDay;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPeriodDay)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPeriodDay);
              }
              // Same period-day conversion as the single-row read.
              _tmpPeriodDay = __intListConverter.stringToIntList(_tmp);
              final int _tmpFrequency;
              _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
              final int _tmpExpectedBookkeepTimes;
              _tmpExpectedBookkeepTimes = _cursor.getInt(_cursorIndexOfExpectedBookkeepTimes);
              final int _tmpRealBookkeepTimes;
              _tmpRealBookkeepTimes = _cursor.getInt(_cursorIndexOfRealBookkeepTimes);
              final String _tmpMemo;
              if (_cursor.isNull(_cursorIndexOfMemo)) {
                _tmpMemo = null;
              } else {
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
              }
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final long _tmpLastCheckDate;
              _tmpLastCheckDate = _cursor.getLong(_cursorIndexOfLastCheckDate);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final boolean _tmpIsDisabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabled);
              _tmpIsDisabled = _tmp_1 != 0;
              final String _tmpRie_extra_string_0;
              if (_cursor.isNull(_cursorIndexOfRieExtraString0)) {
                _tmpRie_extra_string_0 = null;
              } else {
                _tmpRie_extra_string_0 = _cursor.getString(_cursorIndexOfRieExtraString0);
              }
              final String _tmpRie_extra_string_1;
              if (_cursor.isNull(_cursorIndexOfRieExtraString1)) {
                _tmpRie_extra_string_1 = null;
              } else {
                _tmpRie_extra_string_1 = _cursor.getString(_cursorIndexOfRieExtraString1);
              }
              final String _tmpRie_extra_string_2;
              if (_cursor.isNull(_cursorIndexOfRieExtraString2)) {
                _tmpRie_extra_string_2 = null;
              } else {
                _tmpRie_extra_string_2 = _cursor.getString(_cursorIndexOfRieExtraString2);
              }
              final int _tmpRie_extra_int_0;
              _tmpRie_extra_int_0 = _cursor.getInt(_cursorIndexOfRieExtraInt0);
              final int _tmpRie_extra_int_1;
              _tmpRie_extra_int_1 = _cursor.getInt(_cursorIndexOfRieExtraInt1);
              final int _tmpRie_extra_int_2;
              _tmpRie_extra_int_2 = _cursor.getInt(_cursorIndexOfRieExtraInt2);
              final double _tmpRie_extra_real_0;
              _tmpRie_extra_real_0 = _cursor.getDouble(_cursorIndexOfRieExtraReal0);
              final double _tmpRie_extra_real_1;
              _tmpRie_extra_real_1 = _cursor.getDouble(_cursorIndexOfRieExtraReal1);
              final double _tmpRie_extra_real_2;
              _tmpRie_extra_real_2 = _cursor.getDouble(_cursorIndexOfRieExtraReal2);
              _tmpIncome = new RegularIncomeEntity(_tmpId,_tmpSecondaryCateId,_tmpPeriodDay,_tmpFrequency,_tmpExpectedBookkeepTimes,_tmpRealBookkeepTimes,_tmpMemo,_tmpUpdateTime,_tmpLastCheckDate,_tmpAmount,_tmpIsDisabled,_tmpRie_extra_string_0,_tmpRie_extra_string_1,_tmpRie_extra_string_2,_tmpRie_extra_int_0,_tmpRie_extra_int_1,_tmpRie_extra_int_2,_tmpRie_extra_real_0,_tmpRie_extra_real_1,_tmpRie_extra_real_2);
            } else {
              _tmpIncome = null;
            }
            final ArrayList<CategorySecondaryEntity> _tmpCategoryList;
            if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSecondaryCateId);
              // Rows that share a category id receive the same ArrayList instance from the map, so
              // changing one item's list changes it for every other item with that id.
              _tmpCategoryList = _collectionSecondaryCategory.get(_tmpKey_1);
            } else {
              _tmpCategoryList = null;
            }
            final ArrayList<CategorySecondaryEntity> _tmpCategory_0;
            // A NULL category id, or an id with no map entry, gets a fresh empty list, so the list
            // handed to the resource is never null. An id whose category row does not exist keeps
            // the empty list the first pass stored for it.
            if (_tmpCategoryList == null) {
              _tmpCategory_0 = new ArrayList<CategorySecondaryEntity>();
            } else {
              _tmpCategory_0 = _tmpCategoryList;
            }
            _item = new RegularIncomeWithCategoryResource(_tmpIncome,_tmpCategory_0);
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
   * Same two-pass scheme as the list version, but builds one result from the first row, or returns
   * null when no row has that id. The key pass still covers every row of the cursor.
   */
  @Override
  public Object getRegularIncomeWithCategoryById(final long id,
      final Continuation<? super RegularIncomeWithCategoryResource> $completion) {
    final String _sql = "SELECT * FROM regular_income_expense WHERE regular_income_expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RegularIncomeWithCategoryResource>() {
      @Override
      @Nullable
      public RegularIncomeWithCategoryResource call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_income_expense_id");
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_secondary_category_id");
          final int _cursorIndexOfPeriodDay = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_period_day");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_frequency");
          final int _cursorIndexOfExpectedBookkeepTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_expected_times");
          final int _cursorIndexOfRealBookkeepTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_real_times");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_memo");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_update_time");
          final int _cursorIndexOfLastCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_last_check_date");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_amount");
          final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_is_disable");
          final int _cursorIndexOfRieExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_0");
          final int _cursorIndexOfRieExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_1");
          final int _cursorIndexOfRieExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_2");
          final int _cursorIndexOfRieExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_0");
          final int _cursorIndexOfRieExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_1");
          final int _cursorIndexOfRieExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_2");
          final int _cursorIndexOfRieExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_0");
          final int _cursorIndexOfRieExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_1");
          final int _cursorIndexOfRieExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_2");
          // One entry per distinct category id, as in the list version; here normally a single
          // key.
          final LongSparseArray<ArrayList<CategorySecondaryEntity>> _collectionSecondaryCategory = new LongSparseArray<ArrayList<CategorySecondaryEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSecondaryCateId);
              ArrayList<CategorySecondaryEntity> _tmpRelation = _collectionSecondaryCategory.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CategorySecondaryEntity>();
                _collectionSecondaryCategory.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds so that moveToFirst below starts from a known position after the key pass
          // moved past the end.
          _cursor.moveToPosition(-1);
          // Fills the category list before the single row is built.
          __fetchRelationshipsecondaryCategoryAscomMoneySmoneyCoreDatabaseModelCategorySecondaryEntity(_collectionSecondaryCategory);
          final RegularIncomeWithCategoryResource _result;
          if (_cursor.moveToFirst()) {
            final RegularIncomeEntity _tmpIncome;
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSecondaryCateId) && _cursor.isNull(_cursorIndexOfPeriodDay) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfExpectedBookkeepTimes) && _cursor.isNull(_cursorIndexOfRealBookkeepTimes) && _cursor.isNull(_cursorIndexOfMemo) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfLastCheckDate) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfIsDisabled) && _cursor.isNull(_cursorIndexOfRieExtraString0) && _cursor.isNull(_cursorIndexOfRieExtraString1) && _cursor.isNull(_cursorIndexOfRieExtraString2) && _cursor.isNull(_cursorIndexOfRieExtraInt0) && _cursor.isNull(_cursorIndexOfRieExtraInt1) && _cursor.isNull(_cursorIndexOfRieExtraInt2) && _cursor.isNull(_cursorIndexOfRieExtraReal0) && _cursor.isNull(_cursorIndexOfRieExtraReal1) && _cursor.isNull(_cursorIndexOfRieExtraReal2))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpSecondaryCateId;
              _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
              final List<Integer> _tmpPeriodDay;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPeriodDay)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPeriodDay);
              }
              _tmpPeriodDay = __intListConverter.stringToIntList(_tmp);
              final int _tmpFrequency;
              _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
              final int _tmpExpectedBookkeepTimes;
              _tmpExpectedBookkeepTimes = _cursor.getInt(_cursorIndexOfExpectedBookkeepTimes);
              final int _tmpRealBookkeepTimes;
              _tmpRealBookkeepTimes = _cursor.getInt(_cursorIndexOfRealBookkeepTimes);
              final String _tmpMemo;
              if (_cursor.isNull(_cursorIndexOfMemo)) {
                _tmpMemo = null;
              } else {
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
              }
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final long _tmpLastCheckDate;
              _tmpLastCheckDate = _cursor.getLong(_cursorIndexOfLastCheckDate);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final boolean _tmpIsDisabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabled);
              _tmpIsDisabled = _tmp_1 != 0;
              final String _tmpRie_extra_string_0;
              if (_cursor.isNull(_cursorIndexOfRieExtraString0)) {
                _tmpRie_extra_string_0 = null;
              } else {
                _tmpRie_extra_string_0 = _cursor.getString(_cursorIndexOfRieExtraString0);
              }
              final String _tmpRie_extra_string_1;
              if (_cursor.isNull(_cursorIndexOfRieExtraString1)) {
                _tmpRie_extra_string_1 = null;
              } else {
                _tmpRie_extra_string_1 = _cursor.getString(_cursorIndexOfRieExtraString1);
              }
              final String _tmpRie_extra_string_2;
              if (_cursor.isNull(_cursorIndexOfRieExtraString2)) {
                _tmpRie_extra_string_2 = null;
              } else {
                _tmpRie_extra_string_2 = _cursor.getString(_cursorIndexOfRieExtraString2);
              }
              final int _tmpRie_extra_int_0;
              _tmpRie_extra_int_0 = _cursor.getInt(_cursorIndexOfRieExtraInt0);
              final int _tmpRie_extra_int_1;
              _tmpRie_extra_int_1 = _cursor.getInt(_cursorIndexOfRieExtraInt1);
              final int _tmpRie_extra_int_2;
              _tmpRie_extra_int_2 = _cursor.getInt(_cursorIndexOfRieExtraInt2);
              final double _tmpRie_extra_real_0;
              _tmpRie_extra_real_0 = _cursor.getDouble(_cursorIndexOfRieExtraReal0);
              final double _tmpRie_extra_real_1;
              _tmpRie_extra_real_1 = _cursor.getDouble(_cursorIndexOfRieExtraReal1);
              final double _tmpRie_extra_real_2;
              _tmpRie_extra_real_2 = _cursor.getDouble(_cursorIndexOfRieExtraReal2);
              _tmpIncome = new RegularIncomeEntity(_tmpId,_tmpSecondaryCateId,_tmpPeriodDay,_tmpFrequency,_tmpExpectedBookkeepTimes,_tmpRealBookkeepTimes,_tmpMemo,_tmpUpdateTime,_tmpLastCheckDate,_tmpAmount,_tmpIsDisabled,_tmpRie_extra_string_0,_tmpRie_extra_string_1,_tmpRie_extra_string_2,_tmpRie_extra_int_0,_tmpRie_extra_int_1,_tmpRie_extra_int_2,_tmpRie_extra_real_0,_tmpRie_extra_real_1,_tmpRie_extra_real_2);
            } else {
              _tmpIncome = null;
            }
            final ArrayList<CategorySecondaryEntity> _tmpCategoryList;
            // A NULL category id skips the map lookup, and the result then gets an empty list.
            if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSecondaryCateId);
              _tmpCategoryList = _collectionSecondaryCategory.get(_tmpKey_1);
            } else {
              _tmpCategoryList = null;
            }
            final ArrayList<CategorySecondaryEntity> _tmpCategory_0;
            if (_tmpCategoryList == null) {
              _tmpCategory_0 = new ArrayList<CategorySecondaryEntity>();
            } else {
              _tmpCategory_0 = _tmpCategoryList;
            }
            // Pairs the single income, or null if every column was NULL, with its list.
            _result = new RegularIncomeWithCategoryResource(_tmpIncome,_tmpCategory_0);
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
   * Builds a Flow that runs the query when collected and again each time secondary_category or
   * regular_income_expense changes, emitting a fresh list ordered by rie_update_time, newest
   * first. Watching secondary_category as well means editing a category also causes a new
   * emission.
   */
  @Override
  public Flow<List<RegularIncomeWithCategoryResource>> getRegularIncomeWithCategoryFlow() {
    // DESC puts the largest update time first; rows with equal times have no defined order among
    // them.
    final String _sql = "SELECT * FROM regular_income_expense ORDER BY rie_update_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"secondary_category",
        "regular_income_expense"}, new Callable<List<RegularIncomeWithCategoryResource>>() {
      @Override
      @NonNull
      public List<RegularIncomeWithCategoryResource> call() throws Exception {
        // The cursor is walked twice as in the other with-category reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_income_expense_id");
          final int _cursorIndexOfSecondaryCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_secondary_category_id");
          final int _cursorIndexOfPeriodDay = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_period_day");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_frequency");
          final int _cursorIndexOfExpectedBookkeepTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_expected_times");
          final int _cursorIndexOfRealBookkeepTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_real_times");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_memo");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_update_time");
          final int _cursorIndexOfLastCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_last_check_date");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_amount");
          final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_is_disable");
          final int _cursorIndexOfRieExtraString0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_0");
          final int _cursorIndexOfRieExtraString1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_1");
          final int _cursorIndexOfRieExtraString2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_string_2");
          final int _cursorIndexOfRieExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_0");
          final int _cursorIndexOfRieExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_1");
          final int _cursorIndexOfRieExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_int_2");
          final int _cursorIndexOfRieExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_0");
          final int _cursorIndexOfRieExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_1");
          final int _cursorIndexOfRieExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rie_extra_real_2");
          final LongSparseArray<ArrayList<CategorySecondaryEntity>> _collectionSecondaryCategory = new LongSparseArray<ArrayList<CategorySecondaryEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSecondaryCateId);
              ArrayList<CategorySecondaryEntity> _tmpRelation = _collectionSecondaryCategory.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CategorySecondaryEntity>();
                _collectionSecondaryCategory.put(_tmpKey, _tmpRelation);
              }
            }
          }
          _cursor.moveToPosition(-1);
          // Fetches categories for the keys of this run only; each emission starts from a new map.
          __fetchRelationshipsecondaryCategoryAscomMoneySmoneyCoreDatabaseModelCategorySecondaryEntity(_collectionSecondaryCategory);
          final List<RegularIncomeWithCategoryResource> _result = new ArrayList<RegularIncomeWithCategoryResource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RegularIncomeWithCategoryResource _item;
            final RegularIncomeEntity _tmpIncome;
            // Same all-NULL rule as the list read: such a row yields a null income with its
            // category list.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSecondaryCateId) && _cursor.isNull(_cursorIndexOfPeriodDay) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfExpectedBookkeepTimes) && _cursor.isNull(_cursorIndexOfRealBookkeepTimes) && _cursor.isNull(_cursorIndexOfMemo) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfLastCheckDate) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfIsDisabled) && _cursor.isNull(_cursorIndexOfRieExtraString0) && _cursor.isNull(_cursorIndexOfRieExtraString1) && _cursor.isNull(_cursorIndexOfRieExtraString2) && _cursor.isNull(_cursorIndexOfRieExtraInt0) && _cursor.isNull(_cursorIndexOfRieExtraInt1) && _cursor.isNull(_cursorIndexOfRieExtraInt2) && _cursor.isNull(_cursorIndexOfRieExtraReal0) && _cursor.isNull(_cursorIndexOfRieExtraReal1) && _cursor.isNull(_cursorIndexOfRieExtraReal2))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpSecondaryCateId;
              _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
              final List<Integer> _tmpPeriodDay;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPeriodDay)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPeriodDay);
              }
              _tmpPeriodDay = __intListConverter.stringToIntList(_tmp);
              final int _tmpFrequency;
              _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
              final int _tmpExpectedBookkeepTimes;
              _tmpExpectedBookkeepTimes = _cursor.getInt(_cursorIndexOfExpectedBookkeepTimes);
              final int _tmpRealBookkeepTimes;
              _tmpRealBookkeepTimes = _cursor.getInt(_cursorIndexOfRealBookkeepTimes);
              final String _tmpMemo;
              if (_cursor.isNull(_cursorIndexOfMemo)) {
                _tmpMemo = null;
              } else {
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
              }
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final long _tmpLastCheckDate;
              _tmpLastCheckDate = _cursor.getLong(_cursorIndexOfLastCheckDate);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final boolean _tmpIsDisabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabled);
              _tmpIsDisabled = _tmp_1 != 0;
              final String _tmpRie_extra_string_0;
              if (_cursor.isNull(_cursorIndexOfRieExtraString0)) {
                _tmpRie_extra_string_0 = null;
              } else {
                _tmpRie_extra_string_0 = _cursor.getString(_cursorIndexOfRieExtraString0);
              }
              final String _tmpRie_extra_string_1;
              if (_cursor.isNull(_cursorIndexOfRieExtraString1)) {
                _tmpRie_extra_string_1 = null;
              } else {
                _tmpRie_extra_string_1 = _cursor.getString(_cursorIndexOfRieExtraString1);
              }
              final String _tmpRie_extra_string_2;
              if (_cursor.isNull(_cursorIndexOfRieExtraString2)) {
                _tmpRie_extra_string_2 = null;
              } else {
                _tmpRie_extra_string_2 = _cursor.getString(_cursorIndexOfRieExtraString2);
              }
              final int _tmpRie_extra_int_0;
              _tmpRie_extra_int_0 = _cursor.getInt(_cursorIndexOfRieExtraInt0);
              final int _tmpRie_extra_int_1;
              _tmpRie_extra_int_1 = _cursor.getInt(_cursorIndexOfRieExtraInt1);
              final int _tmpRie_extra_int_2;
              _tmpRie_extra_int_2 = _cursor.getInt(_cursorIndexOfRieExtraInt2);
              final double _tmpRie_extra_real_0;
              _tmpRie_extra_real_0 = _cursor.getDouble(_cursorIndexOfRieExtraReal0);
              final double _tmpRie_extra_real_1;
              _tmpRie_extra_real_1 = _cursor.getDouble(_cursorIndexOfRieExtraReal1);
              final double _tmpRie_extra_real_2;
              _tmpRie_extra_real_2 = _cursor.getDouble(_cursorIndexOfRieExtraReal2);
              _tmpIncome = new RegularIncomeEntity(_tmpId,_tmpSecondaryCateId,_tmpPeriodDay,_tmpFrequency,_tmpExpectedBookkeepTimes,_tmpRealBookkeepTimes,_tmpMemo,_tmpUpdateTime,_tmpLastCheckDate,_tmpAmount,_tmpIsDisabled,_tmpRie_extra_string_0,_tmpRie_extra_string_1,_tmpRie_extra_string_2,_tmpRie_extra_int_0,_tmpRie_extra_int_1,_tmpRie_extra_int_2,_tmpRie_extra_real_0,_tmpRie_extra_real_1,_tmpRie_extra_real_2);
            } else {
              _tmpIncome = null;
            }
            final ArrayList<CategorySecondaryEntity> _tmpCategoryList;
            if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSecondaryCateId);
              // Same shared-list lookup as the list version; a missing key falls back to a new
              // empty list below.
              _tmpCategoryList = _collectionSecondaryCategory.get(_tmpKey_1);
            } else {
              _tmpCategoryList = null;
            }
            final ArrayList<CategorySecondaryEntity> _tmpCategory_0;
            if (_tmpCategoryList == null) {
              _tmpCategory_0 = new ArrayList<CategorySecondaryEntity>();
            } else {
              _tmpCategory_0 = _tmpCategoryList;
            }
            _item = new RegularIncomeWithCategoryResource(_tmpIncome,_tmpCategory_0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query must stay bound because the Flow
          // reruns it on every table change.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this Callable is finalized by the garbage
      // collector, since the Flow may run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads only rie_extra_int_1 for one row. It returns 0 when no row has the id, so a missing row
   * and a stored 0 look the same to the caller.
   */
  @Override
  public Object getStartTimeById(final int id, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT rie_extra_int_1 FROM regular_income_expense WHERE regular_income_expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A false moveToFirst means no row matched, and 0 is returned without reading any value.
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

  /**
   * No converter has to be supplied from outside; the IntListConverter used for rie_period_day is
   * created by this class's own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in _map in place with the secondary_category rows whose ids are the map's
   * keys, adding each fetched category to the list under its id. It returns nothing; the callers
   * read the results from the same list objects they put in.
   */
  private void __fetchRelationshipsecondaryCategoryAscomMoneySmoneyCoreDatabaseModelCategorySecondaryEntity(
      @NonNull final LongSparseArray<ArrayList<CategorySecondaryEntity>> _map) {
    // No keys means no query at all, which also avoids building an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps how many parameters one statement may bind, and 999 is the long-standing default
    // cap, so larger maps are split. For example, 2,500 keys run as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      // Fetch in chunks of at most 999 keys
      LongSparseArray<ArrayList<CategorySecondaryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategorySecondaryEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The inner map shares the caller's list objects, so categories fetched for a batch land
        // directly in _map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches 999 keys it is fetched by a recursive call, which takes the
        // single-query path because its size is not above 999; then a new empty batch starts.
        if (_tmpIndex == 999) {
          __fetchRelationshipsecondaryCategoryAscomMoneySmoneyCoreDatabaseModelCategorySecondaryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategorySecondaryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Leftover keys form the last, smaller batch. With exactly 1,998 keys, _tmpIndex is 0 here
      // and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipsecondaryCategoryAscomMoneySmoneyCoreDatabaseModelCategorySecondaryEntity(_tmpInnerMap);
      }
      // Returns so the batched path does not fall through into one query with every key.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `secondary_category_id`,`sc_type`,`sc_primary_category_id`,`sc_name`,`sc_icon_url`,`sc_used_times`,`sc_is_disable`,`sc_extra_string_0`,`sc_extra_string_1`,`sc_extra_string_2`,`sc_extra_int_0`,`sc_extra_int_1`,`sc_extra_int_2` FROM `secondary_category` WHERE `secondary_category_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, comma-separated; three keys give ?,?,? inside the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys. The loop below binds in map order, so argument
    // i+1 holds keyAt(i).
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs directly on the calling thread with no cancellation signal, inside the caller's
    // Callable while the caller's own cursor is still open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Unlike the fixed positions below, the key column is looked up by name. If it is absent,
      // the helper returns with every list left as it was, and finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "secondary_category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 12 follow the SELECT column list above; reordering that list requires
      // changing these numbers to match.
      final int _cursorIndexOfSecondaryCategoryId = 0;
      final int _cursorIndexOfScType = 1;
      final int _cursorIndexOfScPrimaryCateId = 2;
      final int _cursorIndexOfScName = 3;
      final int _cursorIndexOfScIconUrl = 4;
      final int _cursorIndexOfScUsedTimes = 5;
      final int _cursorIndexOfScIsDisable = 6;
      final int _cursorIndexOfScExtraString0 = 7;
      final int _cursorIndexOfScExtraString1 = 8;
      final int _cursorIndexOfScExtraString2 = 9;
      final int _cursorIndexOfScExtraInt0 = 10;
      final int _cursorIndexOfScExtraInt1 = 11;
      final int _cursorIndexOfScExtraInt2 = 12;
      while (_cursor.moveToNext()) {
        // A NULL key cannot be looked up in a long-keyed map, so such rows are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose id is not a key of this map are skipped rather than added anywhere.
          final ArrayList<CategorySecondaryEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategorySecondaryEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfSecondaryCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfScType);
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfScPrimaryCateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfScName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfScName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfScIconUrl)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfScIconUrl);
            }
            final int _tmpUsedTimes;
            _tmpUsedTimes = _cursor.getInt(_cursorIndexOfScUsedTimes);
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfScIsDisable);
            // Same 1/0 convention as the income flag: any nonzero value means disabled.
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
            // Constructor arguments follow the SELECT order; like the income constructor, a swap
            // between neighbours of the same type would compile unnoticed.
            _item_1 = new CategorySecondaryEntity(_tmpId,_tmpType,_tmpPrimaryCateId,_tmpName,_tmpIcon,_tmpUsedTimes,_tmpIsDisable,_tmpSc_extra_string_0,_tmpSc_extra_string_1,_tmpSc_extra_string_2,_tmpSc_extra_int_0,_tmpSc_extra_int_1,_tmpSc_extra_int_2);
            // Appends to the list shared with the caller, so several returned rows with the same
            // id would all be added, in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
