/*
 * Maps SecondaryCategoryModel objects to and from rows of the secondary_category table through a
 * Room database. The constructor builds four statement adapters: two inserts that differ only in
 * conflict handling, a delete by id, and a full-row update by id. Each adapter pairs SQL text with
 * a bind method that fills the columns in a fixed order. Each write method wraps its single
 * adapter call in a transaction that is marked successful only after the call returns, so a thrown
 * exception rolls the change back. Each read method runs one SELECT through a pooled
 * RoomSQLiteQuery, finds column positions by name, copies rows into new models field by field, and
 * closes the cursor and releases the query in a finally block.
 */
package com.zentetec.smoney_android.database.second_category;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SecondaryCategoryDao with fixed SQL against the database passed to the constructor.
 * Apart from the database and the four adapters set there, nothing is kept between calls.
 */
public final class SecondaryCategoryDao_Impl implements SecondaryCategoryDao {
  /**
   * The database that every adapter and query runs against. It also supplies the begin,
   * mark-successful and end transaction calls that bracket each write method.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter that uses INSERT OR REPLACE. Only insert uses it, and it returns the id SQLite
   * reports for the inserted row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSecondaryCategoryModel;

  /**
   * Insert adapter that uses INSERT OR ABORT. Only insertAll uses it. It has the same columns and
   * binding as the replace variant, but a key conflict raises an error instead of overwriting the
   * row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSecondaryCategoryModel_1;

  /**
   * Deletes one row matched on secondary_category_id. Only the model's id is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSecondaryCategoryModel;

  /**
   * Rewrites all thirteen columns of the row whose id equals the model's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSecondaryCategoryModel;

  public SecondaryCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 13 must follow the column list in the SQL exactly. Adding or reordering
    // a column means changing the query text and every bind call, here and in the other two
    // column-writing adapters.
    this.__insertionAdapterOfSecondaryCategoryModel = new EntityInsertionAdapter<SecondaryCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so when the key column is an INTEGER PRIMARY KEY,
        // SQLite picks the next key; a nonzero id is stored as given. OR REPLACE removes any row
        // with a clashing unique key before inserting. Example: if id 7 is already stored,
        // inserting a model with id 7 replaces that row, while id 0 adds a new row.
        return "INSERT OR REPLACE INTO `secondary_category`(`secondary_category_id`,`sc_type`,`sc_primary_category_id`,`sc_name`,`sc_icon_url`,`sc_used_times`,`sc_is_disable`,`sc_extra_string_0`,`sc_extra_string_1`,`sc_extra_string_2`,`sc_extra_int_0`,`sc_extra_int_1`,`sc_extra_int_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondaryCategoryModel value) {
        // Position 1 feeds the nullif in the VALUES list, so a value of 0 here means the model has
        // no id yet.
        stmt.bindLong(1, (long) (value.getSecondaryCateId()));
        stmt.bindLong(2, (long) (value.getType()));
        stmt.bindLong(3, (long) (value.getPrimaryCateId()));
        // Nullable text goes through bindNull because the framework statement's bindString rejects
        // a null value.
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
        // The usage count is stored as a plain integer; the two ordered queries sort on it.
        stmt.bindLong(6, (long) (value.getUsedTimes()));
        final int _tmp;
        // SQLite has no boolean type, so the flag is written as 1 for true and 0 for false; the
        // readers treat any nonzero value as true.
        _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(7, (long) (_tmp));
        // The three spare text columns get the same null handling as name and icon URL.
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
        // The spare integer columns come from primitives, so they are bound directly with no null
        // case.
        stmt.bindLong(11, (long) (value.getSc_extra_int_0()));
        stmt.bindLong(12, (long) (value.getSc_extra_int_1()));
        stmt.bindLong(13, (long) (value.getSc_extra_int_2()));
      }
    };
    // Binds exactly as the replace adapter does; only the conflict clause in the SQL differs, so
    // any column change must be made in both.
    this.__insertionAdapterOfSecondaryCategoryModel_1 = new EntityInsertionAdapter<SecondaryCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation such as an id already in the table throws and
        // undoes this statement. The surrounding transaction then rolls back because it is never
        // marked successful.
        return "INSERT OR ABORT INTO `secondary_category`(`secondary_category_id`,`sc_type`,`sc_primary_category_id`,`sc_name`,`sc_icon_url`,`sc_used_times`,`sc_is_disable`,`sc_extra_string_0`,`sc_extra_string_1`,`sc_extra_string_2`,`sc_extra_int_0`,`sc_extra_int_1`,`sc_extra_int_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondaryCategoryModel value) {
        // As in the replace adapter, an id of 0 reaches nullif and is stored as NULL.
        stmt.bindLong(1, (long) (value.getSecondaryCateId()));
        stmt.bindLong(2, (long) (value.getType()));
        stmt.bindLong(3, (long) (value.getPrimaryCateId()));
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
        stmt.bindLong(6, (long) (value.getUsedTimes()));
        final int _tmp;
        // Same 1/0 encoding of the flag as the other binders, so all rows read back alike.
        _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(7, (long) (_tmp));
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
        stmt.bindLong(11, (long) (value.getSc_extra_int_0()));
        stmt.bindLong(12, (long) (value.getSc_extra_int_1()));
        stmt.bindLong(13, (long) (value.getSc_extra_int_2()));
      }
    };
    // Only the id is bound, so a model that carries just the right id is enough to delete its row;
    // every other field is ignored.
    this.__deletionAdapterOfSecondaryCategoryModel = new EntityDeletionOrUpdateAdapter<SecondaryCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // A model whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `secondary_category` WHERE `secondary_category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondaryCategoryModel value) {
        stmt.bindLong(1, (long) (value.getSecondaryCateId()));
      }
    };
    // Binds fourteen values: the thirteen new column values, then the id again for the WHERE
    // clause.
    this.__updateAdapterOfSecondaryCategoryModel = new EntityDeletionOrUpdateAdapter<SecondaryCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the key itself never changes. OR ABORT throws if the
        // new values break a constraint, and a model whose id matches no row changes nothing.
        return "UPDATE OR ABORT `secondary_category` SET `secondary_category_id` = ?,`sc_type` = ?,`sc_primary_category_id` = ?,`sc_name` = ?,`sc_icon_url` = ?,`sc_used_times` = ?,`sc_is_disable` = ?,`sc_extra_string_0` = ?,`sc_extra_string_1` = ?,`sc_extra_string_2` = ?,`sc_extra_int_0` = ?,`sc_extra_int_1` = ?,`sc_extra_int_2` = ? WHERE `secondary_category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondaryCategoryModel value) {
        // Position 1 sets the id column to the same value it is matched on at position 14.
        stmt.bindLong(1, (long) (value.getSecondaryCateId()));
        stmt.bindLong(2, (long) (value.getType()));
        stmt.bindLong(3, (long) (value.getPrimaryCateId()));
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
        stmt.bindLong(6, (long) (value.getUsedTimes()));
        final int _tmp;
        _tmp = value.isDisable() ? 1 : 0;
        // Flag written as 1 or 0, keeping the encoding the readers expect.
        stmt.bindLong(7, (long) (_tmp));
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
        stmt.bindLong(11, (long) (value.getSc_extra_int_0()));
        stmt.bindLong(12, (long) (value.getSc_extra_int_1()));
        stmt.bindLong(13, (long) (value.getSc_extra_int_2()));
        // Position 14 is the WHERE parameter. Example: a model with id 9 binds 9 at both positions
        // 1 and 14, so only the row with id 9 is rewritten.
        stmt.bindLong(14, (long) (value.getSecondaryCateId()));
      }
    };
  }

  /**
   * Inserts or replaces one row and returns the id SQLite reports for it; when the model's id is
   * 0, that is the key SQLite assigned.
   */
  @Override
  public long insert(SecondaryCategoryModel model) {
    // beginTransaction sits before the try so that the endTransaction in finally always pairs with
    // a transaction that was actually opened.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSecondaryCategoryModel.insertAndReturnId(model);
      // Marked successful only after the insert returns; if the adapter throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths; without the success mark it discards the work.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the single given model with the abort adapter. Unlike insert, it returns nothing and
   * throws on a conflicting id instead of replacing the existing row.
   */
  @Override
  public void insertAll(SecondaryCategoryModel model) {
    __db.beginTransaction();
    try {
      // A conflict thrown here skips the success mark, so no part of the insert is kept.
      __insertionAdapterOfSecondaryCategoryModel_1.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the model's id inside a transaction. The row count from handle is
   * dropped, so deleting an id that is not stored passes silently.
   */
  @Override
  public void delete(SecondaryCategoryModel model) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSecondaryCategoryModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed, which is 0 when no row has the model's id.
   */
  @Override
  public int update(SecondaryCategoryModel model) {
    __db.beginTransaction();
    try {
      // Starts at 0 so the result stays 0 when handle finds no matching row.
      int _total = 0;
      _total += __updateAdapterOfSecondaryCategoryModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the whole table into a list in whatever order SQLite returns rows, since the query has
   * no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<SecondaryCategoryModel> getAll() {
    final String _sql = "SELECT * FROM secondary_category";
    // acquire takes a query object from Room's shared pool, sized for zero arguments. It must be
    // released in the finally block and not used afterward.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a schema mismatch fails here rather
      // than mid-row.
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("secondary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("sc_type");
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("sc_primary_category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sc_name");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("sc_icon_url");
      final int _cursorIndexOfUsedTimes = _cursor.getColumnIndexOrThrow("sc_used_times");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("sc_is_disable");
      final int _cursorIndexOfScExtraString0 = _cursor.getColumnIndexOrThrow("sc_extra_string_0");
      final int _cursorIndexOfScExtraString1 = _cursor.getColumnIndexOrThrow("sc_extra_string_1");
      final int _cursorIndexOfScExtraString2 = _cursor.getColumnIndexOrThrow("sc_extra_string_2");
      final int _cursorIndexOfScExtraInt0 = _cursor.getColumnIndexOrThrow("sc_extra_int_0");
      final int _cursorIndexOfScExtraInt1 = _cursor.getColumnIndexOrThrow("sc_extra_int_1");
      final int _cursorIndexOfScExtraInt2 = _cursor.getColumnIndexOrThrow("sc_extra_int_2");
      // The list is sized to the cursor's row count so that adding rows does not grow the backing
      // array.
      final List<SecondaryCategoryModel> _result = new ArrayList<SecondaryCategoryModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances it and ends the loop
      // once the rows run out.
      while(_cursor.moveToNext()) {
        final SecondaryCategoryModel _item;
        // A fresh model for each row; each setter mirrors one bind position of the insert
        // adapters.
        _item = new SecondaryCategoryModel();
        _item.setSecondaryCateId(_cursor.getInt(_cursorIndexOfSecondaryCateId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setPrimaryCateId(_cursor.getInt(_cursorIndexOfPrimaryCateId));
        // getString returns null for a NULL column, so a null name written through bindNull reads
        // back as null.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setUsedTimes(_cursor.getInt(_cursorIndexOfUsedTimes));
        final boolean _tmpDisable;
        // Any nonzero stored value reads as true, matching the 1/0 the binders write.
        _tmpDisable = _cursor.getInt(_cursorIndexOfDisable) != 0;
        _item.setDisable(_tmpDisable);
        _item.setSc_extra_string_0(_cursor.getString(_cursorIndexOfScExtraString0));
        _item.setSc_extra_string_1(_cursor.getString(_cursorIndexOfScExtraString1));
        _item.setSc_extra_string_2(_cursor.getString(_cursorIndexOfScExtraString2));
        _item.setSc_extra_int_0(_cursor.getInt(_cursorIndexOfScExtraInt0));
        _item.setSc_extra_int_1(_cursor.getInt(_cursorIndexOfScExtraInt1));
        _item.setSc_extra_int_2(_cursor.getInt(_cursorIndexOfScExtraInt2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool; both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches the id with LIKE, which compares text. A bound integer contains no wildcard
   * characters, so this acts as equality: 12 matches id 12 but not 112. Returns every matching
   * row, or an empty list if none match.
   */
  @Override
  public List<SecondaryCategoryModel> findById(int id) {
    final String _sql = "SELECT * FROM secondary_category WHERE secondary_category_id LIKE ?";
    // Pool entry sized for one argument, the id bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument positions start at 1, as in SQLite.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same by-name column lookup as getAll; it throws if the table lacks a column.
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("secondary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("sc_type");
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("sc_primary_category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sc_name");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("sc_icon_url");
      final int _cursorIndexOfUsedTimes = _cursor.getColumnIndexOrThrow("sc_used_times");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("sc_is_disable");
      final int _cursorIndexOfScExtraString0 = _cursor.getColumnIndexOrThrow("sc_extra_string_0");
      final int _cursorIndexOfScExtraString1 = _cursor.getColumnIndexOrThrow("sc_extra_string_1");
      final int _cursorIndexOfScExtraString2 = _cursor.getColumnIndexOrThrow("sc_extra_string_2");
      final int _cursorIndexOfScExtraInt0 = _cursor.getColumnIndexOrThrow("sc_extra_int_0");
      final int _cursorIndexOfScExtraInt1 = _cursor.getColumnIndexOrThrow("sc_extra_int_1");
      final int _cursorIndexOfScExtraInt2 = _cursor.getColumnIndexOrThrow("sc_extra_int_2");
      final List<SecondaryCategoryModel> _result = new ArrayList<SecondaryCategoryModel>(_cursor.getCount());
      // Rows are mapped exactly as in getAll, one new model per row.
      while(_cursor.moveToNext()) {
        final SecondaryCategoryModel _item;
        _item = new SecondaryCategoryModel();
        _item.setSecondaryCateId(_cursor.getInt(_cursorIndexOfSecondaryCateId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setPrimaryCateId(_cursor.getInt(_cursorIndexOfPrimaryCateId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setUsedTimes(_cursor.getInt(_cursorIndexOfUsedTimes));
        final boolean _tmpDisable;
        // Nonzero means disabled, as in every reader here.
        _tmpDisable = _cursor.getInt(_cursorIndexOfDisable) != 0;
        _item.setDisable(_tmpDisable);
        _item.setSc_extra_string_0(_cursor.getString(_cursorIndexOfScExtraString0));
        _item.setSc_extra_string_1(_cursor.getString(_cursorIndexOfScExtraString1));
        _item.setSc_extra_string_2(_cursor.getString(_cursorIndexOfScExtraString2));
        _item.setSc_extra_int_0(_cursor.getInt(_cursorIndexOfScExtraInt0));
        _item.setSc_extra_int_1(_cursor.getInt(_cursorIndexOfScExtraInt1));
        _item.setSc_extra_int_2(_cursor.getInt(_cursorIndexOfScExtraInt2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether or not mapping succeeded, returning the pooled query for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) always yields one row, so an empty table returns 0 from the count itself; the else
   * branch only covers an empty cursor.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM secondary_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 holds the single COUNT(*) value.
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

  /**
   * Uses the same LIKE match as findById but keeps only the first row. Returns null when nothing
   * matches, so callers must check for null.
   */
  @Override
  public SecondaryCategoryModel getCategoryById(int categoryId) {
    final String _sql = "SELECT * FROM secondary_category WHERE secondary_category_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as an integer; LIKE compares its text form with each stored id.
    _statement.bindLong(_argIndex, categoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("secondary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("sc_type");
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("sc_primary_category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sc_name");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("sc_icon_url");
      final int _cursorIndexOfUsedTimes = _cursor.getColumnIndexOrThrow("sc_used_times");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("sc_is_disable");
      final int _cursorIndexOfScExtraString0 = _cursor.getColumnIndexOrThrow("sc_extra_string_0");
      final int _cursorIndexOfScExtraString1 = _cursor.getColumnIndexOrThrow("sc_extra_string_1");
      final int _cursorIndexOfScExtraString2 = _cursor.getColumnIndexOrThrow("sc_extra_string_2");
      final int _cursorIndexOfScExtraInt0 = _cursor.getColumnIndexOrThrow("sc_extra_int_0");
      final int _cursorIndexOfScExtraInt1 = _cursor.getColumnIndexOrThrow("sc_extra_int_1");
      final int _cursorIndexOfScExtraInt2 = _cursor.getColumnIndexOrThrow("sc_extra_int_2");
      final SecondaryCategoryModel _result;
      // moveToFirst is false on an empty result, which selects the null branch; any rows after the
      // first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SecondaryCategoryModel();
        _result.setSecondaryCateId(_cursor.getInt(_cursorIndexOfSecondaryCateId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setPrimaryCateId(_cursor.getInt(_cursorIndexOfPrimaryCateId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _result.setUsedTimes(_cursor.getInt(_cursorIndexOfUsedTimes));
        final boolean _tmpDisable;
        // Same nonzero-is-true decoding as the list readers.
        _tmpDisable = _cursor.getInt(_cursorIndexOfDisable) != 0;
        _result.setDisable(_tmpDisable);
        _result.setSc_extra_string_0(_cursor.getString(_cursorIndexOfScExtraString0));
        _result.setSc_extra_string_1(_cursor.getString(_cursorIndexOfScExtraString1));
        _result.setSc_extra_string_2(_cursor.getString(_cursorIndexOfScExtraString2));
        _result.setSc_extra_int_0(_cursor.getInt(_cursorIndexOfScExtraInt0));
        _result.setSc_extra_int_1(_cursor.getInt(_cursorIndexOfScExtraInt1));
        _result.setSc_extra_int_2(_cursor.getInt(_cursorIndexOfScExtraInt2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the found and the null path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose sc_type is exactly 1, in no fixed order; rows with any other type value,
   * including 0, are excluded.
   */
  @Override
  public List<SecondaryCategoryModel> getAllIncome() {
    // The type value is written into the SQL text, so the pooled query takes no arguments.
    final String _sql = "SELECT * FROM secondary_category WHERE sc_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("secondary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("sc_type");
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("sc_primary_category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sc_name");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("sc_icon_url");
      final int _cursorIndexOfUsedTimes = _cursor.getColumnIndexOrThrow("sc_used_times");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("sc_is_disable");
      final int _cursorIndexOfScExtraString0 = _cursor.getColumnIndexOrThrow("sc_extra_string_0");
      final int _cursorIndexOfScExtraString1 = _cursor.getColumnIndexOrThrow("sc_extra_string_1");
      final int _cursorIndexOfScExtraString2 = _cursor.getColumnIndexOrThrow("sc_extra_string_2");
      final int _cursorIndexOfScExtraInt0 = _cursor.getColumnIndexOrThrow("sc_extra_int_0");
      final int _cursorIndexOfScExtraInt1 = _cursor.getColumnIndexOrThrow("sc_extra_int_1");
      final int _cursorIndexOfScExtraInt2 = _cursor.getColumnIndexOrThrow("sc_extra_int_2");
      final List<SecondaryCategoryModel> _result = new ArrayList<SecondaryCategoryModel>(_cursor.getCount());
      // Each matching row becomes one model, mapped as in getAll.
      while(_cursor.moveToNext()) {
        final SecondaryCategoryModel _item;
        _item = new SecondaryCategoryModel();
        _item.setSecondaryCateId(_cursor.getInt(_cursorIndexOfSecondaryCateId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setPrimaryCateId(_cursor.getInt(_cursorIndexOfPrimaryCateId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setUsedTimes(_cursor.getInt(_cursorIndexOfUsedTimes));
        final boolean _tmpDisable;
        _tmpDisable = _cursor.getInt(_cursorIndexOfDisable) != 0;
        _item.setDisable(_tmpDisable);
        _item.setSc_extra_string_0(_cursor.getString(_cursorIndexOfScExtraString0));
        _item.setSc_extra_string_1(_cursor.getString(_cursorIndexOfScExtraString1));
        _item.setSc_extra_string_2(_cursor.getString(_cursorIndexOfScExtraString2));
        _item.setSc_extra_int_0(_cursor.getInt(_cursorIndexOfScExtraInt0));
        _item.setSc_extra_int_1(_cursor.getInt(_cursorIndexOfScExtraInt1));
        _item.setSc_extra_int_2(_cursor.getInt(_cursorIndexOfScExtraInt2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors the other readers, so a failure while mapping cannot leak the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose sc_type is exactly 0, in no fixed order. It is the counterpart of
   * getAllIncome, which filters on 1.
   */
  @Override
  public List<SecondaryCategoryModel> getAllExpense() {
    final String _sql = "SELECT * FROM secondary_category WHERE sc_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("secondary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("sc_type");
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("sc_primary_category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sc_name");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("sc_icon_url");
      final int _cursorIndexOfUsedTimes = _cursor.getColumnIndexOrThrow("sc_used_times");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("sc_is_disable");
      final int _cursorIndexOfScExtraString0 = _cursor.getColumnIndexOrThrow("sc_extra_string_0");
      final int _cursorIndexOfScExtraString1 = _cursor.getColumnIndexOrThrow("sc_extra_string_1");
      final int _cursorIndexOfScExtraString2 = _cursor.getColumnIndexOrThrow("sc_extra_string_2");
      final int _cursorIndexOfScExtraInt0 = _cursor.getColumnIndexOrThrow("sc_extra_int_0");
      final int _cursorIndexOfScExtraInt1 = _cursor.getColumnIndexOrThrow("sc_extra_int_1");
      final int _cursorIndexOfScExtraInt2 = _cursor.getColumnIndexOrThrow("sc_extra_int_2");
      final List<SecondaryCategoryModel> _result = new ArrayList<SecondaryCategoryModel>(_cursor.getCount());
      // Rows are mapped one by one into a fresh model, so the caller owns every returned object.
      while(_cursor.moveToNext()) {
        final SecondaryCategoryModel _item;
        _item = new SecondaryCategoryModel();
        _item.setSecondaryCateId(_cursor.getInt(_cursorIndexOfSecondaryCateId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setPrimaryCateId(_cursor.getInt(_cursorIndexOfPrimaryCateId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setUsedTimes(_cursor.getInt(_cursorIndexOfUsedTimes));
        final boolean _tmpDisable;
        _tmpDisable = _cursor.getInt(_cursorIndexOfDisable) != 0;
        _item.setDisable(_tmpDisable);
        _item.setSc_extra_string_0(_cursor.getString(_cursorIndexOfScExtraString0));
        _item.setSc_extra_string_1(_cursor.getString(_cursorIndexOfScExtraString1));
        _item.setSc_extra_string_2(_cursor.getString(_cursorIndexOfScExtraString2));
        _item.setSc_extra_int_0(_cursor.getInt(_cursorIndexOfScExtraInt0));
        _item.setSc_extra_int_1(_cursor.getInt(_cursorIndexOfScExtraInt1));
        _item.setSc_extra_int_2(_cursor.getInt(_cursorIndexOfScExtraInt2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with sc_type 0, most-used first. Rows with equal sc_used_times come back in no
   * guaranteed order. Example: counts 3, 10 and 0 come back as 10, 3, 0.
   */
  @Override
  public List<SecondaryCategoryModel> getAllExpenseOrderTimes() {
    // DESC puts the highest count first, so the list order is the usage ranking that callers
    // receive.
    final String _sql = "SELECT * FROM secondary_category WHERE sc_type = 0 ORDER BY sc_used_times DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("secondary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("sc_type");
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("sc_primary_category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sc_name");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("sc_icon_url");
      final int _cursorIndexOfUsedTimes = _cursor.getColumnIndexOrThrow("sc_used_times");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("sc_is_disable");
      final int _cursorIndexOfScExtraString0 = _cursor.getColumnIndexOrThrow("sc_extra_string_0");
      final int _cursorIndexOfScExtraString1 = _cursor.getColumnIndexOrThrow("sc_extra_string_1");
      final int _cursorIndexOfScExtraString2 = _cursor.getColumnIndexOrThrow("sc_extra_string_2");
      final int _cursorIndexOfScExtraInt0 = _cursor.getColumnIndexOrThrow("sc_extra_int_0");
      final int _cursorIndexOfScExtraInt1 = _cursor.getColumnIndexOrThrow("sc_extra_int_1");
      final int _cursorIndexOfScExtraInt2 = _cursor.getColumnIndexOrThrow("sc_extra_int_2");
      final List<SecondaryCategoryModel> _result = new ArrayList<SecondaryCategoryModel>(_cursor.getCount());
      // The loop keeps the cursor's order, so the list stays sorted by usage count.
      while(_cursor.moveToNext()) {
        final SecondaryCategoryModel _item;
        _item = new SecondaryCategoryModel();
        _item.setSecondaryCateId(_cursor.getInt(_cursorIndexOfSecondaryCateId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setPrimaryCateId(_cursor.getInt(_cursorIndexOfPrimaryCateId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setUsedTimes(_cursor.getInt(_cursorIndexOfUsedTimes));
        final boolean _tmpDisable;
        _tmpDisable = _cursor.getInt(_cursorIndexOfDisable) != 0;
        _item.setDisable(_tmpDisable);
        _item.setSc_extra_string_0(_cursor.getString(_cursorIndexOfScExtraString0));
        _item.setSc_extra_string_1(_cursor.getString(_cursorIndexOfScExtraString1));
        _item.setSc_extra_string_2(_cursor.getString(_cursorIndexOfScExtraString2));
        _item.setSc_extra_int_0(_cursor.getInt(_cursorIndexOfScExtraInt0));
        _item.setSc_extra_int_1(_cursor.getInt(_cursorIndexOfScExtraInt1));
        _item.setSc_extra_int_2(_cursor.getInt(_cursorIndexOfScExtraInt2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with sc_type 1, most-used first, using the same ordering rules as
   * getAllExpenseOrderTimes. Ties on sc_used_times have no guaranteed order.
   */
  @Override
  public List<SecondaryCategoryModel> getAllIncomeOrderTimes() {
    final String _sql = "SELECT * FROM secondary_category WHERE sc_type = 1 ORDER BY sc_used_times DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("secondary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("sc_type");
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("sc_primary_category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sc_name");
      final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("sc_icon_url");
      final int _cursorIndexOfUsedTimes = _cursor.getColumnIndexOrThrow("sc_used_times");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("sc_is_disable");
      final int _cursorIndexOfScExtraString0 = _cursor.getColumnIndexOrThrow("sc_extra_string_0");
      final int _cursorIndexOfScExtraString1 = _cursor.getColumnIndexOrThrow("sc_extra_string_1");
      final int _cursorIndexOfScExtraString2 = _cursor.getColumnIndexOrThrow("sc_extra_string_2");
      final int _cursorIndexOfScExtraInt0 = _cursor.getColumnIndexOrThrow("sc_extra_int_0");
      final int _cursorIndexOfScExtraInt1 = _cursor.getColumnIndexOrThrow("sc_extra_int_1");
      final int _cursorIndexOfScExtraInt2 = _cursor.getColumnIndexOrThrow("sc_extra_int_2");
      final List<SecondaryCategoryModel> _result = new ArrayList<SecondaryCategoryModel>(_cursor.getCount());
      // Adding rows in cursor order keeps the descending usage sort in the returned list.
      while(_cursor.moveToNext()) {
        final SecondaryCategoryModel _item;
        _item = new SecondaryCategoryModel();
        _item.setSecondaryCateId(_cursor.getInt(_cursorIndexOfSecondaryCateId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setPrimaryCateId(_cursor.getInt(_cursorIndexOfPrimaryCateId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
        _item.setUsedTimes(_cursor.getInt(_cursorIndexOfUsedTimes));
        final boolean _tmpDisable;
        _tmpDisable = _cursor.getInt(_cursorIndexOfDisable) != 0;
        _item.setDisable(_tmpDisable);
        _item.setSc_extra_string_0(_cursor.getString(_cursorIndexOfScExtraString0));
        _item.setSc_extra_string_1(_cursor.getString(_cursorIndexOfScExtraString1));
        _item.setSc_extra_string_2(_cursor.getString(_cursorIndexOfScExtraString2));
        _item.setSc_extra_int_0(_cursor.getInt(_cursorIndexOfScExtraInt0));
        _item.setSc_extra_int_1(_cursor.getInt(_cursorIndexOfScExtraInt1));
        _item.setSc_extra_int_2(_cursor.getInt(_cursorIndexOfScExtraInt2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, as in every reader in this
      // class.
      _cursor.close();
      _statement.release();
    }
  }
}
