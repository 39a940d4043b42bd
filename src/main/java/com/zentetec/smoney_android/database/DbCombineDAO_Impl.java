/*
 * Loads the bookkeeping rows of one type whose book date lies in a given range, wraps each in a
 * DbCombineModelOri, and attaches the matching secondary and primary category records. The public
 * query runs inside one database transaction. Its cursor loop creates one shared, still-empty list
 * per distinct category id and hands that same list to every item with that id. After the loop,
 * the two private helpers fill those lists in place with IN queries and split oversized key sets
 * into batches by calling themselves again. The helpers therefore have to run after the loop and
 * before the result is returned.
 */
package com.zentetec.smoney_android.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.zentetec.smoney_android.database.expense.BookkeepModel;
import com.zentetec.smoney_android.database.primary_category.PrimaryCategoryModel;
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements DbCombineDAO on top of a RoomDatabase. Apart from the database it keeps no state:
 * each call builds its own statement, cursor and key maps.
 */
public final class DbCombineDAO_Impl implements DbCombineDAO {
  /**
   * Database used for the transaction and for all three queries; it is assigned once in the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  public DbCombineDAO_Impl(RoomDatabase db) {
    this.__db = db;
  }

  /**
   * Returns one item per book_keep row with bk_type equal to type and bk_book_date between start
   * and end. BETWEEN includes both ends, so start=100 and end=200 matches dates 100, 150 and 200.
   * If start is greater than end, nothing matches and an empty list is returned. Category lists
   * are filled before returning.
   */
  @Override
  public List<DbCombineModelOri> getCombineDataByTime(long start, long end, int type) {
    final String _sql = "SELECT * FROM book_keep WHERE bk_type = ? AND bk_book_date BETWEEN ? AND ?";
    final int _argCount = 3;
    // Takes a statement with three parameter slots from Room's pool; the inner finally block hands
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The binding order has to follow the order of the ? marks in the SQL: slot 1 is bk_type, slot
    // 2 is the lower date bound and slot 3 is the upper date bound.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    // Wraps the main query and both relation queries in one transaction so they all read the same
    // database state. endTransaction in the outer finally closes it whether or not the code
    // succeeds.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps each category id to the list that will hold its records. Example: three rows with
        // secondary id 5 all receive the same ArrayList, and the helper fills that list once for
        // all three.
        final ArrayMap<Long, ArrayList<SecondaryCategoryModel>> _collectionSecondaryCategoryList = new ArrayMap<Long, ArrayList<SecondaryCategoryModel>>();
        final ArrayMap<Long, ArrayList<PrimaryCategoryModel>> _collectionPrimaryCategoryList = new ArrayMap<Long, ArrayList<PrimaryCategoryModel>>();
        // getColumnIndexOrThrow throws if a column is missing from the cursor, so any change to
        // the book_keep columns must be mirrored in these lookups.
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
        final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
        final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
        final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
        final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
        final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
        final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
        final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
        final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
        final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
        final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
        final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
        final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
        final int _cursorIndexOfBkextraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
        final int _cursorIndexOfBkextraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
        final int _cursorIndexOfBkextraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
        final int _cursorIndexOfBkextraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
        final int _cursorIndexOfBkextraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
        final int _cursorIndexOfBkextraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
        final int _cursorIndexOfBkextraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
        final int _cursorIndexOfBkextraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
        final int _cursorIndexOfBkextraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
        final int _cursorIndexOfBkextraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
        // The list is presized to the cursor's row count, since every row yields exactly one item.
        final List<DbCombineModelOri> _result = new ArrayList<DbCombineModelOri>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BookkeepModel _tmpBookkeepModel;
          // The model is left null only when every one of the listed columns is NULL. A single
          // non-null column is enough to build a BookkeepModel.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrimaryCateId) && _cursor.isNull(_cursorIndexOfSecondaryCateId) && _cursor.isNull(_cursorIndexOfMemo) && _cursor.isNull(_cursorIndexOfBookDate) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfAccountID) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfBkExtraString0) && _cursor.isNull(_cursorIndexOfBkExtraString1) && _cursor.isNull(_cursorIndexOfBkExtraString2) && _cursor.isNull(_cursorIndexOfBkExtraString3) && _cursor.isNull(_cursorIndexOfBkExtraString4) && _cursor.isNull(_cursorIndexOfBkextraInt0) && _cursor.isNull(_cursorIndexOfBkextraInt1) && _cursor.isNull(_cursorIndexOfBkextraInt2) && _cursor.isNull(_cursorIndexOfBkextraInt3) && _cursor.isNull(_cursorIndexOfBkextraInt4) && _cursor.isNull(_cursorIndexOfBkextraReal0) && _cursor.isNull(_cursorIndexOfBkextraReal1) && _cursor.isNull(_cursorIndexOfBkextraReal2) && _cursor.isNull(_cursorIndexOfBkextraReal3) && _cursor.isNull(_cursorIndexOfBkextraReal4)) {
            _tmpBookkeepModel = null;
          } else {
            // Every column is copied through its typed getter without a per-column null check; ids
            // and counters are read as int, dates as long and amounts as double.
            _tmpBookkeepModel = new BookkeepModel();
            _tmpBookkeepModel.setId(_cursor.getInt(_cursorIndexOfId));
            _tmpBookkeepModel.setType(_cursor.getInt(_cursorIndexOfType));
            _tmpBookkeepModel.setPrimaryCateId(_cursor.getInt(_cursorIndexOfPrimaryCateId));
            _tmpBookkeepModel.setSecondaryCateId(_cursor.getInt(_cursorIndexOfSecondaryCateId));
            _tmpBookkeepModel.setMemo(_cursor.getString(_cursorIndexOfMemo));
            _tmpBookkeepModel.setBookDate(_cursor.getLong(_cursorIndexOfBookDate));
            _tmpBookkeepModel.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            _tmpBookkeepModel.setAccountID(_cursor.getInt(_cursorIndexOfAccountID));
            _tmpBookkeepModel.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
            _tmpBookkeepModel.setBk_extra_string_0(_cursor.getString(_cursorIndexOfBkExtraString0));
            _tmpBookkeepModel.setBk_extra_string_1(_cursor.getString(_cursorIndexOfBkExtraString1));
            _tmpBookkeepModel.setBk_extra_string_2(_cursor.getString(_cursorIndexOfBkExtraString2));
            _tmpBookkeepModel.setBk_extra_string_3(_cursor.getString(_cursorIndexOfBkExtraString3));
            _tmpBookkeepModel.setBk_extra_string_4(_cursor.getString(_cursorIndexOfBkExtraString4));
            _tmpBookkeepModel.setBk_extra_int_0(_cursor.getInt(_cursorIndexOfBkextraInt0));
            _tmpBookkeepModel.setBk_extra_int_1(_cursor.getInt(_cursorIndexOfBkextraInt1));
            _tmpBookkeepModel.setBk_extra_int_2(_cursor.getInt(_cursorIndexOfBkextraInt2));
            _tmpBookkeepModel.setBk_extra_int_3(_cursor.getInt(_cursorIndexOfBkextraInt3));
            _tmpBookkeepModel.setBk_extra_int_4(_cursor.getInt(_cursorIndexOfBkextraInt4));
            _tmpBookkeepModel.setBk_extra_real_0(_cursor.getDouble(_cursorIndexOfBkextraReal0));
            _tmpBookkeepModel.setBk_extra_real_1(_cursor.getDouble(_cursorIndexOfBkextraReal1));
            _tmpBookkeepModel.setBk_extra_real_2(_cursor.getDouble(_cursorIndexOfBkextraReal2));
            _tmpBookkeepModel.setBk_extra_real_3(_cursor.getDouble(_cursorIndexOfBkextraReal3));
            _tmpBookkeepModel.setBk_extra_real_4(_cursor.getDouble(_cursorIndexOfBkextraReal4));
          }
          final DbCombineModelOri _item = new DbCombineModelOri();
          // When the row's secondary id is NULL, the item's secondary list setter is not called
          // and no key enters the map.
          if (!_cursor.isNull(_cursorIndexOfSecondaryCateId)) {
            // The key is read as a long and boxed. It has to equal the Long the helper later reads
            // from secondary_category_id, because the lookup there compares Long values.
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfSecondaryCateId);
            ArrayList<SecondaryCategoryModel> _tmpSecondaryCategoryListRelation = _collectionSecondaryCategoryList.get(_tmpKey);
            if (_tmpSecondaryCategoryListRelation == null) {
              _tmpSecondaryCategoryListRelation = new ArrayList<SecondaryCategoryModel>();
              _collectionSecondaryCategoryList.put(_tmpKey, _tmpSecondaryCategoryListRelation);
            }
            _item.setSecondaryCategoryModelList(_tmpSecondaryCategoryListRelation);
          }
          // Same treatment for the primary category id, kept in its own map because primary and
          // secondary ids are separate key spaces.
          if (!_cursor.isNull(_cursorIndexOfPrimaryCateId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPrimaryCateId);
            ArrayList<PrimaryCategoryModel> _tmpPrimaryCategoryListRelation = _collectionPrimaryCategoryList.get(_tmpKey_1);
            if (_tmpPrimaryCategoryListRelation == null) {
              _tmpPrimaryCategoryListRelation = new ArrayList<PrimaryCategoryModel>();
              _collectionPrimaryCategoryList.put(_tmpKey_1, _tmpPrimaryCategoryListRelation);
            }
            _item.setPrimaryCategoryModelList(_tmpPrimaryCategoryListRelation);
          }
          // May be null when the all-NULL branch above was taken; callers should expect that.
          _item.setBookkeepModel(_tmpBookkeepModel);
          _result.add(_item);
        }
        // Runs only after the loop, because the loop is what collects the keys. The items already
        // in _result hold references to these lists, so the rows added here become visible through
        // them without touching _result.
        __fetchRelationshipsecondaryCategoryAscomMoneySmoneyAndroidDatabaseSecondCategorySecondaryCategoryModel(_collectionSecondaryCategoryList);
        __fetchRelationshipprimaryCategoryAscomMoneySmoneyAndroidDatabasePrimaryCategoryPrimaryCategoryModel(_collectionPrimaryCategoryList);
        // Reached only when the main query and both helpers finish without throwing. On an
        // exception this line is skipped, the exception propagates, and endTransaction ends the
        // transaction unsuccessfully.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the statement to the pool even when mapping or a helper
        // throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in _map with the secondary_category rows whose secondary_category_id equals
   * that list's key. The lists are mutated in place and nothing is returned.
   */
  private void __fetchRelationshipsecondaryCategoryAscomMoneySmoneyAndroidDatabaseSecondCategorySecondaryCategoryModel(
      final ArrayMap<Long, ArrayList<SecondaryCategoryModel>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set means no item had a secondary id, for example when the main query returned
    // no rows, so no query is sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches to stay within SQLite's bind-parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies entries in index order into sub-maps of at most MAX_BIND_PARAMETER_CNT and recurses
      // on each one. With a limit of 999 and 2500 keys, the calls receive 999, 999 and 502 keys.
      // Each sub-map holds the caller's list objects, so the rows reach the original lists.
      ArrayMap<Long, ArrayList<SecondaryCategoryModel>> _tmpInnerMap = new ArrayMap<Long, ArrayList<SecondaryCategoryModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried right away and a fresh map started. Each recursive call is at or
        // under the limit, so it goes straight to the query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsecondaryCategoryAscomMoneySmoneyAndroidDatabaseSecondCategorySecondaryCategoryModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<SecondaryCategoryModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial batch. When the size is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipsecondaryCategoryAscomMoneySmoneyAndroidDatabaseSecondCategorySecondaryCategoryModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `secondary_category_id`,`sc_type`,`sc_primary_category_id`,`sc_name`,`sc_icon_url`,`sc_used_times`,`sc_is_disable`,`sc_extra_string_0`,`sc_extra_string_1`,`sc_extra_string_2`,`sc_extra_int_0`,`sc_extra_int_1`,`sc_extra_int_2` FROM `secondary_category` WHERE `secondary_category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated ? per key, for example three keys give ?,?,? inside the
    // parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys at positions 1 to n in key-set iteration order, one per placeholder. A null key
    // is bound as NULL, and an IN test against NULL never evaluates true, so it matches no row.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs inside the caller's transaction rather than opening its own.
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("secondary_category_id");
      // getColumnIndex returns -1 instead of throwing. In that case the lists stay empty, and the
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("secondary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("sc_type");
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("sc_primary_category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sc_name");
      final int _cursorIndexOfIconURL = _cursor.getColumnIndexOrThrow("sc_icon_url");
      final int _cursorIndexOfUsedTimes = _cursor.getColumnIndexOrThrow("sc_used_times");
      final int _cursorIndexOfIsDisable = _cursor.getColumnIndexOrThrow("sc_is_disable");
      final int _cursorIndexOfScExtraString0 = _cursor.getColumnIndexOrThrow("sc_extra_string_0");
      final int _cursorIndexOfScExtraString1 = _cursor.getColumnIndexOrThrow("sc_extra_string_1");
      final int _cursorIndexOfScExtraString2 = _cursor.getColumnIndexOrThrow("sc_extra_string_2");
      final int _cursorIndexOfScextraInt0 = _cursor.getColumnIndexOrThrow("sc_extra_int_0");
      final int _cursorIndexOfScextraInt1 = _cursor.getColumnIndexOrThrow("sc_extra_int_1");
      final int _cursorIndexOfScextraInt2 = _cursor.getColumnIndexOrThrow("sc_extra_int_2");
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey = null;
        }
        // A row with a NULL id cannot be matched to any key and is skipped.
        if (_tmpKey == null) {
          continue;
        }
        // The lookup compares Long values, so it finds the list created by the main query for the
        // same id. Rows whose id has no list are ignored.
        final ArrayList<SecondaryCategoryModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SecondaryCategoryModel _item_1;
          final int _tmpSecondaryCateId;
          _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final int _tmpPrimaryCateId;
          _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpIconURL;
          _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
          final int _tmpUsedTimes;
          _tmpUsedTimes = _cursor.getInt(_cursorIndexOfUsedTimes);
          final boolean _tmpIsDisable;
          final int _tmp;
          // The flag is stored as an integer: any non-zero value such as 1 becomes true, and 0
          // becomes false.
          _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
          _tmpIsDisable = _tmp != 0;
          _item_1 = new SecondaryCategoryModel();
          _item_1.setSecondaryCateId(_tmpSecondaryCateId);
          _item_1.setType(_tmpType);
          _item_1.setPrimaryCateId(_tmpPrimaryCateId);
          _item_1.setName(_tmpName);
          _item_1.setIconUrl(_tmpIconURL);
          _item_1.setUsedTimes(_tmpUsedTimes);
          _item_1.setDisable(_tmpIsDisable);
          _item_1.setSc_extra_string_0(_cursor.getString(_cursorIndexOfScExtraString0));
          _item_1.setSc_extra_string_1(_cursor.getString(_cursorIndexOfScExtraString1));
          _item_1.setSc_extra_string_2(_cursor.getString(_cursorIndexOfScExtraString2));
          _item_1.setSc_extra_int_0(_cursor.getInt(_cursorIndexOfScextraInt0));
          _item_1.setSc_extra_int_1(_cursor.getInt(_cursorIndexOfScextraInt1));
          _item_1.setSc_extra_int_2(_cursor.getInt(_cursorIndexOfScextraInt2));
          // One model is appended for each matching row, so a list gets as many entries as there
          // are secondary_category rows with that id.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works like the secondary-category helper, but reads primary_category and fills the
   * PrimaryCategoryModel lists keyed by primary category id.
   */
  private void __fetchRelationshipprimaryCategoryAscomMoneySmoneyAndroidDatabasePrimaryCategoryPrimaryCategoryModel(
      final ArrayMap<Long, ArrayList<PrimaryCategoryModel>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set means no item had a primary id, and no query is sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches to stay within SQLite's bind-parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Uses the same batching by MAX_BIND_PARAMETER_CNT as the secondary helper. The sub-maps
      // share the caller's list objects, so the recursive results land in the original lists.
      ArrayMap<Long, ArrayList<PrimaryCategoryModel>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PrimaryCategoryModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprimaryCategoryAscomMoneySmoneyAndroidDatabasePrimaryCategoryPrimaryCategoryModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<PrimaryCategoryModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipprimaryCategoryAscomMoneySmoneyAndroidDatabasePrimaryCategoryPrimaryCategoryModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `primary_category_id`,`pc_type`,`pc_name`,`pc_is_disable`,`pc_color`,`pc_sort`,`pc_extra_string_0`,`pc_extra_string_1`,`pc_extra_string_2`,`pc_extra_int_0`,`pc_extra_int_1`,`pc_extra_int_2` FROM `primary_category` WHERE `primary_category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key. The IN list must match _argCount exactly, or the bind calls below
    // would address slots that do not exist.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("primary_category_id");
      // If the id column is missing, the method returns with the primary lists unfilled and the
      // finally block closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("primary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("pc_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("pc_name");
      final int _cursorIndexOfIsDisable = _cursor.getColumnIndexOrThrow("pc_is_disable");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("pc_color");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("pc_sort");
      final int _cursorIndexOfPcExtraString0 = _cursor.getColumnIndexOrThrow("pc_extra_string_0");
      final int _cursorIndexOfPcExtraString1 = _cursor.getColumnIndexOrThrow("pc_extra_string_1");
      final int _cursorIndexOfPcExtraString2 = _cursor.getColumnIndexOrThrow("pc_extra_string_2");
      final int _cursorIndexOfPcextraInt0 = _cursor.getColumnIndexOrThrow("pc_extra_int_0");
      final int _cursorIndexOfPcextraInt1 = _cursor.getColumnIndexOrThrow("pc_extra_int_1");
      final int _cursorIndexOfPcextraInt2 = _cursor.getColumnIndexOrThrow("pc_extra_int_2");
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey = null;
        }
        if (_tmpKey == null) {
          continue;
        }
        // Matches on the Long id; rows without a waiting list and rows with a NULL id are skipped.
        final ArrayList<PrimaryCategoryModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PrimaryCategoryModel _item_1;
          final int _tmpPrimaryCateId;
          _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpIsDisable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
          // Non-zero in pc_is_disable means disabled, for example 1 gives true and 0 gives false.
          _tmpIsDisable = _tmp != 0;
          final String _tmpColor;
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
          final int _tmpSort;
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          _item_1 = new PrimaryCategoryModel();
          _item_1.setPrimaryCateId(_tmpPrimaryCateId);
          _item_1.setType(_tmpType);
          _item_1.setName(_tmpName);
          _item_1.setDisable(_tmpIsDisable);
          _item_1.setColor(_tmpColor);
          _item_1.setSort(_tmpSort);
          _item_1.setPc_extra_string_0(_cursor.getString(_cursorIndexOfPcExtraString0));
          _item_1.setPc_extra_string_1(_cursor.getString(_cursorIndexOfPcExtraString1));
          _item_1.setPc_extra_string_2(_cursor.getString(_cursorIndexOfPcExtraString2));
          _item_1.setPc_extra_int_0(_cursor.getInt(_cursorIndexOfPcextraInt0));
          _item_1.setPc_extra_int_1(_cursor.getInt(_cursorIndexOfPcextraInt1));
          _item_1.setPc_extra_int_2(_cursor.getInt(_cursorIndexOfPcextraInt2));
          // Appends to the shared list, so every item with this primary id sees the new model.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
