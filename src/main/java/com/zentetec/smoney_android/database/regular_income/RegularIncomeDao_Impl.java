/*
 * Maps RegularIncomeModel objects to rows of the regular_income_expense table and back, using Room
 * statement adapters for writes and raw cursors for reads. The constructor builds three adapters,
 * for insert, delete and update, and each pairs an SQL string with a bind method that fills its
 * placeholders from one model. Each public write method runs a single adapter call inside its own
 * transaction. The two list queries copy every column, looked up by name, into a new model per
 * row. Period-day text goes through the shared Converter in both directions, and the disable flag
 * is stored as an integer.
 */
package com.zentetec.smoney_android.database.regular_income;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentetec.smoney_android.utils.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation; every method talks to the database handed to the constructor and holds
 * no per-call state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegularIncomeDao_Impl implements RegularIncomeDao {
  // Database used for all transactions and queries below, and passed to each adapter so they
  // compile their statements against it.
  private final RoomDatabase __database;

  // A single Converter instance shared by the insert and update bind methods and by both list
  // queries, so period-day text is written and read by the same code.
  private final Converter __converter = new Converter();

  // Adapter that owns the INSERT OR REPLACE statement; built once in the constructor and reused by
  // every insert call.
  private final EntityInsertionAdapter<RegularIncomeModel> __insertionAdapterOfRegularIncomeModel;

  // Adapter for deleting by the id column; only the id of the passed model matters.
  private final EntityDeletionOrUpdateAdapter<RegularIncomeModel> __deletionAdapterOfRegularIncomeModel;

  // Adapter for the full-row UPDATE; its bind method fills one more placeholder than the insert,
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<RegularIncomeModel> __updateAdapterOfRegularIncomeModel;

  // Creates the three adapters up front, so each write method only has to bind values and execute.
  // The placeholder order in each createQuery string must match the bind indexes in the matching
  // bind method.
  public RegularIncomeDao_Impl(RoomDatabase __db) {
    this.__database = __db;
    this.__insertionAdapterOfRegularIncomeModel = new EntityInsertionAdapter<RegularIncomeModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, so a model
        // whose getPrimaryCateId is 0 is written without a concrete id. Any other id is written as
        // is, and OR REPLACE overwrites an existing row that conflicts with it instead of failing.
        return "INSERT OR REPLACE INTO `regular_income_expense`(`regular_income_expense_id`,`rie_secondary_category_id`,`rie_period_day`,`rie_frequency`,`rie_expected_times`,`rie_real_times`,`rie_memo`,`rie_update_time`,`rie_last_check_date`,`rie_amount`,`rie_is_disable`,`rie_extra_string_0`,`rie_extra_string_1`,`rie_extra_string_2`,`rie_extra_int_0`,`rie_extra_int_1`,`rie_extra_int_2`,`rie_extra_real_0`,`rie_extra_real_1`,`rie_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularIncomeModel value) {
        // Bind indexes 1 to 20 follow the column list above one for one. The id column is filled
        // from getPrimaryCateId and the secondary-category column from getSecondaryCateId.
        stmt.bindLong(1, value.getPrimaryCateId());
        stmt.bindLong(2, value.getSecondaryCateId());
        final String _tmp;
        // The period-day list is stored as text made by the Converter. A null result is bound as
        // SQL NULL, because bindString needs a non-null value.
        _tmp = __converter.intListToString(value.getPeriodDay());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getFrequency());
        stmt.bindLong(5, value.getExpectedBookkeepTimes());
        stmt.bindLong(6, value.getRealBookkeepTimes());
        // Memo is nullable and gets an explicit NULL when absent.
        if (value.getMemo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMemo());
        }
        stmt.bindLong(8, value.getUpdateTime());
        stmt.bindLong(9, value.getLastCheckDate());
        stmt.bindDouble(10, value.getAmount());
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 for disabled and 0 otherwise; the
        // readers treat any nonzero value as disabled.
        _tmp_1 = value.isDisabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // The three extra string columns follow the same null check as the memo.
        if (value.getRie_extra_string_0() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRie_extra_string_0());
        }
        if (value.getRie_extra_string_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRie_extra_string_1());
        }
        if (value.getRie_extra_string_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRie_extra_string_2());
        }
        // The extra int and real values come from primitive getters, so they are always bound and
        // can never be NULL in a row written here.
        stmt.bindLong(15, value.getRie_extra_int_0());
        stmt.bindLong(16, value.getRie_extra_int_1());
        stmt.bindLong(17, value.getRie_extra_int_2());
        stmt.bindDouble(18, value.getRie_extra_real_0());
        stmt.bindDouble(19, value.getRie_extra_real_1());
        stmt.bindDouble(20, value.getRie_extra_real_2());
      }
    };
    this.__deletionAdapterOfRegularIncomeModel = new EntityDeletionOrUpdateAdapter<RegularIncomeModel>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row whose id matches; other columns of the model play no part.
        return "DELETE FROM `regular_income_expense` WHERE `regular_income_expense_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularIncomeModel value) {
        // Only placeholder 1 is bound, from getPrimaryCateId, the same value the insert writes
        // into the id column.
        stmt.bindLong(1, value.getPrimaryCateId());
      }
    };
    this.__updateAdapterOfRegularIncomeModel = new EntityDeletionOrUpdateAdapter<RegularIncomeModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so the surrounding transaction in update is
        // never marked successful and is rolled back. The SET list rewrites the id column too,
        // with the same value used in the WHERE clause.
        return "UPDATE OR ABORT `regular_income_expense` SET `regular_income_expense_id` = ?,`rie_secondary_category_id` = ?,`rie_period_day` = ?,`rie_frequency` = ?,`rie_expected_times` = ?,`rie_real_times` = ?,`rie_memo` = ?,`rie_update_time` = ?,`rie_last_check_date` = ?,`rie_amount` = ?,`rie_is_disable` = ?,`rie_extra_string_0` = ?,`rie_extra_string_1` = ?,`rie_extra_string_2` = ?,`rie_extra_int_0` = ?,`rie_extra_int_1` = ?,`rie_extra_int_2` = ?,`rie_extra_real_0` = ?,`rie_extra_real_1` = ?,`rie_extra_real_2` = ? WHERE `regular_income_expense_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegularIncomeModel value) {
        // Indexes 1 to 20 bind exactly as in the insert adapter. Keep the two bind methods in step
        // when a column is added or reordered.
        stmt.bindLong(1, value.getPrimaryCateId());
        stmt.bindLong(2, value.getSecondaryCateId());
        final String _tmp;
        _tmp = __converter.intListToString(value.getPeriodDay());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getFrequency());
        stmt.bindLong(5, value.getExpectedBookkeepTimes());
        stmt.bindLong(6, value.getRealBookkeepTimes());
        if (value.getMemo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMemo());
        }
        stmt.bindLong(8, value.getUpdateTime());
        stmt.bindLong(9, value.getLastCheckDate());
        stmt.bindDouble(10, value.getAmount());
        final int _tmp_1;
        _tmp_1 = value.isDisabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getRie_extra_string_0() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRie_extra_string_0());
        }
        if (value.getRie_extra_string_1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRie_extra_string_1());
        }
        if (value.getRie_extra_string_2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRie_extra_string_2());
        }
        stmt.bindLong(15, value.getRie_extra_int_0());
        stmt.bindLong(16, value.getRie_extra_int_1());
        stmt.bindLong(17, value.getRie_extra_int_2());
        stmt.bindDouble(18, value.getRie_extra_real_0());
        stmt.bindDouble(19, value.getRie_extra_real_1());
        stmt.bindDouble(20, value.getRie_extra_real_2());
        // Placeholder 21 is the WHERE id, taken from the same getter as placeholder 1. The row is
        // therefore found and rewritten under the same id, and an id with no row updates nothing.
        stmt.bindLong(21, value.getPrimaryCateId());
      }
    };
  }

  @Override
  public long insert(final RegularIncomeModel regularIncomeModel) {
    // Every write follows the same pattern: begin, run the adapter, mark the transaction
    // successful, and end in finally. If the adapter throws, the mark is skipped and
    // endTransaction rolls the work back.
    __database.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row, so a caller that
      // passed id 0 can learn which id the row received.
      long _result = __insertionAdapterOfRegularIncomeModel.insertAndReturnId(regularIncomeModel);
      __database.setTransactionSuccessful();
      return _result;
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public int delete(final RegularIncomeModel regularIncomeModel) {
    __database.beginTransaction();
    try {
      // handle returns the number of rows the DELETE affected, 0 or 1 for a single id, so a model
      // whose id has no row yields 0 and no error.
      int _total = 0;
      _total += __deletionAdapterOfRegularIncomeModel.handle(regularIncomeModel);
      __database.setTransactionSuccessful();
      return _total;
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public int update(final RegularIncomeModel regularIncomeModel) {
    __database.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows changed: 0 when no row has this id, 1 when one does.
      _total += __updateAdapterOfRegularIncomeModel.handle(regularIncomeModel);
      __database.setTransactionSuccessful();
      return _total;
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public List<RegularIncomeModel> findAllBySecondaryCategory(final int cateId) {
    // Selects every column, so the names looked up below must all exist in the table; a missing
    // one makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT * FROM regular_income_expense WHERE rie_secondary_category_id = ?";
    // Takes a query object from Room's pool, sized for one argument; it must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument indexes start at 1, so the category id fills the single placeholder.
    _statement.bindLong(_argIndex, cateId);
    // The read runs outside any transaction, so it sees whatever has been committed at the time it
    // runs.
    final Cursor _cursor = __database.query(_statement);
    try {
      // Column positions are looked up once, before the loop, rather than for every row; SELECT *
      // gives no fixed column order to hard-code.
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("regular_income_expense_id");
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("rie_secondary_category_id");
      final int _cursorIndexOfPeriodDay = _cursor.getColumnIndexOrThrow("rie_period_day");
      final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("rie_frequency");
      final int _cursorIndexOfExpectedBookkeepTimes = _cursor.getColumnIndexOrThrow("rie_expected_times");
      final int _cursorIndexOfRealBookkeepTimes = _cursor.getColumnIndexOrThrow("rie_real_times");
      final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("rie_memo");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("rie_update_time");
      final int _cursorIndexOfLastCheckDate = _cursor.getColumnIndexOrThrow("rie_last_check_date");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("rie_amount");
      final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("rie_is_disable");
      final int _cursorIndexOfRieExtraString0 = _cursor.getColumnIndexOrThrow("rie_extra_string_0");
      final int _cursorIndexOfRieExtraString1 = _cursor.getColumnIndexOrThrow("rie_extra_string_1");
      final int _cursorIndexOfRieExtraString2 = _cursor.getColumnIndexOrThrow("rie_extra_string_2");
      final int _cursorIndexOfRieExtraInt0 = _cursor.getColumnIndexOrThrow("rie_extra_int_0");
      final int _cursorIndexOfRieExtraInt1 = _cursor.getColumnIndexOrThrow("rie_extra_int_1");
      final int _cursorIndexOfRieExtraInt2 = _cursor.getColumnIndexOrThrow("rie_extra_int_2");
      final int _cursorIndexOfRieExtraReal0 = _cursor.getColumnIndexOrThrow("rie_extra_real_0");
      final int _cursorIndexOfRieExtraReal1 = _cursor.getColumnIndexOrThrow("rie_extra_real_1");
      final int _cursorIndexOfRieExtraReal2 = _cursor.getColumnIndexOrThrow("rie_extra_real_2");
      // Sized to the row count, so the list needs no regrowth. A category with no rows returns an
      // empty list, never null.
      final List<RegularIncomeModel> _result = new ArrayList<RegularIncomeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegularIncomeModel _item;
        _item = new RegularIncomeModel();
        final int _tmpPrimaryCateId;
        // The id column is read back through setPrimaryCateId, the reverse of the binding used on
        // insert and update.
        _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
        _item.setPrimaryCateId(_tmpPrimaryCateId);
        final int _tmpSecondaryCateId;
        _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
        _item.setSecondaryCateId(_tmpSecondaryCateId);
        final List<Integer> _tmpPeriodDay;
        final String _tmp;
        // getString returns null for a NULL period-day cell, and that null goes to stringToIntList
        // unchanged, so the Converter decides what an absent list becomes.
        _tmp = _cursor.getString(_cursorIndexOfPeriodDay);
        _tmpPeriodDay = __converter.stringToIntList(_tmp);
        _item.setPeriodDay(_tmpPeriodDay);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.setFrequency(_tmpFrequency);
        final int _tmpExpectedBookkeepTimes;
        _tmpExpectedBookkeepTimes = _cursor.getInt(_cursorIndexOfExpectedBookkeepTimes);
        _item.setExpectedBookkeepTimes(_tmpExpectedBookkeepTimes);
        final int _tmpRealBookkeepTimes;
        _tmpRealBookkeepTimes = _cursor.getInt(_cursorIndexOfRealBookkeepTimes);
        _item.setRealBookkeepTimes(_tmpRealBookkeepTimes);
        final String _tmpMemo;
        // Memo and the extra strings come back as null when the stored value is NULL, matching how
        // the bind methods wrote them.
        _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        _item.setMemo(_tmpMemo);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpLastCheckDate;
        _tmpLastCheckDate = _cursor.getLong(_cursorIndexOfLastCheckDate);
        _item.setLastCheckDate(_tmpLastCheckDate);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final boolean _tmpDisabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
        // Any nonzero stored value counts as disabled; for example 1 gives true and 0 gives false.
        _tmpDisabled = _tmp_1 != 0;
        _item.setDisabled(_tmpDisabled);
        final String _tmpRie_extra_string_0;
        _tmpRie_extra_string_0 = _cursor.getString(_cursorIndexOfRieExtraString0);
        _item.setRie_extra_string_0(_tmpRie_extra_string_0);
        final String _tmpRie_extra_string_1;
        _tmpRie_extra_string_1 = _cursor.getString(_cursorIndexOfRieExtraString1);
        _item.setRie_extra_string_1(_tmpRie_extra_string_1);
        final String _tmpRie_extra_string_2;
        _tmpRie_extra_string_2 = _cursor.getString(_cursorIndexOfRieExtraString2);
        _item.setRie_extra_string_2(_tmpRie_extra_string_2);
        final int _tmpRie_extra_int_0;
        // The extra int and real columns are read with primitive getters, matching the primitive
        // setters on the model.
        _tmpRie_extra_int_0 = _cursor.getInt(_cursorIndexOfRieExtraInt0);
        _item.setRie_extra_int_0(_tmpRie_extra_int_0);
        final int _tmpRie_extra_int_1;
        _tmpRie_extra_int_1 = _cursor.getInt(_cursorIndexOfRieExtraInt1);
        _item.setRie_extra_int_1(_tmpRie_extra_int_1);
        final int _tmpRie_extra_int_2;
        _tmpRie_extra_int_2 = _cursor.getInt(_cursorIndexOfRieExtraInt2);
        _item.setRie_extra_int_2(_tmpRie_extra_int_2);
        final double _tmpRie_extra_real_0;
        _tmpRie_extra_real_0 = _cursor.getDouble(_cursorIndexOfRieExtraReal0);
        _item.setRie_extra_real_0(_tmpRie_extra_real_0);
        final double _tmpRie_extra_real_1;
        _tmpRie_extra_real_1 = _cursor.getDouble(_cursorIndexOfRieExtraReal1);
        _item.setRie_extra_real_1(_tmpRie_extra_real_1);
        final double _tmpRie_extra_real_2;
        _tmpRie_extra_real_2 = _cursor.getDouble(_cursorIndexOfRieExtraReal2);
        _item.setRie_extra_real_2(_tmpRie_extra_real_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both happen in
      // finally, so they also run when a column lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RegularIncomeModel> getAllRegularIncome() {
    // Same row mapping as findAllBySecondaryCategory but with no filter, so every stored row is
    // returned.
    final String _sql = "SELECT * FROM regular_income_expense";
    // Zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __database.query(_statement);
    try {
      // The column lookups and the per-row copying below repeat the filtered query step for step;
      // a schema change has to be made in both places.
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("regular_income_expense_id");
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("rie_secondary_category_id");
      final int _cursorIndexOfPeriodDay = _cursor.getColumnIndexOrThrow("rie_period_day");
      final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("rie_frequency");
      final int _cursorIndexOfExpectedBookkeepTimes = _cursor.getColumnIndexOrThrow("rie_expected_times");
      final int _cursorIndexOfRealBookkeepTimes = _cursor.getColumnIndexOrThrow("rie_real_times");
      final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("rie_memo");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("rie_update_time");
      final int _cursorIndexOfLastCheckDate = _cursor.getColumnIndexOrThrow("rie_last_check_date");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("rie_amount");
      final int _cursorIndexOfDisabled = _cursor.getColumnIndexOrThrow("rie_is_disable");
      final int _cursorIndexOfRieExtraString0 = _cursor.getColumnIndexOrThrow("rie_extra_string_0");
      final int _cursorIndexOfRieExtraString1 = _cursor.getColumnIndexOrThrow("rie_extra_string_1");
      final int _cursorIndexOfRieExtraString2 = _cursor.getColumnIndexOrThrow("rie_extra_string_2");
      final int _cursorIndexOfRieExtraInt0 = _cursor.getColumnIndexOrThrow("rie_extra_int_0");
      final int _cursorIndexOfRieExtraInt1 = _cursor.getColumnIndexOrThrow("rie_extra_int_1");
      final int _cursorIndexOfRieExtraInt2 = _cursor.getColumnIndexOrThrow("rie_extra_int_2");
      final int _cursorIndexOfRieExtraReal0 = _cursor.getColumnIndexOrThrow("rie_extra_real_0");
      final int _cursorIndexOfRieExtraReal1 = _cursor.getColumnIndexOrThrow("rie_extra_real_1");
      final int _cursorIndexOfRieExtraReal2 = _cursor.getColumnIndexOrThrow("rie_extra_real_2");
      // An empty table yields an empty list, never null.
      final List<RegularIncomeModel> _result = new ArrayList<RegularIncomeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegularIncomeModel _item;
        _item = new RegularIncomeModel();
        final int _tmpPrimaryCateId;
        _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
        _item.setPrimaryCateId(_tmpPrimaryCateId);
        final int _tmpSecondaryCateId;
        _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
        _item.setSecondaryCateId(_tmpSecondaryCateId);
        final List<Integer> _tmpPeriodDay;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPeriodDay);
        // Uses the same shared Converter as the writes, so a list written by insert or update
        // reads back through the matching conversion.
        _tmpPeriodDay = __converter.stringToIntList(_tmp);
        _item.setPeriodDay(_tmpPeriodDay);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.setFrequency(_tmpFrequency);
        final int _tmpExpectedBookkeepTimes;
        _tmpExpectedBookkeepTimes = _cursor.getInt(_cursorIndexOfExpectedBookkeepTimes);
        _item.setExpectedBookkeepTimes(_tmpExpectedBookkeepTimes);
        final int _tmpRealBookkeepTimes;
        _tmpRealBookkeepTimes = _cursor.getInt(_cursorIndexOfRealBookkeepTimes);
        _item.setRealBookkeepTimes(_tmpRealBookkeepTimes);
        final String _tmpMemo;
        _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        _item.setMemo(_tmpMemo);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpLastCheckDate;
        _tmpLastCheckDate = _cursor.getLong(_cursorIndexOfLastCheckDate);
        _item.setLastCheckDate(_tmpLastCheckDate);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final boolean _tmpDisabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
        // Same nonzero rule as the filtered query, so both readers agree on what counts as
        // disabled.
        _tmpDisabled = _tmp_1 != 0;
        _item.setDisabled(_tmpDisabled);
        final String _tmpRie_extra_string_0;
        _tmpRie_extra_string_0 = _cursor.getString(_cursorIndexOfRieExtraString0);
        _item.setRie_extra_string_0(_tmpRie_extra_string_0);
        final String _tmpRie_extra_string_1;
        _tmpRie_extra_string_1 = _cursor.getString(_cursorIndexOfRieExtraString1);
        _item.setRie_extra_string_1(_tmpRie_extra_string_1);
        final String _tmpRie_extra_string_2;
        _tmpRie_extra_string_2 = _cursor.getString(_cursorIndexOfRieExtraString2);
        _item.setRie_extra_string_2(_tmpRie_extra_string_2);
        final int _tmpRie_extra_int_0;
        _tmpRie_extra_int_0 = _cursor.getInt(_cursorIndexOfRieExtraInt0);
        _item.setRie_extra_int_0(_tmpRie_extra_int_0);
        final int _tmpRie_extra_int_1;
        _tmpRie_extra_int_1 = _cursor.getInt(_cursorIndexOfRieExtraInt1);
        _item.setRie_extra_int_1(_tmpRie_extra_int_1);
        final int _tmpRie_extra_int_2;
        _tmpRie_extra_int_2 = _cursor.getInt(_cursorIndexOfRieExtraInt2);
        _item.setRie_extra_int_2(_tmpRie_extra_int_2);
        final double _tmpRie_extra_real_0;
        _tmpRie_extra_real_0 = _cursor.getDouble(_cursorIndexOfRieExtraReal0);
        _item.setRie_extra_real_0(_tmpRie_extra_real_0);
        final double _tmpRie_extra_real_1;
        _tmpRie_extra_real_1 = _cursor.getDouble(_cursorIndexOfRieExtraReal1);
        _item.setRie_extra_real_1(_tmpRie_extra_real_1);
        final double _tmpRie_extra_real_2;
        _tmpRie_extra_real_2 = _cursor.getDouble(_cursorIndexOfRieExtraReal2);
        _item.setRie_extra_real_2(_tmpRie_extra_real_2);
        // Rows are added in the order the cursor returns them; the SQL has no ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // COUNT(*) yields exactly one row holding the number of rows, 0 for an empty table.
    final String _sql = "SELECT COUNT (*) FROM regular_income_expense";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __database.query(_statement);
    try {
      final int _result;
      // The moveToFirst fallback returns 0 if the cursor somehow has no row, so the method never
      // reads from an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Same cleanup order as the list queries: close the cursor, then return the query object to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
