/*
 * Maps PrimaryCategoryModel objects to and from the `primary_category` table on a Room database.
 * The constructor builds four statement adapters, each binding a model's twelve fields to
 * positional parameters: insert-or-replace, insert-or-abort, delete by id, and update by id. Each
 * write method wraps one adapter call in a begin, mark-successful, end sequence, so the write
 * commits only when the adapter returns normally. The four read methods run a SELECT, resolve each
 * column index once by name, copy every row into a new model through its setters, and release the
 * cursor and the query in a finally block.
 */
package com.zentetec.smoney_android.database.primary_category;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PrimaryCategoryDao_Impl implements PrimaryCategoryDao {
  /**
   * Database handle shared by every adapter and query in this class; all transactions and cursors
   * are opened through it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement uses OR REPLACE; only insert() uses it, and it is the only path
   * here that can overwrite an existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPrimaryCategoryModel;

  /**
   * Insert adapter whose statement uses OR ABORT; only insertAll() uses it, so a conflicting row
   * makes the call throw instead of overwriting.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPrimaryCategoryModel_1;

  /**
   * Delete adapter that matches on the primary key alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPrimaryCategoryModel;

  /**
   * Update adapter that rewrites every column of the row matching the model's key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPrimaryCategoryModel;

  /**
   * Building the adapters runs no SQL. Each adapter's createQuery text becomes a statement only
   * when that adapter is first used, so a typo in the SQL shows up on the first write, not here.
   */
  public PrimaryCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrimaryCategoryModel = new EntityInsertionAdapter<PrimaryCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0, so a model whose id was never set
        // does not insert a literal key of 0. For example, id 0 becomes NULL, while id 7 is kept
        // and, under OR REPLACE, replaces any existing row 7.
        return "INSERT OR REPLACE INTO `primary_category`(`primary_category_id`,`pc_type`,`pc_name`,`pc_is_disable`,`pc_color`,`pc_sort`,`pc_extra_string_0`,`pc_extra_string_1`,`pc_extra_string_2`,`pc_extra_int_0`,`pc_extra_int_1`,`pc_extra_int_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrimaryCategoryModel value) {
        // Parameter positions 1 to 12 must follow the column order in createQuery exactly.
        // Position 1 is the value that nullif examines.
        stmt.bindLong(1, value.getPrimaryCateId());
        stmt.bindLong(2, value.getType());
        // Nullable strings are bound with bindNull, because the Android statement's bindString
        // rejects a null value. The same check repeats for color and the three extra strings.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        // The boolean is stored as integer 1 or 0. The read methods turn any nonzero value back
        // into true.
        _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        // Int fields are bound through bindLong by widening, so no value is lost.
        stmt.bindLong(6, value.getSort());
        if (value.getPc_extra_string_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPc_extra_string_0());
        }
        if (value.getPc_extra_string_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPc_extra_string_1());
        }
        if (value.getPc_extra_string_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPc_extra_string_2());
        }
        stmt.bindLong(10, value.getPc_extra_int_0());
        stmt.bindLong(11, value.getPc_extra_int_1());
        stmt.bindLong(12, value.getPc_extra_int_2());
      }
    };
    this.__insertionAdapterOfPrimaryCategoryModel_1 = new EntityInsertionAdapter<PrimaryCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif rule as the replace adapter, but OR ABORT makes a key or
        // constraint conflict raise an exception. The exception leaves insertAll() before
        // setTransactionSuccessful, so nothing is written.
        return "INSERT OR ABORT INTO `primary_category`(`primary_category_id`,`pc_type`,`pc_name`,`pc_is_disable`,`pc_color`,`pc_sort`,`pc_extra_string_0`,`pc_extra_string_1`,`pc_extra_string_2`,`pc_extra_int_0`,`pc_extra_int_1`,`pc_extra_int_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrimaryCategoryModel value) {
        // Binding is identical to the replace adapter's bind. When a column is added, both
        // adapters, the update adapter and the four read loops must all change together.
        stmt.bindLong(1, value.getPrimaryCateId());
        stmt.bindLong(2, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        stmt.bindLong(6, value.getSort());
        if (value.getPc_extra_string_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPc_extra_string_0());
        }
        if (value.getPc_extra_string_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPc_extra_string_1());
        }
        if (value.getPc_extra_string_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPc_extra_string_2());
        }
        stmt.bindLong(10, value.getPc_extra_int_0());
        stmt.bindLong(11, value.getPc_extra_int_1());
        stmt.bindLong(12, value.getPc_extra_int_2());
      }
    };
    this.__deletionAdapterOfPrimaryCategoryModel = new EntityDeletionOrUpdateAdapter<PrimaryCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key only; the model's other fields are ignored. An id with no row deletes
        // nothing and raises no error.
        return "DELETE FROM `primary_category` WHERE `primary_category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrimaryCategoryModel value) {
        // Only the key is bound. It fills the single parameter in the WHERE clause.
        stmt.bindLong(1, value.getPrimaryCateId());
      }
    };
    this.__updateAdapterOfPrimaryCategoryModel = new EntityDeletionOrUpdateAdapter<PrimaryCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is assigned, including the key itself. OR ABORT makes a constraint
        // violation fail the statement. An id that matches no row changes zero rows without error.
        return "UPDATE OR ABORT `primary_category` SET `primary_category_id` = ?,`pc_type` = ?,`pc_name` = ?,`pc_is_disable` = ?,`pc_color` = ?,`pc_sort` = ?,`pc_extra_string_0` = ?,`pc_extra_string_1` = ?,`pc_extra_string_2` = ?,`pc_extra_int_0` = ?,`pc_extra_int_1` = ?,`pc_extra_int_2` = ? WHERE `primary_category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrimaryCategoryModel value) {
        stmt.bindLong(1, value.getPrimaryCateId());
        stmt.bindLong(2, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        stmt.bindLong(6, value.getSort());
        if (value.getPc_extra_string_0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPc_extra_string_0());
        }
        if (value.getPc_extra_string_1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPc_extra_string_1());
        }
        if (value.getPc_extra_string_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPc_extra_string_2());
        }
        stmt.bindLong(10, value.getPc_extra_int_0());
        stmt.bindLong(11, value.getPc_extra_int_1());
        stmt.bindLong(12, value.getPc_extra_int_2());
        // Parameter 13 fills the WHERE clause. It reads the same getter as parameter 1, so an
        // update always keeps the row's id. For example, a model with id 4 sets
        // primary_category_id = 4 where primary_category_id = 4.
        stmt.bindLong(13, value.getPrimaryCateId());
      }
    };
  }

  @Override
  public long insert(PrimaryCategoryModel primaryCategory) {
    // The adapter call runs inside a transaction. If it throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced. When the model's id was 0 and nullif sent NULL,
      // this is the key the database assigned, and the model itself is left unchanged.
      long _result = __insertionAdapterOfPrimaryCategoryModel.insertAndReturnId(primaryCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(PrimaryCategoryModel primaryCategory) {
    __db.beginTransaction();
    try {
      // Writes the one given model through the abort adapter and returns no id. If the model's key
      // already exists, the call throws and the transaction is rolled back.
      __insertionAdapterOfPrimaryCategoryModel_1.insert(primaryCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PrimaryCategoryModel primaryCategory) {
    __db.beginTransaction();
    try {
      // handle() returns the number of rows affected, but that count is discarded here. Callers
      // cannot tell whether a row was actually removed.
      __deletionAdapterOfPrimaryCategoryModel.handle(primaryCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PrimaryCategoryModel primaryCategory) {
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is dropped. Updating a model whose id is missing
      // from the table passes silently.
      __updateAdapterOfPrimaryCategoryModel.handle(primaryCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrimaryCategoryModel> getAll() {
    // Without an ORDER BY clause the row order is left to the database. Callers who need pc_sort
    // order must sort the list themselves.
    final String _sql = "SELECT * FROM primary_category";
    // The query takes zero bound arguments. The RoomSQLiteQuery is taken from a shared pool and
    // must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read runs outside any transaction, so it sees only committed data from the write
    // methods above.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved once, before the loop, instead of once per row. A missing
      // column throws here, before any row is read, and the finally block still closes the cursor.
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("primary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("pc_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("pc_name");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("pc_is_disable");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("pc_color");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("pc_sort");
      final int _cursorIndexOfExtraString0 = _cursor.getColumnIndexOrThrow("pc_extra_string_0");
      final int _cursorIndexOfExtraString1 = _cursor.getColumnIndexOrThrow("pc_extra_string_1");
      final int _cursorIndexOfExtraString2 = _cursor.getColumnIndexOrThrow("pc_extra_string_2");
      final int _cursorIndexOfExtraInt0 = _cursor.getColumnIndexOrThrow("pc_extra_int_0");
      final int _cursorIndexOfExtraInt1 = _cursor.getColumnIndexOrThrow("pc_extra_int_1");
      final int _cursorIndexOfExtraInt2 = _cursor.getColumnIndexOrThrow("pc_extra_int_2");
      // The list is sized from the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<PrimaryCategoryModel> _result = new ArrayList<PrimaryCategoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrimaryCategoryModel _item;
        // A fresh model is built for each row and filled only through setters. Any field without a
        // matching column keeps the model's default.
        _item = new PrimaryCategoryModel();
        final int _tmpPrimaryCateId;
        _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
        _item.setPrimaryCateId(_tmpPrimaryCateId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        // getString returns null for a NULL column, and that null is stored in the model as is.
        // This mirrors the bindNull branches on the write side.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        // Any nonzero stored value reads back as true. For example, 1 gives true and 0 gives
        // false, matching the 1 or 0 written by bind.
        _tmpIsDisable = _tmp != 0;
        _item.setDisable(_tmpIsDisable);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpPc_extra_string_0;
        _tmpPc_extra_string_0 = _cursor.getString(_cursorIndexOfExtraString0);
        _item.setPc_extra_string_0(_tmpPc_extra_string_0);
        final String _tmpPc_extra_string_1;
        _tmpPc_extra_string_1 = _cursor.getString(_cursorIndexOfExtraString1);
        _item.setPc_extra_string_1(_tmpPc_extra_string_1);
        final String _tmpPc_extra_string_2;
        _tmpPc_extra_string_2 = _cursor.getString(_cursorIndexOfExtraString2);
        _item.setPc_extra_string_2(_tmpPc_extra_string_2);
        final int _tmpPc_extra_int_0;
        _tmpPc_extra_int_0 = _cursor.getInt(_cursorIndexOfExtraInt0);
        _item.setPc_extra_int_0(_tmpPc_extra_int_0);
        final int _tmpPc_extra_int_1;
        _tmpPc_extra_int_1 = _cursor.getInt(_cursorIndexOfExtraInt1);
        _item.setPc_extra_int_1(_tmpPc_extra_int_1);
        final int _tmpPc_extra_int_2;
        _tmpPc_extra_int_2 = _cursor.getInt(_cursorIndexOfExtraInt2);
        _item.setPc_extra_int_2(_tmpPc_extra_int_2);
        // Rows are appended in cursor order, so the list keeps whatever order the query produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps run even when a
      // column lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrimaryCategoryModel> getAllExpense() {
    // Same mapping as getAll, restricted to rows whose pc_type is 0. The 0 is written into the SQL
    // text, so no argument is bound.
    final String _sql = "SELECT * FROM primary_category WHERE pc_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Index lookup repeats per query, because each SELECT * cursor is resolved independently.
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("primary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("pc_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("pc_name");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("pc_is_disable");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("pc_color");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("pc_sort");
      final int _cursorIndexOfExtraString0 = _cursor.getColumnIndexOrThrow("pc_extra_string_0");
      final int _cursorIndexOfExtraString1 = _cursor.getColumnIndexOrThrow("pc_extra_string_1");
      final int _cursorIndexOfExtraString2 = _cursor.getColumnIndexOrThrow("pc_extra_string_2");
      final int _cursorIndexOfExtraInt0 = _cursor.getColumnIndexOrThrow("pc_extra_int_0");
      final int _cursorIndexOfExtraInt1 = _cursor.getColumnIndexOrThrow("pc_extra_int_1");
      final int _cursorIndexOfExtraInt2 = _cursor.getColumnIndexOrThrow("pc_extra_int_2");
      // Returns an empty list when no row has pc_type 0.
      final List<PrimaryCategoryModel> _result = new ArrayList<PrimaryCategoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrimaryCategoryModel _item;
        _item = new PrimaryCategoryModel();
        final int _tmpPrimaryCateId;
        _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
        _item.setPrimaryCateId(_tmpPrimaryCateId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        // Same nonzero-to-true rule as getAll.
        _tmpIsDisable = _tmp != 0;
        _item.setDisable(_tmpIsDisable);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpPc_extra_string_0;
        _tmpPc_extra_string_0 = _cursor.getString(_cursorIndexOfExtraString0);
        _item.setPc_extra_string_0(_tmpPc_extra_string_0);
        final String _tmpPc_extra_string_1;
        _tmpPc_extra_string_1 = _cursor.getString(_cursorIndexOfExtraString1);
        _item.setPc_extra_string_1(_tmpPc_extra_string_1);
        final String _tmpPc_extra_string_2;
        _tmpPc_extra_string_2 = _cursor.getString(_cursorIndexOfExtraString2);
        _item.setPc_extra_string_2(_tmpPc_extra_string_2);
        final int _tmpPc_extra_int_0;
        _tmpPc_extra_int_0 = _cursor.getInt(_cursorIndexOfExtraInt0);
        _item.setPc_extra_int_0(_tmpPc_extra_int_0);
        final int _tmpPc_extra_int_1;
        _tmpPc_extra_int_1 = _cursor.getInt(_cursorIndexOfExtraInt1);
        _item.setPc_extra_int_1(_tmpPc_extra_int_1);
        final int _tmpPc_extra_int_2;
        _tmpPc_extra_int_2 = _cursor.getInt(_cursorIndexOfExtraInt2);
        _item.setPc_extra_int_2(_tmpPc_extra_int_2);
        // Each matching row becomes one model in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors getAll: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrimaryCategoryModel> getAllIncome() {
    // Same mapping as getAll, restricted to rows whose pc_type is 1, with the 1 written into the
    // SQL text.
    final String _sql = "SELECT * FROM primary_category WHERE pc_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("primary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("pc_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("pc_name");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("pc_is_disable");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("pc_color");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("pc_sort");
      final int _cursorIndexOfExtraString0 = _cursor.getColumnIndexOrThrow("pc_extra_string_0");
      final int _cursorIndexOfExtraString1 = _cursor.getColumnIndexOrThrow("pc_extra_string_1");
      final int _cursorIndexOfExtraString2 = _cursor.getColumnIndexOrThrow("pc_extra_string_2");
      final int _cursorIndexOfExtraInt0 = _cursor.getColumnIndexOrThrow("pc_extra_int_0");
      final int _cursorIndexOfExtraInt1 = _cursor.getColumnIndexOrThrow("pc_extra_int_1");
      final int _cursorIndexOfExtraInt2 = _cursor.getColumnIndexOrThrow("pc_extra_int_2");
      // Returns an empty list when no row has pc_type 1.
      final List<PrimaryCategoryModel> _result = new ArrayList<PrimaryCategoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrimaryCategoryModel _item;
        _item = new PrimaryCategoryModel();
        final int _tmpPrimaryCateId;
        _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
        _item.setPrimaryCateId(_tmpPrimaryCateId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        // Same nonzero-to-true rule as getAll.
        _tmpIsDisable = _tmp != 0;
        _item.setDisable(_tmpIsDisable);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpPc_extra_string_0;
        _tmpPc_extra_string_0 = _cursor.getString(_cursorIndexOfExtraString0);
        _item.setPc_extra_string_0(_tmpPc_extra_string_0);
        final String _tmpPc_extra_string_1;
        _tmpPc_extra_string_1 = _cursor.getString(_cursorIndexOfExtraString1);
        _item.setPc_extra_string_1(_tmpPc_extra_string_1);
        final String _tmpPc_extra_string_2;
        _tmpPc_extra_string_2 = _cursor.getString(_cursorIndexOfExtraString2);
        _item.setPc_extra_string_2(_tmpPc_extra_string_2);
        final int _tmpPc_extra_int_0;
        _tmpPc_extra_int_0 = _cursor.getInt(_cursorIndexOfExtraInt0);
        _item.setPc_extra_int_0(_tmpPc_extra_int_0);
        final int _tmpPc_extra_int_1;
        _tmpPc_extra_int_1 = _cursor.getInt(_cursorIndexOfExtraInt1);
        _item.setPc_extra_int_1(_tmpPc_extra_int_1);
        final int _tmpPc_extra_int_2;
        _tmpPc_extra_int_2 = _cursor.getInt(_cursorIndexOfExtraInt2);
        _item.setPc_extra_int_2(_tmpPc_extra_int_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrimaryCategoryModel> findById(final int id) {
    // The result is a list, not a single model. Callers receive an empty list when nothing matches
    // and must pick an element themselves.
    final String _sql = "SELECT * FROM primary_category WHERE primary_category_id LIKE ?";
    // One argument slot is reserved here, and it must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes are 1-based. The int id is bound as a long, by widening.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("primary_category_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("pc_type");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("pc_name");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("pc_is_disable");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("pc_color");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("pc_sort");
      final int _cursorIndexOfExtraString0 = _cursor.getColumnIndexOrThrow("pc_extra_string_0");
      final int _cursorIndexOfExtraString1 = _cursor.getColumnIndexOrThrow("pc_extra_string_1");
      final int _cursorIndexOfExtraString2 = _cursor.getColumnIndexOrThrow("pc_extra_string_2");
      final int _cursorIndexOfExtraInt0 = _cursor.getColumnIndexOrThrow("pc_extra_int_0");
      final int _cursorIndexOfExtraInt1 = _cursor.getColumnIndexOrThrow("pc_extra_int_1");
      final int _cursorIndexOfExtraInt2 = _cursor.getColumnIndexOrThrow("pc_extra_int_2");
      // An id with no matching row leaves the loop unentered and returns an empty list.
      final List<PrimaryCategoryModel> _result = new ArrayList<PrimaryCategoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrimaryCategoryModel _item;
        _item = new PrimaryCategoryModel();
        final int _tmpPrimaryCateId;
        _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
        _item.setPrimaryCateId(_tmpPrimaryCateId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        // Same nonzero-to-true rule as the other read methods.
        _tmpIsDisable = _tmp != 0;
        _item.setDisable(_tmpIsDisable);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpPc_extra_string_0;
        _tmpPc_extra_string_0 = _cursor.getString(_cursorIndexOfExtraString0);
        _item.setPc_extra_string_0(_tmpPc_extra_string_0);
        final String _tmpPc_extra_string_1;
        _tmpPc_extra_string_1 = _cursor.getString(_cursorIndexOfExtraString1);
        _item.setPc_extra_string_1(_tmpPc_extra_string_1);
        final String _tmpPc_extra_string_2;
        _tmpPc_extra_string_2 = _cursor.getString(_cursorIndexOfExtraString2);
        _item.setPc_extra_string_2(_tmpPc_extra_string_2);
        final int _tmpPc_extra_int_0;
        _tmpPc_extra_int_0 = _cursor.getInt(_cursorIndexOfExtraInt0);
        _item.setPc_extra_int_0(_tmpPc_extra_int_0);
        final int _tmpPc_extra_int_1;
        _tmpPc_extra_int_1 = _cursor.getInt(_cursorIndexOfExtraInt1);
        _item.setPc_extra_int_1(_tmpPc_extra_int_1);
        final int _tmpPc_extra_int_2;
        _tmpPc_extra_int_2 = _cursor.getInt(_cursorIndexOfExtraInt2);
        _item.setPc_extra_int_2(_tmpPc_extra_int_2);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so the caller gets its models only
      // after the cursor has been fully read.
      return _result;
    } finally {
      // The cursor is closed and the query released, even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
