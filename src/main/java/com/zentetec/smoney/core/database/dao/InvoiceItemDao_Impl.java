/*
 * Maps InvoiceItemEntity objects to and from the invoice_item table for the InvoiceItemDao
 * interface, and every database call goes through CoroutinesRoom.execute as a suspending call. The
 * constructor builds the statement adapters once and keeps them in final fields. The write methods
 * use those adapters inside an explicit transaction, while the two reads take a pooled
 * RoomSQLiteQuery, bind arguments, and turn cursor rows back into entities. Writes pass true to
 * CoroutinesRoom.execute and reads pass false. The eighteen columns are bound and read in one
 * fixed order, which must stay the same across the SQL strings, the bind methods and the entity
 * constructor call.
 */
package com.zentetec.smoney.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentetec.smoney.core.database.model.InvoiceItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceItemDao_Impl implements InvoiceItemDao {
  // Database handle that every adapter and method uses; beginTransaction and endTransaction on it
  // bracket the writes, and the reads query through it.
  public final RoomDatabase __db;

  // Used by insert. Because of INSERT OR REPLACE, a row that clashes on a unique key is deleted
  // and replaced by the new one instead of the insert failing.
  public final EntityInsertionAdapter<InvoiceItemEntity> __insertAdapterOfInvoiceItemEntity;

  // Used by delete; it matches on i_item_id alone, so the other fields of the passed entity have
  // no effect on which row goes.
  public final EntityDeletionOrUpdateAdapter<InvoiceItemEntity> __deleteAdapterOfInvoiceItemEntity;

  // Shared by both update overloads, so a single entity and a list are written with the same
  // UPDATE OR REPLACE statement.
  public final EntityDeletionOrUpdateAdapter<InvoiceItemEntity> __updateAdapterOfInvoiceItemEntity;

  // Reusable compiled statement for clear; each acquire must be paired with a release so the next
  // call can take it again.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  // Used by upsert; it pairs a plain INSERT with a plain UPDATE so the insert can fail on a key
  // conflict and hand over to the update.
  public final EntityUpsertionAdapter<InvoiceItemEntity> __upsertionAdapterOfInvoiceItemEntity;

  // Builds the five adapters against the same database, so their statements run on the connection
  // and transaction that the methods open on __db.
  public InvoiceItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInvoiceItemEntity = new EntityInsertionAdapter<InvoiceItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so an entity built with id 0 does not
        // store 0 as its key. For example id 0 goes in as NULL and the table's key rule supplies
        // the value, while id 7 is written as 7. The column order in this list fixes parameter
        // positions 1 to 18 used by bind below.
        return "INSERT OR REPLACE INTO `invoice_item` (`i_item_id`,`i_item_row_id`,`i_item_parent_invoice`,`i_item_name`,`i_item_amount`,`i_item_unit_price`,`i_item_quantity`,`i_item_is_removed`,`i_item_bookkeep_id`,`i_item_extra_text_0`,`i_item_extra_text_1`,`i_item_extra_text_2`,`i_item_extra_int_0`,`i_item_extra_int_1`,`i_item_extra_int_2`,`i_item_extra_real_0`,`i_item_extra_real_1`,`i_item_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceItemEntity entity) {
        // The id is bound even when it is 0, because the nullif in the SQL handles that case
        // rather than this method.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRowIndex());
        // bindString takes a non-null value, so a null parent invoice or name is sent with
        // bindNull instead and stored as SQL NULL.
        if (entity.getParentInvoice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentInvoice());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // Amount, unit price and quantity are primitive doubles, so they cannot be null and bind
        // directly as REAL values.
        statement.bindDouble(5, entity.getAmount());
        statement.bindDouble(6, entity.getUnitPrice());
        statement.bindDouble(7, entity.getQuantity());
        // The removed flag is an int and is written as whatever integer the entity holds, with no
        // check that it is 0 or 1.
        statement.bindLong(8, entity.getRemoved());
        // The bookkeep id is a boxed Integer; checking for null first matters, because passing a
        // null Integer to bindLong would throw a NullPointerException on unboxing.
        if (entity.getBookkeepId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBookkeepId());
        }
        // The nine extra columns follow the same null check, grouped as three text slots at
        // positions 10 to 12, three integer slots at 13 to 15 and three real slots at 16 to 18.
        if (entity.getI_item_extra_text_0() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getI_item_extra_text_0());
        }
        if (entity.getI_item_extra_text_1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getI_item_extra_text_1());
        }
        if (entity.getI_item_extra_text_2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getI_item_extra_text_2());
        }
        if (entity.getI_item_extra_int_0() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getI_item_extra_int_0());
        }
        if (entity.getI_item_extra_int_1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getI_item_extra_int_1());
        }
        if (entity.getI_item_extra_int_2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getI_item_extra_int_2());
        }
        // The real slots bind through bindDouble after the null check, which keeps SQL NULL
        // distinct from 0.0 in the stored row.
        if (entity.getI_item_extra_real_0() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getI_item_extra_real_0());
        }
        if (entity.getI_item_extra_real_1() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getI_item_extra_real_1());
        }
        if (entity.getI_item_extra_real_2() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getI_item_extra_real_2());
        }
      }
    };
    this.__deleteAdapterOfInvoiceItemEntity = new EntityDeletionOrUpdateAdapter<InvoiceItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes at most the row whose key equals the entity id; an id with no matching row
        // deletes nothing and raises no error.
        return "DELETE FROM `invoice_item` WHERE `i_item_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceItemEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfInvoiceItemEntity = new EntityDeletionOrUpdateAdapter<InvoiceItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE rewrites all eighteen columns of the row whose i_item_id matches; if
        // the new values clash with another row on a unique key, that other row is removed instead
        // of the update failing. The id appears in both SET and WHERE, so the key is written back
        // unchanged.
        return "UPDATE OR REPLACE `invoice_item` SET `i_item_id` = ?,`i_item_row_id` = ?,`i_item_parent_invoice` = ?,`i_item_name` = ?,`i_item_amount` = ?,`i_item_unit_price` = ?,`i_item_quantity` = ?,`i_item_is_removed` = ?,`i_item_bookkeep_id` = ?,`i_item_extra_text_0` = ?,`i_item_extra_text_1` = ?,`i_item_extra_text_2` = ?,`i_item_extra_int_0` = ?,`i_item_extra_int_1` = ?,`i_item_extra_int_2` = ?,`i_item_extra_real_0` = ?,`i_item_extra_real_1` = ?,`i_item_extra_real_2` = ? WHERE `i_item_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceItemEntity entity) {
        // Positions 1 to 18 mirror the insert binding, but this SQL has no nullif, so an id of 0
        // is used literally as 0 both in SET and in the WHERE match.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRowIndex());
        if (entity.getParentInvoice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentInvoice());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindDouble(6, entity.getUnitPrice());
        statement.bindDouble(7, entity.getQuantity());
        statement.bindLong(8, entity.getRemoved());
        if (entity.getBookkeepId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBookkeepId());
        }
        if (entity.getI_item_extra_text_0() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getI_item_extra_text_0());
        }
        if (entity.getI_item_extra_text_1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getI_item_extra_text_1());
        }
        if (entity.getI_item_extra_text_2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getI_item_extra_text_2());
        }
        if (entity.getI_item_extra_int_0() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getI_item_extra_int_0());
        }
        if (entity.getI_item_extra_int_1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getI_item_extra_int_1());
        }
        if (entity.getI_item_extra_int_2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getI_item_extra_int_2());
        }
        if (entity.getI_item_extra_real_0() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getI_item_extra_real_0());
        }
        if (entity.getI_item_extra_real_1() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getI_item_extra_real_1());
        }
        if (entity.getI_item_extra_real_2() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getI_item_extra_real_2());
        }
        // Position 19 feeds the WHERE clause and reuses getId, so the row to change is chosen by
        // the entity's current id.
        statement.bindLong(19, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so the statement removes every row of invoice_item, whatever
        // its parent invoice or removed flag.
        final String _query = "DELETE FROM invoice_item";
        return _query;
      }
    };
    // Upsert runs this plain INSERT first and, when it fails on a unique-key conflict, runs the
    // plain UPDATE below for that entity. With OR REPLACE on the insert, the conflict would be
    // settled by the insert itself and the update branch would not run.
    this.__upsertionAdapterOfInvoiceItemEntity = new EntityUpsertionAdapter<InvoiceItemEntity>(new EntityInsertionAdapter<InvoiceItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same nullif rule as the insert adapter: an id of 0 goes in as NULL, while an existing
        // nonzero id is what makes this insert hit the key conflict and fall back to the update.
        return "INSERT INTO `invoice_item` (`i_item_id`,`i_item_row_id`,`i_item_parent_invoice`,`i_item_name`,`i_item_amount`,`i_item_unit_price`,`i_item_quantity`,`i_item_is_removed`,`i_item_bookkeep_id`,`i_item_extra_text_0`,`i_item_extra_text_1`,`i_item_extra_text_2`,`i_item_extra_int_0`,`i_item_extra_int_1`,`i_item_extra_int_2`,`i_item_extra_real_0`,`i_item_extra_real_1`,`i_item_extra_real_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceItemEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRowIndex());
        if (entity.getParentInvoice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentInvoice());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindDouble(6, entity.getUnitPrice());
        statement.bindDouble(7, entity.getQuantity());
        statement.bindLong(8, entity.getRemoved());
        if (entity.getBookkeepId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBookkeepId());
        }
        if (entity.getI_item_extra_text_0() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getI_item_extra_text_0());
        }
        if (entity.getI_item_extra_text_1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getI_item_extra_text_1());
        }
        if (entity.getI_item_extra_text_2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getI_item_extra_text_2());
        }
        if (entity.getI_item_extra_int_0() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getI_item_extra_int_0());
        }
        if (entity.getI_item_extra_int_1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getI_item_extra_int_1());
        }
        if (entity.getI_item_extra_int_2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getI_item_extra_int_2());
        }
        if (entity.getI_item_extra_real_0() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getI_item_extra_real_0());
        }
        if (entity.getI_item_extra_real_1() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getI_item_extra_real_1());
        }
        if (entity.getI_item_extra_real_2() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getI_item_extra_real_2());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<InvoiceItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fallback update for upsert; unlike the update adapter it has no OR REPLACE, so if the
        // new values clash with a different row on a unique key, the update throws instead of
        // deleting that row.
        return "UPDATE `invoice_item` SET `i_item_id` = ?,`i_item_row_id` = ?,`i_item_parent_invoice` = ?,`i_item_name` = ?,`i_item_amount` = ?,`i_item_unit_price` = ?,`i_item_quantity` = ?,`i_item_is_removed` = ?,`i_item_bookkeep_id` = ?,`i_item_extra_text_0` = ?,`i_item_extra_text_1` = ?,`i_item_extra_text_2` = ?,`i_item_extra_int_0` = ?,`i_item_extra_int_1` = ?,`i_item_extra_int_2` = ?,`i_item_extra_real_0` = ?,`i_item_extra_real_1` = ?,`i_item_extra_real_2` = ? WHERE `i_item_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InvoiceItemEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRowIndex());
        if (entity.getParentInvoice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentInvoice());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindDouble(6, entity.getUnitPrice());
        statement.bindDouble(7, entity.getQuantity());
        statement.bindLong(8, entity.getRemoved());
        if (entity.getBookkeepId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBookkeepId());
        }
        if (entity.getI_item_extra_text_0() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getI_item_extra_text_0());
        }
        if (entity.getI_item_extra_text_1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getI_item_extra_text_1());
        }
        if (entity.getI_item_extra_text_2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getI_item_extra_text_2());
        }
        if (entity.getI_item_extra_int_0() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getI_item_extra_int_0());
        }
        if (entity.getI_item_extra_int_1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getI_item_extra_int_1());
        }
        if (entity.getI_item_extra_int_2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getI_item_extra_int_2());
        }
        if (entity.getI_item_extra_real_0() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getI_item_extra_real_0());
        }
        if (entity.getI_item_extra_real_1() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getI_item_extra_real_1());
        }
        if (entity.getI_item_extra_real_2() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getI_item_extra_real_2());
        }
        // The WHERE value at position 19 is again the entity id, so the fallback overwrites the
        // row that has this entity's key.
        statement.bindLong(19, entity.getId());
      }
    });
  }

  // Suspends until the table is emptied; the Object return carries either Unit or the coroutine
  // suspension marker, which is how a Kotlin suspend function looks from Java.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in the
        // finally after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which is dropped; an already
          // empty table is not an error.
          _stmt.executeUpdateDelete();
          // Reached only when the delete did not throw; endTransaction then commits, and without
          // this call endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the row keyed by the entity's id inside its own transaction, so a thrown error leaves
  // the table as it was.
  @Override
  public Object delete(final InvoiceItemEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of deleted rows, which is ignored, so the caller cannot tell
          // whether a row existed.
          __deleteAdapterOfInvoiceItemEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the first item whose parent invoice and row number match, or null when nothing
  // matches.
  @Override
  public Object getInvoiceItemByInvoiceNumber(final String invoiceNum, final int invoiceRowId,
      final Continuation<? super InvoiceItemEntity> $completion) {
    // Both conditions use LIKE, not =: a % or _ inside invoiceNum acts as a wildcard, ASCII
    // letters match regardless of case, and the row number is compared as text, so a row number of
    // 3 matches 3 but not 30.
    final String _sql = "SELECT * FROM invoice_item WHERE i_item_parent_invoice like ? And i_item_row_id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null invoiceNum binds NULL, and NULL LIKE anything yields NULL rather than true, so no row
    // qualifies and the method returns null.
    if (invoiceNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceNum);
    }
    _argIndex = 2;
    // The int row number is widened to long for binding; the LIKE in the SQL still compares it as
    // text.
    _statement.bindLong(_argIndex, invoiceRowId);
    // The signal is handed to CoroutinesRoom.execute, which can cancel it when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read, unlike the write methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InvoiceItemEntity>() {
      @Override
      @Nullable
      public InvoiceItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the reading
          // below does not depend on the column order of SELECT *; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_id");
          final int _cursorIndexOfRowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_row_id");
          final int _cursorIndexOfParentInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_parent_invoice");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_amount");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_unit_price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_quantity");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_is_removed");
          final int _cursorIndexOfBookkeepId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_bookkeep_id");
          final int _cursorIndexOfIItemExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_text_0");
          final int _cursorIndexOfIItemExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_text_1");
          final int _cursorIndexOfIItemExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_text_2");
          final int _cursorIndexOfIItemExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_int_0");
          final int _cursorIndexOfIItemExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_int_1");
          final int _cursorIndexOfIItemExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_int_2");
          final int _cursorIndexOfIItemExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_real_0");
          final int _cursorIndexOfIItemExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_real_1");
          final int _cursorIndexOfIItemExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_real_2");
          final InvoiceItemEntity _result;
          // Only the first matching row is read; with several matches the others are ignored, and
          // since the query has no ORDER BY, which row comes first is up to SQLite.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRowIndex;
            _tmpRowIndex = _cursor.getInt(_cursorIndexOfRowIndex);
            final String _tmpParentInvoice;
            // Nullable text columns are checked with isNull, so a stored NULL comes back as null
            // rather than as some default value.
            if (_cursor.isNull(_cursorIndexOfParentInvoice)) {
              _tmpParentInvoice = null;
            } else {
              _tmpParentInvoice = _cursor.getString(_cursorIndexOfParentInvoice);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpAmount;
            // Primitive columns are read without a null check, because the entity holds them as
            // plain double and int values.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final double _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            final int _tmpRemoved;
            _tmpRemoved = _cursor.getInt(_cursorIndexOfRemoved);
            // The bookkeep id is boxed so that a NULL column comes back as null rather than 0,
            // matching how it was bound on write.
            final Integer _tmpBookkeepId;
            if (_cursor.isNull(_cursorIndexOfBookkeepId)) {
              _tmpBookkeepId = null;
            } else {
              _tmpBookkeepId = _cursor.getInt(_cursorIndexOfBookkeepId);
            }
            final String _tmpI_item_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfIItemExtraText0)) {
              _tmpI_item_extra_text_0 = null;
            } else {
              _tmpI_item_extra_text_0 = _cursor.getString(_cursorIndexOfIItemExtraText0);
            }
            final String _tmpI_item_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfIItemExtraText1)) {
              _tmpI_item_extra_text_1 = null;
            } else {
              _tmpI_item_extra_text_1 = _cursor.getString(_cursorIndexOfIItemExtraText1);
            }
            final String _tmpI_item_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfIItemExtraText2)) {
              _tmpI_item_extra_text_2 = null;
            } else {
              _tmpI_item_extra_text_2 = _cursor.getString(_cursorIndexOfIItemExtraText2);
            }
            final Integer _tmpI_item_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfIItemExtraInt0)) {
              _tmpI_item_extra_int_0 = null;
            } else {
              _tmpI_item_extra_int_0 = _cursor.getInt(_cursorIndexOfIItemExtraInt0);
            }
            final Integer _tmpI_item_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfIItemExtraInt1)) {
              _tmpI_item_extra_int_1 = null;
            } else {
              _tmpI_item_extra_int_1 = _cursor.getInt(_cursorIndexOfIItemExtraInt1);
            }
            final Integer _tmpI_item_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfIItemExtraInt2)) {
              _tmpI_item_extra_int_2 = null;
            } else {
              _tmpI_item_extra_int_2 = _cursor.getInt(_cursorIndexOfIItemExtraInt2);
            }
            // Real extra slots are boxed as Double, so a NULL column stays null instead of turning
            // into 0.0.
            final Double _tmpI_item_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfIItemExtraReal0)) {
              _tmpI_item_extra_real_0 = null;
            } else {
              _tmpI_item_extra_real_0 = _cursor.getDouble(_cursorIndexOfIItemExtraReal0);
            }
            final Double _tmpI_item_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfIItemExtraReal1)) {
              _tmpI_item_extra_real_1 = null;
            } else {
              _tmpI_item_extra_real_1 = _cursor.getDouble(_cursorIndexOfIItemExtraReal1);
            }
            final Double _tmpI_item_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfIItemExtraReal2)) {
              _tmpI_item_extra_real_2 = null;
            } else {
              _tmpI_item_extra_real_2 = _cursor.getDouble(_cursorIndexOfIItemExtraReal2);
            }
            // Arguments are positional; swapping two values of the same type, such as amount and
            // unit price, would still compile but would put the data in the wrong fields.
            _result = new InvoiceItemEntity(_tmpId,_tmpRowIndex,_tmpParentInvoice,_tmpName,_tmpAmount,_tmpUnitPrice,_tmpQuantity,_tmpRemoved,_tmpBookkeepId,_tmpI_item_extra_text_0,_tmpI_item_extra_text_1,_tmpI_item_extra_text_2,_tmpI_item_extra_int_0,_tmpI_item_extra_int_1,_tmpI_item_extra_int_2,_tmpI_item_extra_real_0,_tmpI_item_extra_real_1,_tmpI_item_extra_real_2);
          } else {
            // No matching row gives null, which the @Nullable on call allows and which reaches the
            // caller as the suspend result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally whether or not reading
          // throws; after release the statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every item whose parent invoice matches invoiceNum, in the order SQLite returns them.
  @Override
  public Object getListInvoiceItemByInvoiceNumber(final String invoiceNum,
      final Continuation<? super List<InvoiceItemEntity>> $completion) {
    // Same LIKE matching as the single-item lookup, but every match is kept; for example a pattern
    // of INV% returns the items of all invoices whose number starts with INV, with ASCII case
    // ignored.
    final String _sql = "SELECT * FROM invoice_item WHERE i_item_parent_invoice like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the single lookup, a null invoiceNum binds NULL, which matches no row and gives an
    // empty list.
    if (invoiceNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceNum);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InvoiceItemEntity>>() {
      @Override
      @NonNull
      public List<InvoiceItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_id");
          final int _cursorIndexOfRowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_row_id");
          final int _cursorIndexOfParentInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_parent_invoice");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_amount");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_unit_price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_quantity");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_is_removed");
          final int _cursorIndexOfBookkeepId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_bookkeep_id");
          final int _cursorIndexOfIItemExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_text_0");
          final int _cursorIndexOfIItemExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_text_1");
          final int _cursorIndexOfIItemExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_text_2");
          final int _cursorIndexOfIItemExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_int_0");
          final int _cursorIndexOfIItemExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_int_1");
          final int _cursorIndexOfIItemExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_int_2");
          final int _cursorIndexOfIItemExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_real_0");
          final int _cursorIndexOfIItemExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_real_1");
          final int _cursorIndexOfIItemExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "i_item_extra_real_2");
          // The list is sized to the cursor's row count up front; an invoice with no items gives
          // an empty list, not null.
          final List<InvoiceItemEntity> _result = new ArrayList<InvoiceItemEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // once the rows run out.
          while (_cursor.moveToNext()) {
            final InvoiceItemEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRowIndex;
            _tmpRowIndex = _cursor.getInt(_cursorIndexOfRowIndex);
            final String _tmpParentInvoice;
            if (_cursor.isNull(_cursorIndexOfParentInvoice)) {
              _tmpParentInvoice = null;
            } else {
              _tmpParentInvoice = _cursor.getString(_cursorIndexOfParentInvoice);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final double _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            final int _tmpRemoved;
            _tmpRemoved = _cursor.getInt(_cursorIndexOfRemoved);
            final Integer _tmpBookkeepId;
            if (_cursor.isNull(_cursorIndexOfBookkeepId)) {
              _tmpBookkeepId = null;
            } else {
              _tmpBookkeepId = _cursor.getInt(_cursorIndexOfBookkeepId);
            }
            final String _tmpI_item_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfIItemExtraText0)) {
              _tmpI_item_extra_text_0 = null;
            } else {
              _tmpI_item_extra_text_0 = _cursor.getString(_cursorIndexOfIItemExtraText0);
            }
            final String _tmpI_item_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfIItemExtraText1)) {
              _tmpI_item_extra_text_1 = null;
            } else {
              _tmpI_item_extra_text_1 = _cursor.getString(_cursorIndexOfIItemExtraText1);
            }
            final String _tmpI_item_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfIItemExtraText2)) {
              _tmpI_item_extra_text_2 = null;
            } else {
              _tmpI_item_extra_text_2 = _cursor.getString(_cursorIndexOfIItemExtraText2);
            }
            final Integer _tmpI_item_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfIItemExtraInt0)) {
              _tmpI_item_extra_int_0 = null;
            } else {
              _tmpI_item_extra_int_0 = _cursor.getInt(_cursorIndexOfIItemExtraInt0);
            }
            final Integer _tmpI_item_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfIItemExtraInt1)) {
              _tmpI_item_extra_int_1 = null;
            } else {
              _tmpI_item_extra_int_1 = _cursor.getInt(_cursorIndexOfIItemExtraInt1);
            }
            final Integer _tmpI_item_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfIItemExtraInt2)) {
              _tmpI_item_extra_int_2 = null;
            } else {
              _tmpI_item_extra_int_2 = _cursor.getInt(_cursorIndexOfIItemExtraInt2);
            }
            final Double _tmpI_item_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfIItemExtraReal0)) {
              _tmpI_item_extra_real_0 = null;
            } else {
              _tmpI_item_extra_real_0 = _cursor.getDouble(_cursorIndexOfIItemExtraReal0);
            }
            final Double _tmpI_item_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfIItemExtraReal1)) {
              _tmpI_item_extra_real_1 = null;
            } else {
              _tmpI_item_extra_real_1 = _cursor.getDouble(_cursorIndexOfIItemExtraReal1);
            }
            final Double _tmpI_item_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfIItemExtraReal2)) {
              _tmpI_item_extra_real_2 = null;
            } else {
              _tmpI_item_extra_real_2 = _cursor.getDouble(_cursorIndexOfIItemExtraReal2);
            }
            // Same positional constructor call as the single lookup; both must change together if
            // the entity's fields change.
            _item = new InvoiceItemEntity(_tmpId,_tmpRowIndex,_tmpParentInvoice,_tmpName,_tmpAmount,_tmpUnitPrice,_tmpQuantity,_tmpRemoved,_tmpBookkeepId,_tmpI_item_extra_text_0,_tmpI_item_extra_text_1,_tmpI_item_extra_text_2,_tmpI_item_extra_int_0,_tmpI_item_extra_int_1,_tmpI_item_extra_int_2,_tmpI_item_extra_real_0,_tmpI_item_extra_real_1,_tmpI_item_extra_real_2);
            _result.add(_item);
          }
          // Returned after the finally block closes the cursor, so the caller holds plain entities
          // with no open database resources.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Writes the entity with INSERT OR REPLACE and returns the row id SQLite reports for the written
  // row.
  @Override
  public Object insert(final InvoiceItemEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned Long is the rowid of the inserted row; nothing here writes it back into
          // the entity, so a caller that needs the stored id must take it from this value.
          final Long _result = __insertAdapterOfInvoiceItemEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the row that has the entity's id with every field of the entity inside one
  // transaction.
  @Override
  public Object update(final InvoiceItemEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is dropped; an entity whose id has no row
          // changes nothing and raises no error.
          __updateAdapterOfInvoiceItemEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or updates each entity in turn inside one transaction, so a failure on any item rolls
  // back the items already written; an empty list writes nothing.
  @Override
  public Object upsert(final List<InvoiceItemEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // For each entity the adapter tries the plain insert and switches to the plain update on
          // a unique-key conflict, as set up in the constructor.
          __upsertionAdapterOfInvoiceItemEntity.upsert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each entity through handleMultiple inside one transaction, so one failing item undoes
  // the updates already made in this call.
  @Override
  public Object update(final List<InvoiceItemEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is matched by its own id; entities with no matching row are skipped
          // without error, and the row count is not returned.
          __updateAdapterOfInvoiceItemEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no column here needs a type converter: every field maps directly
  // to a string, integer or real value.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
