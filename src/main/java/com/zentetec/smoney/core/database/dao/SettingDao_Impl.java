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
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentetec.smoney.core.database.model.SettingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the setting table. Every write runs inside its own transaction, and every read maps
 * columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class SettingDao_Impl implements SettingDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SettingEntity> __insertionAdapterOfSettingEntity;

  public final EntityDeletionOrUpdateAdapter<SettingEntity> __deletionAdapterOfSettingEntity;

  public final EntityDeletionOrUpdateAdapter<SettingEntity> __updateAdapterOfSettingEntity;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final EntityUpsertionAdapter<SettingEntity> __upsertionAdapterOfSettingEntity;

  public SettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingEntity = new EntityInsertionAdapter<SettingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `setting` (`st_key`,`st_value`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SettingEntity entity) {
        if (entity.getKey() == null) statement.bindNull(1); else statement.bindString(1, entity.getKey());
        if (entity.getValue() == null) statement.bindNull(2); else statement.bindString(2, entity.getValue());
      }
    };
    this.__deletionAdapterOfSettingEntity = new EntityDeletionOrUpdateAdapter<SettingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `setting` WHERE `st_key` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SettingEntity entity) {
        if (entity.getKey() == null) statement.bindNull(1); else statement.bindString(1, entity.getKey());
      }
    };
    this.__updateAdapterOfSettingEntity = new EntityDeletionOrUpdateAdapter<SettingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `setting` SET `st_key` = ?,`st_value` = ? WHERE `st_key` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SettingEntity entity) {
        if (entity.getKey() == null) statement.bindNull(1); else statement.bindString(1, entity.getKey());
        if (entity.getValue() == null) statement.bindNull(2); else statement.bindString(2, entity.getValue());
        if (entity.getKey() == null) statement.bindNull(3); else statement.bindString(3, entity.getKey());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM setting WHERE st_key = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfSettingEntity = new EntityUpsertionAdapter<SettingEntity>(new EntityInsertionAdapter<SettingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `setting` (`st_key`,`st_value`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SettingEntity entity) {
        if (entity.getKey() == null) statement.bindNull(1); else statement.bindString(1, entity.getKey());
        if (entity.getValue() == null) statement.bindNull(2); else statement.bindString(2, entity.getValue());
      }
    }, new EntityDeletionOrUpdateAdapter<SettingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `setting` SET `st_key` = ?,`st_value` = ? WHERE `st_key` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SettingEntity entity) {
        if (entity.getKey() == null) statement.bindNull(1); else statement.bindString(1, entity.getKey());
        if (entity.getValue() == null) statement.bindNull(2); else statement.bindString(2, entity.getValue());
        if (entity.getKey() == null) statement.bindNull(3); else statement.bindString(3, entity.getKey());
      }
    });
  }

  @Override
  public Object insert(final List<SettingEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettingEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows whose key matched, 0 or 1.
  @Override
  public Object update(final SettingEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfSettingEntity.handle(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SettingEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSettingEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final SettingEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSettingEntity.upsert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (key == null) _stmt.bindNull(_argIndex); else _stmt.bindString(_argIndex, key);
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getSetting(final String key, final Continuation<? super SettingEntity> $completion) {
    final String _sql = "SELECT * FROM setting WHERE st_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, key);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SettingEntity>() {
      @Override
      @Nullable
      public SettingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SettingEntity> _list = __readSettingEntities(_cursor);
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<SettingEntity>> $completion) {
    final String _sql = "SELECT * FROM setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SettingEntity>>() {
      @Override
      @Nullable
      public List<SettingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readSettingEntities(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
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

  @Override
  public Flow<String> getValueFlow(final String key) {
    final String _sql = "SELECT st_value FROM setting WHERE st_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) _statement.bindNull(_argIndex); else _statement.bindString(_argIndex, key);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"setting"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<String> getFirstDayOfMonthFlow() {
    final String _sql = "SELECT st_value FROM setting WHERE st_key = 'app_start_day_of_month'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"setting"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<String> getBookkeepStreakDaysFlow() {
    final String _sql = "SELECT st_value FROM setting WHERE st_key = 'bookkeep_streak_days'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"setting"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<String> getBookkeepStreakEncourageTextFlow() {
    final String _sql = "SELECT st_value FROM setting WHERE st_key = 'bookkeep_streak_encourage_text'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"setting"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every SettingEntity row left in the cursor, mapping the columns by name.
   */
  @NonNull
  private static List<SettingEntity> __readSettingEntities(@NonNull final Cursor _cursor) {
    final int _cursorIndexOf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "st_key");
    final int _cursorIndexOf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "st_value");
    final List<SettingEntity> _result = new ArrayList<SettingEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmp0 = _cursor.isNull(_cursorIndexOf0) ? null : _cursor.getString(_cursorIndexOf0);
      final String _tmp1 = _cursor.isNull(_cursorIndexOf1) ? null : _cursor.getString(_cursorIndexOf1);
      _result.add(new SettingEntity(_tmp0,_tmp1));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
