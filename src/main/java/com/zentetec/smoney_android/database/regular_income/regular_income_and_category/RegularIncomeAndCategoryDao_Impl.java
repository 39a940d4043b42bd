/*
 * Loads regular income records, each paired with the secondary category rows that share its
 * secondary category id. There are three entry points: an observable LiveData list, a blocking
 * list read inside a transaction, and a single lookup by id. All three read the
 * regular_income_expense table row by row into RegularIncomeAndCategoryModel items. Rows with the
 * same secondary id are grouped under one shared list in an ArrayMap. A final call to
 * fetchRelationshipSecondaryCategoryModel then queries secondary_category for every collected id
 * and appends the matches into those shared lists in place.
 */
package com.zentetec.smoney_android.database.regular_income.regular_income_and_category;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.zentetec.smoney_android.database.regular_income.RegularIncomeModel;
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel;
import com.zentetec.smoney_android.utils.Converter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The three query methods repeat the same column-to-setter mapping for regular_income_expense. A
 * column rename or addition must be made in each of them, or getColumnIndexOrThrow will throw at
 * run time for the missing name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegularIncomeAndCategoryDao_Impl implements RegularIncomeAndCategoryDao {
  // Database every query here runs against. Its query executor and invalidation tracker also drive
  // the LiveData variant.
  private final RoomDatabase __db;

  // Shared converter that turns the stored rie_period_day string into a List<Integer>. Only period
  // day goes through it; every other column maps directly to a primitive or String setter.
  private final Converter __converter = new Converter();

  public RegularIncomeAndCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns a LiveData that re-runs the full query and relation fetch on the database's query
  // executor. It does this whenever either watched table changes, so observers always get a
  // freshly built list rather than an updated one.
  @Override
  public LiveData<List<RegularIncomeAndCategoryModel>> getAllRegularIncomeAndCategoryModel() {
    final String _sql = "SELECT * FROM regular_income_expense";
    // The statement has no bind arguments and is acquired once here. Every later recompute reuses
    // it, which is why compute only closes the cursor and the statement is released from finalize
    // instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RegularIncomeAndCategoryModel>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute so the table observer is registered only once, no
      // matter how many times compute runs.
      private InvalidationTracker.Observer _observer;

      @Override
      public List<RegularIncomeAndCategoryModel> compute() {
        if (_observer == null) {
          // Both tables are watched because the result depends on regular_income_expense for the
          // rows and on secondary_category for the attached category lists. A change to either one
          // must trigger a reload.
          _observer = new InvalidationTracker.Observer("secondary_category","regular_income_expense") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the LiveData stale, which schedules compute to run again and publish a new
              // list.
              invalidate();
            }
          };
          // A weak observer does not keep this ComputableLiveData reachable through the tracker.
          // Once the LiveData is no longer referenced, it can be collected and finalize can
          // release the statement.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Maps each secondary category id to the list that will later hold its category rows.
          // The same list object is handed to every item with that id, so the later relation fetch
          // fills them all at once.
          final ArrayMap<Long, ArrayList<SecondaryCategoryModel>> _collectionSecondaryCategoryModel = new ArrayMap<Long, ArrayList<SecondaryCategoryModel>>();
          // Indices are looked up by column name once before the loop and reused for every row. A
          // missing column fails immediately with an exception rather than returning a wrong
          // index.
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
          // Presized to the cursor's row count so adding one item per row does not regrow the
          // list.
          final List<RegularIncomeAndCategoryModel> _result = new ArrayList<RegularIncomeAndCategoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegularIncomeModel _tmpRegularIncome;
            // rie_is_disable is read as an int before the null check and converted with nonzero
            // meaning true, for example 1 becomes true and 0 becomes false. The boolean is then
            // reused inside the else branch.
            final int _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
            final boolean _tmpDisabled;
            _tmpDisabled = _tmp_1 != 0;
            // The income model is left null only when all twenty columns are NULL on this row. If
            // even one column, such as rie_memo, has a value, a model is built and every field is
            // read from the cursor.
            if (_cursor.isNull(_cursorIndexOfPrimaryCateId) && _cursor.isNull(_cursorIndexOfSecondaryCateId) && _cursor.isNull(_cursorIndexOfPeriodDay) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfExpectedBookkeepTimes) && _cursor.isNull(_cursorIndexOfRealBookkeepTimes) && _cursor.isNull(_cursorIndexOfMemo) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfLastCheckDate) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfRieExtraString0) && _cursor.isNull(_cursorIndexOfRieExtraString1) && _cursor.isNull(_cursorIndexOfRieExtraString2) && _cursor.isNull(_cursorIndexOfRieExtraInt0) && _cursor.isNull(_cursorIndexOfRieExtraInt1) && _cursor.isNull(_cursorIndexOfRieExtraInt2) && _cursor.isNull(_cursorIndexOfRieExtraReal0) && _cursor.isNull(_cursorIndexOfRieExtraReal1) && _cursor.isNull(_cursorIndexOfRieExtraReal2)) {
              _tmpRegularIncome = null;
            } else {
              _tmpRegularIncome = new RegularIncomeModel();
              final int _tmpPrimaryCateId;
              _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
              _tmpRegularIncome.setPrimaryCateId(_tmpPrimaryCateId);
              final int _tmpSecondaryCateId;
              _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
              _tmpRegularIncome.setSecondaryCateId(_tmpSecondaryCateId);
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfPeriodDay);
              final List<Integer> _tmpPeriodDay;
              // The raw period-day string is passed to the shared converter. Its result is stored
              // as is, so how an empty or NULL string is handled depends on that converter.
              _tmpPeriodDay = __converter.stringToIntList(_tmp_2);
              _tmpRegularIncome.setPeriodDay(_tmpPeriodDay);
              final int _tmpFrequency;
              _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
              _tmpRegularIncome.setFrequency(_tmpFrequency);
              final int _tmpExpectedBookkeepTimes;
              _tmpExpectedBookkeepTimes = _cursor.getInt(_cursorIndexOfExpectedBookkeepTimes);
              _tmpRegularIncome.setExpectedBookkeepTimes(_tmpExpectedBookkeepTimes);
              final int _tmpRealBookkeepTimes;
              _tmpRealBookkeepTimes = _cursor.getInt(_cursorIndexOfRealBookkeepTimes);
              _tmpRegularIncome.setRealBookkeepTimes(_tmpRealBookkeepTimes);
              final String _tmpMemo;
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
              _tmpRegularIncome.setMemo(_tmpMemo);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              _tmpRegularIncome.setUpdateTime(_tmpUpdateTime);
              final long _tmpLastCheckDate;
              _tmpLastCheckDate = _cursor.getLong(_cursorIndexOfLastCheckDate);
              _tmpRegularIncome.setLastCheckDate(_tmpLastCheckDate);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              _tmpRegularIncome.setAmount(_tmpAmount);
              // Applies the disabled flag computed before the null check instead of reading the
              // column a second time.
              _tmpRegularIncome.setDisabled(_tmpDisabled);
              final String _tmpSc_extra_string_0;
              _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfRieExtraString0);
              _tmpRegularIncome.setRie_extra_string_0(_tmpSc_extra_string_0);
              final String _tmpSc_extra_string_1;
              _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfRieExtraString1);
              _tmpRegularIncome.setRie_extra_string_1(_tmpSc_extra_string_1);
              final String _tmpSc_extra_string_2;
              _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfRieExtraString2);
              _tmpRegularIncome.setRie_extra_string_2(_tmpSc_extra_string_2);
              final int _tmpSc_extra_int_0;
              _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfRieExtraInt0);
              _tmpRegularIncome.setRie_extra_int_0(_tmpSc_extra_int_0);
              final int _tmpSc_extra_int_1;
              _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfRieExtraInt1);
              _tmpRegularIncome.setRie_extra_int_1(_tmpSc_extra_int_1);
              final int _tmpSc_extra_int_2;
              _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfRieExtraInt2);
              _tmpRegularIncome.setRie_extra_int_2(_tmpSc_extra_int_2);
              final double _tmpRegularIncome_extra_real_0;
              _tmpRegularIncome_extra_real_0 = _cursor.getDouble(_cursorIndexOfRieExtraReal0);
              _tmpRegularIncome.setRie_extra_real_0(_tmpRegularIncome_extra_real_0);
              final double _tmpRegularIncome_extra_real_1;
              _tmpRegularIncome_extra_real_1 = _cursor.getDouble(_cursorIndexOfRieExtraReal1);
              _tmpRegularIncome.setRie_extra_real_1(_tmpRegularIncome_extra_real_1);
              final double _tmpRegularIncome_extra_real_2;
              _tmpRegularIncome_extra_real_2 = _cursor.getDouble(_cursorIndexOfRieExtraReal2);
              _tmpRegularIncome.setRie_extra_real_2(_tmpRegularIncome_extra_real_2);
            }
            final RegularIncomeAndCategoryModel _item;
            _item = new RegularIncomeAndCategoryModel();
            // Only rows with a non-null secondary category id get a category list. For other rows
            // setSecondaryCategoryModel is never called, so the item keeps whatever default the
            // model has.
            if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSecondaryCateId);
              // Looks up the list for this id, creating and storing it the first time the id
              // appears. For example, three incomes all in category 7 end up holding the same
              // ArrayList instance.
              ArrayList<SecondaryCategoryModel> _tmp_3 = _collectionSecondaryCategoryModel.get(_tmpKey);
              if (_tmp_3 == null) {
                _tmp_3 = new ArrayList<SecondaryCategoryModel>();
                _collectionSecondaryCategoryModel.put(_tmpKey, _tmp_3);
              }
              _item.setSecondaryCategoryModel(_tmp_3);
            }
            _item.setRegularIncome(_tmpRegularIncome);
            _result.add(_item);
          }
          // Runs after every row has been read so one query per batch of ids fills all the shared
          // lists. The items already in _result see the appended categories because they hold the
          // same list objects.
          fetchRelationshipSecondaryCategoryModel(_collectionSecondaryCategoryModel);
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a getter or the relation fetch throws. The
          // statement stays open for the next recompute.
          _cursor.close();
        }
      }

      // Releases the reused statement back to Room's pool only when this ComputableLiveData is
      // garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Blocking variant of the LiveData query that returns the same structure directly. It must be
  // called off the main thread as Room requires for synchronous queries.
  @Override
  public List<RegularIncomeAndCategoryModel> getRegularIncomeAndCategory() {
    final String _sql = "SELECT * FROM regular_income_expense";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The main query and the relation query run in one transaction, so the category lists reflect
    // the same database state as the income rows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Shared lists keyed by secondary id, filled later in place by the relation fetch exactly
        // as in the LiveData variant.
        final ArrayMap<Long, ArrayList<SecondaryCategoryModel>> _collectionSecondaryCategoryModel = new ArrayMap<Long, ArrayList<SecondaryCategoryModel>>();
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
        // Presized to the row count; one item is added per cursor row.
        final List<RegularIncomeAndCategoryModel> _result = new ArrayList<RegularIncomeAndCategoryModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RegularIncomeModel _tmpRegularIncome;
          // The disabled flag is read first and treated as true for any nonzero value, then reused
          // when the model is built.
          final int _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
          final boolean _tmpDisabled;
          _tmpDisabled = _tmp_1 != 0;
          // Same rule as elsewhere: only a row with NULL in all twenty columns yields a null
          // income model.
          if (_cursor.isNull(_cursorIndexOfPrimaryCateId) && _cursor.isNull(_cursorIndexOfSecondaryCateId) && _cursor.isNull(_cursorIndexOfPeriodDay) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfExpectedBookkeepTimes) && _cursor.isNull(_cursorIndexOfRealBookkeepTimes) && _cursor.isNull(_cursorIndexOfMemo) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfLastCheckDate) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfRieExtraString0) && _cursor.isNull(_cursorIndexOfRieExtraString1) && _cursor.isNull(_cursorIndexOfRieExtraString2) && _cursor.isNull(_cursorIndexOfRieExtraInt0) && _cursor.isNull(_cursorIndexOfRieExtraInt1) && _cursor.isNull(_cursorIndexOfRieExtraInt2) && _cursor.isNull(_cursorIndexOfRieExtraReal0) && _cursor.isNull(_cursorIndexOfRieExtraReal1) && _cursor.isNull(_cursorIndexOfRieExtraReal2)) {
            _tmpRegularIncome = null;
          } else {
            _tmpRegularIncome = new RegularIncomeModel();
            final int _tmpPrimaryCateId;
            _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
            _tmpRegularIncome.setPrimaryCateId(_tmpPrimaryCateId);
            final int _tmpSecondaryCateId;
            _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
            _tmpRegularIncome.setSecondaryCateId(_tmpSecondaryCateId);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPeriodDay);
            final List<Integer> _tmpPeriodDay;
            // Period day is the only column converted through the shared converter.
            _tmpPeriodDay = __converter.stringToIntList(_tmp_2);
            _tmpRegularIncome.setPeriodDay(_tmpPeriodDay);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            _tmpRegularIncome.setFrequency(_tmpFrequency);
            final int _tmpExpectedBookkeepTimes;
            _tmpExpectedBookkeepTimes = _cursor.getInt(_cursorIndexOfExpectedBookkeepTimes);
            _tmpRegularIncome.setExpectedBookkeepTimes(_tmpExpectedBookkeepTimes);
            final int _tmpRealBookkeepTimes;
            _tmpRealBookkeepTimes = _cursor.getInt(_cursorIndexOfRealBookkeepTimes);
            _tmpRegularIncome.setRealBookkeepTimes(_tmpRealBookkeepTimes);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _tmpRegularIncome.setMemo(_tmpMemo);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _tmpRegularIncome.setUpdateTime(_tmpUpdateTime);
            final long _tmpLastCheckDate;
            _tmpLastCheckDate = _cursor.getLong(_cursorIndexOfLastCheckDate);
            _tmpRegularIncome.setLastCheckDate(_tmpLastCheckDate);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _tmpRegularIncome.setAmount(_tmpAmount);
            _tmpRegularIncome.setDisabled(_tmpDisabled);
            final String _tmpSc_extra_string_0;
            _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfRieExtraString0);
            _tmpRegularIncome.setRie_extra_string_0(_tmpSc_extra_string_0);
            final String _tmpSc_extra_string_1;
            _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfRieExtraString1);
            _tmpRegularIncome.setRie_extra_string_1(_tmpSc_extra_string_1);
            final String _tmpSc_extra_string_2;
            _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfRieExtraString2);
            _tmpRegularIncome.setRie_extra_string_2(_tmpSc_extra_string_2);
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfRieExtraInt0);
            _tmpRegularIncome.setRie_extra_int_0(_tmpSc_extra_int_0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfRieExtraInt1);
            _tmpRegularIncome.setRie_extra_int_1(_tmpSc_extra_int_1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfRieExtraInt2);
            _tmpRegularIncome.setRie_extra_int_2(_tmpSc_extra_int_2);
            final double _tmpRegularIncome_extra_real_0;
            _tmpRegularIncome_extra_real_0 = _cursor.getDouble(_cursorIndexOfRieExtraReal0);
            _tmpRegularIncome.setRie_extra_real_0(_tmpRegularIncome_extra_real_0);
            final double _tmpRegularIncome_extra_real_1;
            _tmpRegularIncome_extra_real_1 = _cursor.getDouble(_cursorIndexOfRieExtraReal1);
            _tmpRegularIncome.setRie_extra_real_1(_tmpRegularIncome_extra_real_1);
            final double _tmpRegularIncome_extra_real_2;
            _tmpRegularIncome_extra_real_2 = _cursor.getDouble(_cursorIndexOfRieExtraReal2);
            _tmpRegularIncome.setRie_extra_real_2(_tmpRegularIncome_extra_real_2);
          }
          final RegularIncomeAndCategoryModel _item;
          _item = new RegularIncomeAndCategoryModel();
          // Rows with a NULL secondary id get no list. Rows sharing an id share one list instance.
          if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
            final Long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfSecondaryCateId);
            ArrayList<SecondaryCategoryModel> _tmp_3 = _collectionSecondaryCategoryModel.get(_tmpKey);
            if (_tmp_3 == null) {
              _tmp_3 = new ArrayList<SecondaryCategoryModel>();
              _collectionSecondaryCategoryModel.put(_tmpKey, _tmp_3);
            }
            _item.setSecondaryCategoryModel(_tmp_3);
          }
          _item.setRegularIncome(_tmpRegularIncome);
          _result.add(_item);
        }
        // The relation fetch must finish inside the transaction before it is marked successful. If
        // the fetch throws, setTransactionSuccessful is skipped and endTransaction ends the
        // transaction without committing.
        fetchRelationshipSecondaryCategoryModel(_collectionSecondaryCategoryModel);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends. This
        // cleanup runs on both success and failure.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction in all cases. It commits only if setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  // Looks up one regular income by its regular_income_expense_id. It returns null when no row
  // matches, otherwise the model with its category list attached.
  @Override
  public RegularIncomeAndCategoryModel getRegularIncomeAndCategoryById(long id) {
    final String _sql = "SELECT * FROM regular_income_expense WHERE regular_income_expense_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indices are 1-based, so the id fills the single ? placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final ArrayMap<Long, ArrayList<SecondaryCategoryModel>> _collectionSecondaryCategoryModel = new ArrayMap<Long, ArrayList<SecondaryCategoryModel>>();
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
      final RegularIncomeAndCategoryModel _result;
      // Only the first matching row is read. Any further rows the cursor might hold are ignored.
      if(_cursor.moveToFirst()) {
        final RegularIncomeModel _tmpRegularIncome;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
        final boolean _tmpDisabled;
        _tmpDisabled = _tmp_1 != 0;
        // The income model is null only if every one of the twenty columns on this row is NULL.
        if (_cursor.isNull(_cursorIndexOfPrimaryCateId) && _cursor.isNull(_cursorIndexOfSecondaryCateId) && _cursor.isNull(_cursorIndexOfPeriodDay) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfExpectedBookkeepTimes) && _cursor.isNull(_cursorIndexOfRealBookkeepTimes) && _cursor.isNull(_cursorIndexOfMemo) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfLastCheckDate) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfRieExtraString0) && _cursor.isNull(_cursorIndexOfRieExtraString1) && _cursor.isNull(_cursorIndexOfRieExtraString2) && _cursor.isNull(_cursorIndexOfRieExtraInt0) && _cursor.isNull(_cursorIndexOfRieExtraInt1) && _cursor.isNull(_cursorIndexOfRieExtraInt2) && _cursor.isNull(_cursorIndexOfRieExtraReal0) && _cursor.isNull(_cursorIndexOfRieExtraReal1) && _cursor.isNull(_cursorIndexOfRieExtraReal2)) {
          _tmpRegularIncome = null;
        } else {
          _tmpRegularIncome = new RegularIncomeModel();
          final int _tmpPrimaryCateId;
          _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
          _tmpRegularIncome.setPrimaryCateId(_tmpPrimaryCateId);
          final int _tmpSecondaryCateId;
          _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
          _tmpRegularIncome.setSecondaryCateId(_tmpSecondaryCateId);
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfPeriodDay);
          final List<Integer> _tmpPeriodDay;
          // Converts the stored period-day string to a list through the shared converter.
          _tmpPeriodDay = __converter.stringToIntList(_tmp_2);
          _tmpRegularIncome.setPeriodDay(_tmpPeriodDay);
          final int _tmpFrequency;
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
          _tmpRegularIncome.setFrequency(_tmpFrequency);
          final int _tmpExpectedBookkeepTimes;
          _tmpExpectedBookkeepTimes = _cursor.getInt(_cursorIndexOfExpectedBookkeepTimes);
          _tmpRegularIncome.setExpectedBookkeepTimes(_tmpExpectedBookkeepTimes);
          final int _tmpRealBookkeepTimes;
          _tmpRealBookkeepTimes = _cursor.getInt(_cursorIndexOfRealBookkeepTimes);
          _tmpRegularIncome.setRealBookkeepTimes(_tmpRealBookkeepTimes);
          final String _tmpMemo;
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
          _tmpRegularIncome.setMemo(_tmpMemo);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _tmpRegularIncome.setUpdateTime(_tmpUpdateTime);
          final long _tmpLastCheckDate;
          _tmpLastCheckDate = _cursor.getLong(_cursorIndexOfLastCheckDate);
          _tmpRegularIncome.setLastCheckDate(_tmpLastCheckDate);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _tmpRegularIncome.setAmount(_tmpAmount);
          _tmpRegularIncome.setDisabled(_tmpDisabled);
          final String _tmpSc_extra_string_0;
          _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfRieExtraString0);
          _tmpRegularIncome.setRie_extra_string_0(_tmpSc_extra_string_0);
          final String _tmpSc_extra_string_1;
          _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfRieExtraString1);
          _tmpRegularIncome.setRie_extra_string_1(_tmpSc_extra_string_1);
          final String _tmpSc_extra_string_2;
          _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfRieExtraString2);
          _tmpRegularIncome.setRie_extra_string_2(_tmpSc_extra_string_2);
          final int _tmpSc_extra_int_0;
          _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfRieExtraInt0);
          _tmpRegularIncome.setRie_extra_int_0(_tmpSc_extra_int_0);
          final int _tmpSc_extra_int_1;
          _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfRieExtraInt1);
          _tmpRegularIncome.setRie_extra_int_1(_tmpSc_extra_int_1);
          final int _tmpSc_extra_int_2;
          _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfRieExtraInt2);
          _tmpRegularIncome.setRie_extra_int_2(_tmpSc_extra_int_2);
          final double _tmpRegularIncome_extra_real_0;
          _tmpRegularIncome_extra_real_0 = _cursor.getDouble(_cursorIndexOfRieExtraReal0);
          _tmpRegularIncome.setRie_extra_real_0(_tmpRegularIncome_extra_real_0);
          final double _tmpRegularIncome_extra_real_1;
          _tmpRegularIncome_extra_real_1 = _cursor.getDouble(_cursorIndexOfRieExtraReal1);
          _tmpRegularIncome.setRie_extra_real_1(_tmpRegularIncome_extra_real_1);
          final double _tmpRegularIncome_extra_real_2;
          _tmpRegularIncome_extra_real_2 = _cursor.getDouble(_cursorIndexOfRieExtraReal2);
          _tmpRegularIncome.setRie_extra_real_2(_tmpRegularIncome_extra_real_2);
        }
        _result = new RegularIncomeAndCategoryModel();
        // The category list is attached only when the secondary id column is non-null. The map
        // then holds exactly that one key for the relation fetch.
        if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSecondaryCateId);
          ArrayList<SecondaryCategoryModel> _tmp_3 = _collectionSecondaryCategoryModel.get(_tmpKey);
          if (_tmp_3 == null) {
            _tmp_3 = new ArrayList<SecondaryCategoryModel>();
            _collectionSecondaryCategoryModel.put(_tmpKey, _tmp_3);
          }
          _result.setSecondaryCategoryModel(_tmp_3);
        }
        _result.setRegularIncome(_tmpRegularIncome);
      } else {
        // No row matched the id, so the result is null and the map stays empty.
        _result = null;
      }
      // Called even when no row was found. With an empty map it returns immediately without
      // running a second query.
      fetchRelationshipSecondaryCategoryModel(_collectionSecondaryCategoryModel);
      return _result;
    } finally {
      // The cursor and statement are freed whether the mapping succeeds or throws. This method
      // does not use a transaction.
      _cursor.close();
      _statement.release();
    }
  }

  // Fills each list in _map with the secondary_category rows whose id equals that list's key.
  // Nothing is returned; results are appended into the caller's lists, so callers must have
  // already handed those lists to their items.
  private void fetchRelationshipSecondaryCategoryModel(
      ArrayMap<Long, ArrayList<SecondaryCategoryModel>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set means no item had a secondary id, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // split into chunks that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches are built in a fresh ArrayMap each time. Their values are the caller's original
      // list objects, so filling a batch fills the caller's lists.
      ArrayMap<Long, ArrayList<SecondaryCategoryModel>> _tmpInnerMap = new ArrayMap<Long, ArrayList<SecondaryCategoryModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Walks the map by position with keyAt and valueAt, copying entries in order into the
        // current batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches the bind limit it is fetched recursively and a new batch is
        // started. For example, with a limit of 999 and 2,100 keys the recursive calls get 999,
        // 999 and then 102 keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipSecondaryCategoryModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<SecondaryCategoryModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra call is made.
      if(_tmpIndex > 0) {
        fetchRelationshipSecondaryCategoryModel(_tmpInnerMap);
      }
      // All keys were handled by the batched recursive calls, so the single-query path below must
      // not run for this oversized map.
      return;
    }
    // Builds an IN query with one placeholder per key. For three keys the clause ends as IN
    // (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `secondary_category_id`,`sc_type`,`sc_primary_category_id`,`sc_name`,`sc_icon_url`,`sc_used_times`,`sc_is_disable`,`sc_extra_string_0`,`sc_extra_string_1`,`sc_extra_string_2`,`sc_extra_int_0`,`sc_extra_int_1`,`sc_extra_int_2` FROM `secondary_category` WHERE `secondary_category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order, starting at index 1. A null key is bound as SQL NULL, while
    // any other key is bound as a long.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs outside any transaction of its own, so in getRegularIncomeAndCategory it joins the
    // caller's open transaction.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The id column is needed to match each returned row back to a list. If the cursor lacks it,
      // nothing is attached and the method returns, with the cursor still closed by finally.
      final int _itemKeyIndex = _cursor.getColumnIndex("secondary_category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("secondary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("sc_type");
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("sc_primary_category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sc_name");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("sc_icon_url");
      final int _cursorIndexOfUsedTimes = _cursor.getColumnIndexOrThrow("sc_used_times");
      final int _cursorIndexOfIsDisable = _cursor.getColumnIndexOrThrow("sc_is_disable");
      final int _cursorIndexOfSc_extra_string_0 = _cursor.getColumnIndexOrThrow("sc_extra_string_0");
      final int _cursorIndexOfSc_extra_string_1 = _cursor.getColumnIndexOrThrow("sc_extra_string_1");
      final int _cursorIndexOfSc_extra_string_2 = _cursor.getColumnIndexOrThrow("sc_extra_string_2");
      final int _cursorIndexOfSc_extra_int_0 = _cursor.getColumnIndexOrThrow("sc_extra_int_0");
      final int _cursorIndexOfSc_extra_int_1 = _cursor.getColumnIndexOrThrow("sc_extra_int_1");
      final int _cursorIndexOfSc_extra_int_2 = _cursor.getColumnIndexOrThrow("sc_extra_int_2");
      // Each returned category row is matched to its list by id. The cursor order decides the
      // order of categories inside a list.
      while(_cursor.moveToNext()) {
        // Rows with a NULL id cannot match any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Finds the list for this id. A row whose id has no list in _map is skipped.
          final ArrayList<SecondaryCategoryModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SecondaryCategoryModel _item_1;
            // A new SecondaryCategoryModel is built for each matching row. Every list for the same
            // key receives it, and since items share that list they all see the same model
            // objects.
            _item_1 = new SecondaryCategoryModel();
            _item_1.setSecondaryCateId(_cursor.getInt(_cursorIndexOfSecondaryCateId));
            _item_1.setType(_cursor.getInt(_cursorIndexOfType));
            _item_1.setPrimaryCateId(_cursor.getInt(_cursorIndexOfPrimaryCateId));
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
            _item_1.setUsedTimes(_cursor.getInt(_cursorIndexOfUsedTimes));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            // sc_is_disable is stored as an int. Any nonzero value becomes true.
            _item_1.setDisable(_tmp != 0);
            final String _tmpSc_extra_string_0;
            _tmpSc_extra_string_0 = _cursor.getString(_cursorIndexOfSc_extra_string_0);
            _item_1.setSc_extra_string_0(_tmpSc_extra_string_0);
            final String _tmpSc_extra_string_1;
            _tmpSc_extra_string_1 = _cursor.getString(_cursorIndexOfSc_extra_string_1);
            _item_1.setSc_extra_string_1(_tmpSc_extra_string_1);
            final String _tmpSc_extra_string_2;
            _tmpSc_extra_string_2 = _cursor.getString(_cursorIndexOfSc_extra_string_2);
            _item_1.setSc_extra_string_2(_tmpSc_extra_string_2);
            final int _tmpSc_extra_int_0;
            _tmpSc_extra_int_0 = _cursor.getInt(_cursorIndexOfSc_extra_int_0);
            _item_1.setSc_extra_int_0(_tmpSc_extra_int_0);
            final int _tmpSc_extra_int_1;
            _tmpSc_extra_int_1 = _cursor.getInt(_cursorIndexOfSc_extra_int_1);
            _item_1.setSc_extra_int_1(_tmpSc_extra_int_1);
            final int _tmpSc_extra_int_2;
            _tmpSc_extra_int_2 = _cursor.getInt(_cursorIndexOfSc_extra_int_2);
            _item_1.setSc_extra_int_2(_tmpSc_extra_int_2);
            // Appends into the shared list, which is how the category reaches every
            // RegularIncomeAndCategoryModel holding it.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally also covers the early return when the id column is missing.
      _cursor.close();
    }
  }
}
