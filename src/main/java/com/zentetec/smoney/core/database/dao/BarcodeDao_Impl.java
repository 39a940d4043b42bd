/*
 * Room DAO implementation for the `barcode` table. Each suspend method wraps its SQL in a Callable
 * and hands it to CoroutinesRoom.execute; every write runs inside an explicit
 * begin/setSuccessful/end transaction. Two shared UPDATE statements set bt_is_disable, one on
 * every row and one on a single bt_id. An upsertion adapter pairs a 13-column INSERT with an
 * UPDATE keyed by bt_id. Both reads map only the first cursor row into a BarcodeEntity, or return
 * null when nothing matches. The constructor builds the statement holders once, and every later
 * call reuses them.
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

import com.zentetec.smoney.core.database.model.BarcodeEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suppression covers the raw Callable and adapter types used throughout; it has no effect on
 * runtime behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class BarcodeDao_Impl implements BarcodeDao {
  // Database that owns every statement below; all queries, transactions and invalidation for the
  // Flow go through it.
  public final RoomDatabase __db;

  // Reusable statement with one placeholder, the new bt_is_disable value, and no WHERE clause, so
  // it touches every row.
  public final SharedSQLiteStatement __updateAllStatement;

  // Reusable statement with two placeholders: position 1 is the new bt_is_disable value and
  // position 2 is the bt_id to match.
  public final SharedSQLiteStatement __updateIsDisableStatement;

  // Combines the INSERT adapter and the UPDATE adapter built in the constructor; upsert relies on
  // both having the same column order.
  public final EntityUpsertionAdapter<BarcodeEntity> __upsertAdapterOfBarcodeEntity;

  // Only builds the statement holders; no SQL runs until a DAO method is called.
  public BarcodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Created once but compiled lazily by acquire, so the query text must not depend on arguments.
    this.__updateAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE barcode SET bt_is_disable = ?";
        return _query;
      }
    };
    this.__updateIsDisableStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE barcode SET bt_is_disable = ? WHERE bt_id = ?";
        return _query;
      }
    };
    // The INSERT lists the 13 columns in the same order that both bind methods and the read
    // mappers use.
    this.__upsertAdapterOfBarcodeEntity = new EntityUpsertionAdapter<BarcodeEntity>(new EntityInsertionAdapter<BarcodeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `barcode` (`bt_id`,`bt_name`,`bt_is_disable`,`bt_last_successful_sync_time`,`bt_extra_text_0`,`bt_extra_text_1`,`bt_extra_text_2`,`bt_extra_int_0`,`bt_extra_int_1`,`bt_extra_int_2`,`bt_extra_real_0`,`bt_extra_real_1`,`bt_extra_real_2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity into INSERT positions 1 to 13; each nullable field becomes SQL NULL
      // instead of a bound value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BarcodeEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0; the readers
        // turn any nonzero value back into true.
        final int _tmp = entity.isDisable() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // The sync time is a nullable Long, so a missing time is stored as NULL rather than 0, and
        // the readers keep that distinction.
        if (entity.getLastSuccessfulSyncTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLastSuccessfulSyncTime());
        }
        if (entity.getBt_extra_text_0() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBt_extra_text_0());
        }
        if (entity.getBt_extra_text_1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBt_extra_text_1());
        }
        if (entity.getBt_extra_text_2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBt_extra_text_2());
        }
        // The extra int columns are bound with bindLong, which widens each Integer value
        // losslessly.
        if (entity.getBt_extra_int_0() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBt_extra_int_0());
        }
        if (entity.getBt_extra_int_1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBt_extra_int_1());
        }
        if (entity.getBt_extra_int_2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getBt_extra_int_2());
        }
        // The extra real columns go through bindDouble; NULL stays distinct from 0.0.
        if (entity.getBt_extra_real_0() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getBt_extra_real_0());
        }
        if (entity.getBt_extra_real_1() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getBt_extra_real_1());
        }
        if (entity.getBt_extra_real_2() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getBt_extra_real_2());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<BarcodeEntity>(__db) {
      // This UPDATE sets all 13 columns, including bt_id itself, and selects the row by a 14th
      // placeholder that carries the same id.
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `barcode` SET `bt_id` = ?,`bt_name` = ?,`bt_is_disable` = ?,`bt_last_successful_sync_time` = ?,`bt_extra_text_0` = ?,`bt_extra_text_1` = ?,`bt_extra_text_2` = ?,`bt_extra_int_0` = ?,`bt_extra_int_1` = ?,`bt_extra_int_2` = ?,`bt_extra_real_0` = ?,`bt_extra_real_1` = ?,`bt_extra_real_2` = ? WHERE `bt_id` = ?";
      }

      // Positions 1 to 13 mirror the INSERT binding exactly; only position 14, the WHERE key, is
      // extra.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BarcodeEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp = entity.isDisable() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getLastSuccessfulSyncTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLastSuccessfulSyncTime());
        }
        if (entity.getBt_extra_text_0() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBt_extra_text_0());
        }
        if (entity.getBt_extra_text_1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBt_extra_text_1());
        }
        if (entity.getBt_extra_text_2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBt_extra_text_2());
        }
        if (entity.getBt_extra_int_0() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBt_extra_int_0());
        }
        if (entity.getBt_extra_int_1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBt_extra_int_1());
        }
        if (entity.getBt_extra_int_2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getBt_extra_int_2());
        }
        if (entity.getBt_extra_real_0() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getBt_extra_real_0());
        }
        if (entity.getBt_extra_real_1() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getBt_extra_real_1());
        }
        if (entity.getBt_extra_real_2() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getBt_extra_real_2());
        }
        // The WHERE key is bound from the same getId value as position 1, so the row keeps its id;
        // a null id matches nothing because SQL `= NULL` is never true.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    });
  }

  // The boolean flag passed to execute asks Room to run the callable in a transaction context; the
  // body still opens its own transaction around the write.
  @Override
  public Object updateAll(final boolean value, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire hands out the shared compiled statement, and it must be released after use so
        // later calls can reuse it.
        final SupportSQLiteStatement _stmt = __updateAllStatement.acquire();
        int _argIndex = 1;
        // The flag is bound as 1 or 0 to match the integer encoding used by the insert adapter.
        final int _tmp = value ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The transaction starts only after binding, so a binding failure never leaves an open
        // transaction behind.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this call, endTransaction in the finally block rolls the update back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The finally block ends the transaction and releases the statement on both success and
          // exception; skipping the release would keep the shared statement checked out.
          __db.endTransaction();
          __updateAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the flag for one bt_id; if the id matches no row, or the id is null, the update changes
  // nothing and no error is raised.
  @Override
  public Object updateIsDisable(final String barcodeId, final boolean isDisable,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateIsDisableStatement.acquire();
        int _argIndex = 1;
        final int _tmp = isDisable ? 1 : 0;
        // Argument order follows the SQL text: the flag goes first at position 1 and the id goes
        // second at position 2.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (barcodeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, barcodeId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateIsDisableStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Room's upsertion adapter first attempts the INSERT and, on a unique-constraint conflict, falls
  // back to the UPDATE keyed by bt_id. Both steps run within the surrounding transaction.
  @Override
  public Object upsert(final BarcodeEntity barcode, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any exception other than the handled conflict propagates, so setTransactionSuccessful
          // is skipped and the transaction rolls back.
          __upsertAdapterOfBarcodeEntity.upsert(barcode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // One-shot read: the query is bound before execution, runs on Room's executor with a
  // cancellation signal, and the statement is released once the callable finishes.
  @Override
  public Object getBarcodeById(final String id,
      final Continuation<? super BarcodeEntity> continuation) {
    final String _sql = "SELECT * FROM barcode WHERE bt_id = ?";
    // The second argument, 1, reserves one bind slot, which matches the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BarcodeEntity>() {
      @Override
      @Nullable
      public BarcodeEntity call() throws Exception {
        // The third argument, false, means the cursor is used directly rather than copied into
        // memory; the cancellation signal is not passed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name, so a schema missing any of these 13 columns
          // throws instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_name");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_is_disable");
          final int _cursorIndexOfLastSuccessfulSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_last_successful_sync_time");
          final int _cursorIndexOfBtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_0");
          final int _cursorIndexOfBtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_1");
          final int _cursorIndexOfBtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_2");
          final int _cursorIndexOfBtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_0");
          final int _cursorIndexOfBtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_1");
          final int _cursorIndexOfBtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_2");
          final int _cursorIndexOfBtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_0");
          final int _cursorIndexOfBtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_1");
          final int _cursorIndexOfBtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_2");
          final BarcodeEntity _result;
          // Only the first row is read; any further rows returned by the query are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // No null check happens here, so the flag comes straight from getInt; for example, a
            // stored 1 gives true and a stored 0 gives false.
            final boolean _tmpIsDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisable);
            _tmpIsDisable = _tmp != 0;
            // A NULL sync time stays null rather than collapsing to 0, matching how the bind step
            // writes it.
            final Long _tmpLastSuccessfulSyncTime;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSyncTime)) {
              _tmpLastSuccessfulSyncTime = null;
            } else {
              _tmpLastSuccessfulSyncTime = _cursor.getLong(_cursorIndexOfLastSuccessfulSyncTime);
            }
            final String _tmpBt_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraText0)) {
              _tmpBt_extra_text_0 = null;
            } else {
              _tmpBt_extra_text_0 = _cursor.getString(_cursorIndexOfBtExtraText0);
            }
            final String _tmpBt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraText1)) {
              _tmpBt_extra_text_1 = null;
            } else {
              _tmpBt_extra_text_1 = _cursor.getString(_cursorIndexOfBtExtraText1);
            }
            final String _tmpBt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraText2)) {
              _tmpBt_extra_text_2 = null;
            } else {
              _tmpBt_extra_text_2 = _cursor.getString(_cursorIndexOfBtExtraText2);
            }
            // The extra int columns are read through getInt, so they round-trip as Integer with
            // NULL preserved as null.
            final Integer _tmpBt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt0)) {
              _tmpBt_extra_int_0 = null;
            } else {
              _tmpBt_extra_int_0 = _cursor.getInt(_cursorIndexOfBtExtraInt0);
            }
            final Integer _tmpBt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt1)) {
              _tmpBt_extra_int_1 = null;
            } else {
              _tmpBt_extra_int_1 = _cursor.getInt(_cursorIndexOfBtExtraInt1);
            }
            final Integer _tmpBt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt2)) {
              _tmpBt_extra_int_2 = null;
            } else {
              _tmpBt_extra_int_2 = _cursor.getInt(_cursorIndexOfBtExtraInt2);
            }
            final Double _tmpBt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal0)) {
              _tmpBt_extra_real_0 = null;
            } else {
              _tmpBt_extra_real_0 = _cursor.getDouble(_cursorIndexOfBtExtraReal0);
            }
            final Double _tmpBt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal1)) {
              _tmpBt_extra_real_1 = null;
            } else {
              _tmpBt_extra_real_1 = _cursor.getDouble(_cursorIndexOfBtExtraReal1);
            }
            final Double _tmpBt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal2)) {
              _tmpBt_extra_real_2 = null;
            } else {
              _tmpBt_extra_real_2 = _cursor.getDouble(_cursorIndexOfBtExtraReal2);
            }
            // The constructor argument order must match the column order above; reordering the
            // entity's constructor would silently swap values of the same type.
            _result = new BarcodeEntity(_tmpId,_tmpName,_tmpIsDisable,_tmpLastSuccessfulSyncTime,_tmpBt_extra_text_0,_tmpBt_extra_text_1,_tmpBt_extra_text_2,_tmpBt_extra_int_0,_tmpBt_extra_int_1,_tmpBt_extra_int_2,_tmpBt_extra_real_0,_tmpBt_extra_real_1,_tmpBt_extra_real_2);
          } else {
            // No matching row gives null, so callers must handle a missing barcode.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even if mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable read: the bound statement is created once, and Room re-runs the callable whenever
  // the barcode table is invalidated, so each change emits a fresh entity, or null if the row is
  // gone.
  @Override
  public Flow<BarcodeEntity> getBarcodeByIdFlow(final String id) {
    final String _sql = "SELECT * FROM barcode WHERE bt_id = ?";
    // The statement is shared by every re-run of the flow, so it is bound once here and must
    // outlive each query execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list names only barcode, so writes to other tables never trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"barcode"}, new Callable<BarcodeEntity>() {
      @Override
      @Nullable
      public BarcodeEntity call() throws Exception {
        // Each emission opens a new cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_name");
          final int _cursorIndexOfIsDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_is_disable");
          final int _cursorIndexOfLastSuccessfulSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_last_successful_sync_time");
          final int _cursorIndexOfBtExtraText0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_0");
          final int _cursorIndexOfBtExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_1");
          final int _cursorIndexOfBtExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_text_2");
          final int _cursorIndexOfBtExtraInt0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_0");
          final int _cursorIndexOfBtExtraInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_1");
          final int _cursorIndexOfBtExtraInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_int_2");
          final int _cursorIndexOfBtExtraReal0 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_0");
          final int _cursorIndexOfBtExtraReal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_1");
          final int _cursorIndexOfBtExtraReal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_extra_real_2");
          final BarcodeEntity _result;
          // As in the one-shot read, only the first row is mapped and a missing row yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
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
            final Long _tmpLastSuccessfulSyncTime;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSyncTime)) {
              _tmpLastSuccessfulSyncTime = null;
            } else {
              _tmpLastSuccessfulSyncTime = _cursor.getLong(_cursorIndexOfLastSuccessfulSyncTime);
            }
            final String _tmpBt_extra_text_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraText0)) {
              _tmpBt_extra_text_0 = null;
            } else {
              _tmpBt_extra_text_0 = _cursor.getString(_cursorIndexOfBtExtraText0);
            }
            final String _tmpBt_extra_text_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraText1)) {
              _tmpBt_extra_text_1 = null;
            } else {
              _tmpBt_extra_text_1 = _cursor.getString(_cursorIndexOfBtExtraText1);
            }
            final String _tmpBt_extra_text_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraText2)) {
              _tmpBt_extra_text_2 = null;
            } else {
              _tmpBt_extra_text_2 = _cursor.getString(_cursorIndexOfBtExtraText2);
            }
            final Integer _tmpBt_extra_int_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt0)) {
              _tmpBt_extra_int_0 = null;
            } else {
              _tmpBt_extra_int_0 = _cursor.getInt(_cursorIndexOfBtExtraInt0);
            }
            final Integer _tmpBt_extra_int_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt1)) {
              _tmpBt_extra_int_1 = null;
            } else {
              _tmpBt_extra_int_1 = _cursor.getInt(_cursorIndexOfBtExtraInt1);
            }
            final Integer _tmpBt_extra_int_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraInt2)) {
              _tmpBt_extra_int_2 = null;
            } else {
              _tmpBt_extra_int_2 = _cursor.getInt(_cursorIndexOfBtExtraInt2);
            }
            final Double _tmpBt_extra_real_0;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal0)) {
              _tmpBt_extra_real_0 = null;
            } else {
              _tmpBt_extra_real_0 = _cursor.getDouble(_cursorIndexOfBtExtraReal0);
            }
            final Double _tmpBt_extra_real_1;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal1)) {
              _tmpBt_extra_real_1 = null;
            } else {
              _tmpBt_extra_real_1 = _cursor.getDouble(_cursorIndexOfBtExtraReal1);
            }
            final Double _tmpBt_extra_real_2;
            if (_cursor.isNull(_cursorIndexOfBtExtraReal2)) {
              _tmpBt_extra_real_2 = null;
            } else {
              _tmpBt_extra_real_2 = _cursor.getDouble(_cursorIndexOfBtExtraReal2);
            }
            _result = new BarcodeEntity(_tmpId,_tmpName,_tmpIsDisable,_tmpLastSuccessfulSyncTime,_tmpBt_extra_text_0,_tmpBt_extra_text_1,_tmpBt_extra_text_2,_tmpBt_extra_int_0,_tmpBt_extra_int_1,_tmpBt_extra_int_2,_tmpBt_extra_real_0,_tmpBt_extra_real_1,_tmpBt_extra_real_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement at this point would break the
          // next re-run of the flow.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, which ties its lifetime to
      // the flow's query object rather than to any single emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Room calls this to learn which type converters the DAO needs; the empty list means every
  // column maps to a built-in type.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
